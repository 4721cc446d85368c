// Stand-in for the ad SDK's internals: a loaded native ad and its components.
package ads.nativeads.internal;

public class NativeAdResult extends LoadedAd {
    public Components adComponents = new Components();

    public static class Components {
        public AdEventRouter eventRouter = new AdEventRouter();
    }
}
