// Stand-in for the MoPub SDK (no registry serves it): the lifecycle calls the app makes, doing nothing.
package com.mopub.common;

import android.app.Activity;

public final class MoPub {
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }
}
