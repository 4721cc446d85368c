// Stand-in for the ad SDK's internals: finds an ad loader.
package ads.nativeads.internal;

public interface LoaderLookup<AdT> {
    AdRequestLoader<AdT> getLoader(int type, String name);
}
