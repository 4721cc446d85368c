package ads.nativeads.internal;

import ads.common.util.CommonUtils;

import com.google.android.gms.internal.ads.zzvg;

/**
 * Receives the result of a native ad load and passes it on to the holder and to listeners.
 */
public final class NativeAdLoadCallback implements ResultCallback {
    public final NativeAdLoader loader;
    public final AdHolderCallback callback;
    public final NativeRequestComponent context;

    public NativeAdLoadCallback(NativeAdLoader nativeAdLoader, AdHolderCallback holderCallback, NativeRequestComponent component) {
        this.loader = nativeAdLoader;
        this.callback = holderCallback;
        this.context = component;
    }

    @Override
    public final void onLoaded(Object obj) {
        NativeAdResult result = (NativeAdResult) obj;
        NativeAdLoader nativeAdLoader = this.loader;
        // Locks the loader, so the listener wiring and setAd cannot interleave with other loader
        // updates.
        synchronized (nativeAdLoader) {
            AdEventRouter router = result.adComponents.eventRouter;
            // The listener is wired before setAd, so the ad has its listener as soon as it is
            // visible.
            router.listeners.nativeListener = nativeAdLoader.requestState.listener;
            this.callback.setAd(result);
            // Listener notification runs on the main executor, outside this thread.
            this.loader.scheduler.mainExecutor().execute(new SuccessNotifier(this));
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Failures are dispatched and reported, and only then is the held ad cleared.
        zzvg error = CommonUtils.toAdError(th, this.context.requestParameters().errorMapping);
        ((RequestComponentImpl) this.context).failureListeners.get().dispatch(new FailureEvent(error));
        this.loader.scheduler.mainExecutor().execute(new FailureNotifier(this, error));
        CommonUtils.reportFailure(error.c, th, "NativeAdLoader.onFailure");
        this.callback.clearAd();
    }
}
