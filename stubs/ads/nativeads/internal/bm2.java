// Stand-in for the ad SDK's internals: the fallback status of the settings manager.
package ads.nativeads.internal;

public class bm2 {
    public bm2(yl2 manager) {
    }
}
