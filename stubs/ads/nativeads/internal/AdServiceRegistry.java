// Stand-in for the ad SDK's internals: the shared flag store and flag source.
package ads.nativeads.internal;

public final class AdServiceRegistry {
    public static final AdServiceRegistry instance = new AdServiceRegistry();
    public final FlagStore flags = new FlagStore();
    public final FlagSource flagSource = new FlagSource();
}
