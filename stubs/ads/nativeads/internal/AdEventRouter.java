// Stand-in for the ad SDK's internals: routes ad events to its listeners.
package ads.nativeads.internal;

public class AdEventRouter {
    public Listeners listeners = new Listeners();

    public static class Listeners {
        public NativeAdListener nativeListener;
    }
}
