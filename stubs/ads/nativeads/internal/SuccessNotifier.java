// Stand-in for the ad SDK's internals: tells listeners a native ad loaded.
package ads.nativeads.internal;

public class SuccessNotifier implements Runnable {
    public SuccessNotifier(NativeAdLoadCallback callback) {
    }

    @Override
    public void run() {
    }
}
