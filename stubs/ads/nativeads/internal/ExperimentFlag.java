// Stand-in for the ad SDK's internals: an experiment flag.
package ads.nativeads.internal;

public class ExperimentFlag<T> extends ConfigFlag<T> {
    public ExperimentFlag(String key, T defaultValue) {
        super(key, defaultValue);
    }

    public static ExperimentFlag<String> ofString(String key, String defaultValue) {
        return new ExperimentFlag<>(key, defaultValue);
    }
}
