// Stand-in for the Facebook Audience Network SDK (no registry serves it).
// Every load answers "no fill" on the main looper unless a test turned fill on.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.List;

public class NativeBannerAd implements Ad {
    private static boolean fill;
    private boolean destroyed;

    public NativeBannerAd(Context context, String placementId) {
    }

    /** Makes later loads succeed (true) or answer "no fill" again (false). */
    public static void setFillForTests(boolean on) {
        fill = on;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            NativeAdListener l = config.listener;
            if (filled) {
                l.onAdLoaded(this);
                l.onLoggingImpression(this);
            } else {
                l.onError(this, new AdError(1001, "No fill"));
            }
        });
    }

    public void registerViewForInteraction(View adView, MediaView icon, List<View> clickable) {
    }

    public void unregisterView() {
    }

    /**
     * These getters give fixed text here; the real ad gives the loaded ad's own.
     */
    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getAdvertiserName() {
        return "Test ad";
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Drops the ad; an answer still pending is not delivered. */
    public void destroy() {
        destroyed = true;
    }

    public static final class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener l) {
            listener = l;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
