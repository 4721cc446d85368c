// Stand-in for the ad SDK's internals: reads flag values from a store.
package ads.nativeads.internal;

public class FlagValueReader {
    public FlagValueReader(FlagStore store) {
    }
}
