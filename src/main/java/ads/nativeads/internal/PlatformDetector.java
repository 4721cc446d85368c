/*
 * Probes class loading once, during class initialization. isAndroidRuntime is true only when
 * libcore.io.Memory loads and Robolectric does not, so a run with Robolectric present reports
 * false.
 */
package ads.nativeads.internal;

public final class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> memClass;
        try {
            memClass = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            memClass = null;
        }

        memoryClass = memClass;

        Class<?> robolectricClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
            robolectricClass = null;
        }

        robolectricPresent = robolectricClass != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }
}
