// Stand-in for the ad SDK's internals: the Boolean flags read from the flag store.
package ads.nativeads.internal;

public final class AdFlags {
    public static final ConfigFlag<Boolean> bannerHardwareAcceleration =
            new ConfigFlag<>("gads:banner_hardware_acceleration:enabled", false);
    public static final ConfigFlag<Boolean> nativeHardwareAcceleration =
            new ConfigFlag<>("gads:native_hardware_acceleration:enabled", false);
    public static final ConfigFlag<Boolean> sdkInitialization =
            new ConfigFlag<>("gads:sdk_initialization:enabled", true);
}
