package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * A request for a banner ad.
 */
public final class BannerAdRequest extends ec2 {

	public final Context context;
	public final rb5 adSizeParams;
	public final String adUnitId;
	public final lt2 adRequest;
	public final ib2 adManager;

	public BannerAdRequest(
		ib2 adManager,
		Context context,
		rb5 adSizeParams,
		String adUnitId,
		lt2 adRequest
	) {
		this.context = context;
		this.adSizeParams = adSizeParams;
		this.adUnitId = adUnitId;
		this.adRequest = adRequest;
		this.adManager = (ib2)Objects.requireNonNull(adManager);
	}

	@Override
	public final Object a() {
		ib2.o(this.context, "banner");
		return new wv3();
	}

	@Override
	public final Object b() {
		return ((eq2)this.adManager.j)
				.m(this.context, this.adSizeParams, this.adUnitId, this.adRequest, 1);
	}

	@Override
	public final Object c(y33 service) {
		return service.i2(
				new ju0(this.context),
				this.adSizeParams,
				this.adUnitId,
				this.adRequest,
				263305000
		);
	}
}
