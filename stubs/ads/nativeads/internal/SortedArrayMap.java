// Stand-in for the ad SDK's internals: a sorted map that can be made immutable.
package ads.nativeads.internal;

public class SortedArrayMap {
    public boolean immutable;

    public static void checkMutable(SortedArrayMap map) {
        if (map.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
