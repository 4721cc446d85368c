package ads.nativeads.internal;

import java.util.Map;

/**
 * Looks up ad loaders by name only.
 */
public final class LoaderRegistry<AdT> implements LoaderLookup<AdT> {
    public final Map<String, AdRequestLoader<AdT>> adLoaders;

    public LoaderRegistry(Map<String, AdRequestLoader<AdT>> adLoaders2) {
        this.adLoaders = adLoaders2;
    }

    @Override
    public final AdRequestLoader<AdT> getLoader(int i, String str) {
        return this.adLoaders.get(str);
    }
}
