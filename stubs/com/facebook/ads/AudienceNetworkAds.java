// Stand-in for the Facebook Audience Network SDK (no registry serves it): nothing to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
