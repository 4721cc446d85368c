/*
 * Looks up an ad loader by name in the given map; the type argument is ignored, and a name with no
 * entry returns null.
 */
package ads.nativeads.internal;

import java.util.Map;

public final class LoaderRegistry<AdT> implements LoaderLookup<AdT> {
    public final Map<String, AdRequestLoader<AdT>> adLoaders;

    public LoaderRegistry(Map<String, AdRequestLoader<AdT>> adLoaders) {
        this.adLoaders = adLoaders;
    }

    @Override
    public final AdRequestLoader<AdT> getLoader(int type, String name) {
        return this.adLoaders.get(name);
    }
}
