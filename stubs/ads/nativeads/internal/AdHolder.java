// Stand-in for the ad SDK's internals: holds the current ad.
package ads.nativeads.internal;

public class AdHolder {
    public LoadedAd currentAd;
}
