// Stand-in for the Facebook Audience Network SDK (no registry serves it).
// Every load answers "no fill" on the main looper unless a test turned fill on.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private static boolean fill;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    /**
     * The placement id is ignored here; the real SDK requests an ad for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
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
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            loaded = filled;
            if (filled) listener.onAdLoaded(this);
            else listener.onError(this, new AdError(1001, "No fill"));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
    }

    /** The user closes the shown ad. */
    public void dismissForTests() {
        listener.onInterstitialDismissed(this);
    }

    /** Drops the ad; an answer still pending is not delivered. */
    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public static final class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener l) {
            listener = l;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
