// Stand-in for the ad SDK's internals: a loaded ad that can be attached and detached.
package ads.nativeads.internal;

public class LoadedAd {
    public void attach() {
    }

    public void detach() {
    }
}
