/*
 * Builds a hardware-acceleration signal for an ad request. Banner requests with a view use the
 * view's own state when the banner flag is on. Native requests whose context is an Activity check
 * the window flag, then the activity's manifest info. Every other case yields a signal holding
 * null.
 */
package ads.nativeads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.concurrent.Callable;

public final class HardwareAccelerationCallable implements Callable {
    public final HardwareSignalRequest requestContext;

    public HardwareAccelerationCallable(HardwareSignalRequest request) {
        this.requestContext = request;
    }

    @Override
    public final Object call() {
        HardwareSignalRequest request = this.requestContext;
        Boolean accelerated = null;
        if (request == null) {
            throw null;
        }
        ConfigFlag<Boolean> bannerFlag = AdFlags.bannerHardwareAcceleration;
        HardwareAccelerationSignal signal;
        // The banner check comes first, so formats [banner, native] with a view and the banner
        // flag on report the view's state and never reach the native branch.
        if (AdServiceRegistry.instance.flags.get(bannerFlag).booleanValue() && request.adView != null
                && request.adFormats.contains("banner")) {
            signal = new HardwareAccelerationSignal(request.adView.isHardwareAccelerated());
        } else {
            ConfigFlag<Boolean> nativeFlag = AdFlags.nativeHardwareAcceleration;
            if (AdServiceRegistry.instance.flags.get(nativeFlag).booleanValue() && request.adFormats.contains("native")) {
                Context context = request.context;
                // A context that is not an Activity has no window or component to inspect, so it
                // falls through to the null signal.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    Window window = activity.getWindow();
                    // The window flag can only confirm acceleration; when it is unset, the
                    // manifest setting for this activity decides.
                    if (window != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0) {
                        accelerated = Boolean.TRUE;
                    } else {
                        try {
                            // If the activity is not found, accelerated stays null, so the signal
                            // carries null rather than false.
                            accelerated = (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags
                                    & ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0;
                        } catch (PackageManager.NameNotFoundException e) {
                            // left unknown
                        }
                    }
                    return new HardwareAccelerationSignal(accelerated);
                }
            }
            signal = new HardwareAccelerationSignal(null);
        }
        return signal;
    }
}
