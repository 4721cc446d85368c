// Stand-in for the Facebook Audience Network SDK (no registry serves it).
// The AdChoices icon, an empty view here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        super(context);
    }

    public void setIconColor(int color) {
    }
}
