package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * A request for a banner ad.
 */
public final class BannerAdRequest extends RemoteCall {

	public final Context context;
	public final AdSizeParams adSizeParams;
	public final String adUnitId;
	public final AdRequestInfo adRequest;
	public final ClientRegistry adManager;

	public BannerAdRequest(
		ClientRegistry adManager,
		Context context,
		AdSizeParams adSizeParams,
		String adUnitId,
		AdRequestInfo adRequest
	) {
		this.context = context;
		this.adSizeParams = adSizeParams;
		this.adUnitId = adUnitId;
		this.adRequest = adRequest;
		this.adManager = Objects.requireNonNull(adManager);
	}

	@Override
	public final Object a() {
		ClientRegistry.o(this.context, "banner");
		return new PlaceholderAdManager();
	}

	@Override
	public final Object b() {
		return ((AdManagerCreator)this.adManager.j)
				.m(this.context, this.adSizeParams, this.adUnitId, this.adRequest, 1);
	}

	@Override
	public final Object c(RemoteAdManagerCreator service) {
		return service.i2(
				new ObjectWrapper(this.context),
				this.adSizeParams,
				this.adUnitId,
				this.adRequest,
				263305000
		);
	}
}
