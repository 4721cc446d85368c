// Stand-in for the Facebook Audience Network SDK (no registry serves it).
// The native ad's icon, an empty view here.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
