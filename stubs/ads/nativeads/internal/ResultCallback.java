// Stand-in for the ad SDK's internals: receives a load result or its failure.
package ads.nativeads.internal;

public interface ResultCallback {
    void onLoaded(Object result);

    void onError(Throwable error);
}
