// Stand-in for the ad SDK's internals: a prefetch signal and its data.
package ads.nativeads.internal;

public class PrefetchSignal {
    public final String data;

    public PrefetchSignal(String data) {
        this.data = data;
    }
}
