// Stand-in for the Google Mobile Ads SDK (no registry serves it).
// Every load answers "no fill" on the main looper unless a test turned fill on.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static boolean fill;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    /** Makes later loads succeed (true) or answer "no fill" again (false). */
    public static void setFillForTests(boolean on) {
        fill = on;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        AdRequest.send(request);
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) callback.onAdLoaded(new InterstitialAd());
            else callback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // Only reports the show, unlike the SDK, which displays the ad in the activity.
        fullScreenContentCallback.onAdShowedFullScreenContent();
    }

    /** The user closes the shown ad. */
    public void dismissForTests() {
        fullScreenContentCallback.onAdDismissedFullScreenContent();
    }

    /** The shown ad could not be displayed after all. */
    public void failToShowForTests() {
        fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "Not shown"));
    }
}
