// Stand-in for the ad SDK's internals: the package manager of a context.
package ads.common.wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageWrappers {
    public static PackageManager forContext(Context context) {
        return context.getPackageManager();
    }
}
