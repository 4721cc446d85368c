// Stand-in for the ad SDK's internals: null checks, error mapping and failure reports.
package ads.common.util;

import com.google.android.gms.internal.ads.zzvg;

public final class CommonUtils {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static zzvg toAdError(Throwable error, int errorMapping) {
        return new zzvg();
    }

    public static void reportFailure(int code, Throwable error, String where) {
    }
}
