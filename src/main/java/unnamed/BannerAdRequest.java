/*
 * Creates a banner ad manager in one of three ways a RemoteCall can choose. The local fallback
 * initializes the client registry for banners and returns a placeholder. The in-process path uses
 * the registry's creator. The remote path calls the service with the context wrapped in an
 * ObjectWrapper.
 */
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
		// Only adManager is null-checked; the other arguments are passed through as given.
		this.adManager = Objects.requireNonNull(adManager);
	}

	@Override
	public final Object localFallback() {
		ClientRegistry.initialize(this.context, "banner");
		return new PlaceholderAdManager();
	}

	@Override
	public final Object inProcess() {
		return ((AdManagerCreator)this.adManager.adManagerCreator)
				.create(this.context, this.adSizeParams, this.adUnitId, this.adRequest, 1);
	}

	@Override
	public final Object remote(RemoteAdManagerCreator service) {
		return service.create(
				new ObjectWrapper(this.context),
				this.adSizeParams,
				this.adUnitId,
				this.adRequest,
				263305000
		);
	}
}
