package app.ads.callbacks

import com.belnevik.unitedstatesofamericachatroomonline.SuperMain
import com.google.android.gms.ads.FullScreenContentCallback

/** Moves on to the next screen once the AdMob interstitial shown by SuperMain is dismissed. */
class InterstitialContentCallback(private val activity: SuperMain) : FullScreenContentCallback() {

    /**
     * Only dismissal is overridden here, so the next screen follows the user closing the ad.
     */
    override fun onAdDismissedFullScreenContent() {
        SuperMain.startNextActivity(activity)
    }
}
