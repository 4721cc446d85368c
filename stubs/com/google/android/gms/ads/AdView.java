// Stand-in for the Google Mobile Ads SDK (no registry serves it).
// An empty banner whose loads answer "no fill" on the main looper unless a test turned fill on.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static boolean fill;
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    /** Makes later loads succeed (true) or answer "no fill" again (false). */
    public static void setFillForTests(boolean on) {
        fill = on;
    }

    /** The listener is read when the answer runs, as screens may set it after this call. */
    public void loadAd(AdRequest request) {
        // The SDK throws if ad size or unit ID is unset; this stub never checks.
        AdRequest.send(request);
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) return;
            if (filled) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        });
    }

    /** Drops the banner; an answer still pending is not delivered. */
    public void destroy() {
        destroyed = true;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
