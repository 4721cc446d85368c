/*
 * Completes a native ad load. On success it wires the request's listener into the result, stores
 * the ad in the holder and posts a success notice to the main executor, all under the loader's
 * lock. On failure it maps the throwable to an error, notifies the failure listeners and the main
 * executor, reports the error and clears the held ad.
 */
package ads.nativeads.internal;

import ads.common.util.CommonUtils;

import com.google.android.gms.internal.ads.zzvg;

public final class NativeAdLoadCallback implements ResultCallback {
    public final NativeAdLoader loader;
    public final AdHolderCallback callback;
    public final NativeRequestComponent component;

    public NativeAdLoadCallback(NativeAdLoader nativeAdLoader, AdHolderCallback holderCallback, NativeRequestComponent component) {
        this.loader = nativeAdLoader;
        this.callback = holderCallback;
        this.component = component;
    }

    @Override
    public final void onLoaded(Object loadResult) {
        NativeAdResult result = (NativeAdResult) loadResult;
        // Holding the loader's lock keeps the listener wiring and the holder swap together with
        // respect to other code that locks the loader.
        synchronized (this.loader) {
            result.adComponents.eventRouter.listeners.nativeListener = this.loader.requestState.listener;
            this.callback.setAd(result);
            this.loader.scheduler.mainExecutor().execute(new SuccessNotifier(this));
        }
    }

    @Override
    public final void onError(Throwable failure) {
        zzvg error = CommonUtils.toAdError(failure, this.component.requestParameters().errorMapping);
        ((RequestComponentImpl) this.component).failureListeners.get().dispatch(new FailureEvent(error));
        this.loader.scheduler.mainExecutor().execute(new FailureNotifier(this, error));
        CommonUtils.reportFailure(error.c, failure, "NativeAdLoader.onFailure");
        this.callback.clearAd();
    }
}
