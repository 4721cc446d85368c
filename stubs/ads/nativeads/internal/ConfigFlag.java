// Stand-in for the ad SDK's internals: a flag key with its default value.
package ads.nativeads.internal;

public class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    public ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
