// Stand-in for the ad SDK's internals: the data of the prefetch signal.
package ads.nativeads.internal;

public class PrefetchSignalSource {
    public String data;
}
