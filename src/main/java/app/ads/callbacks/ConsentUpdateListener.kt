package app.ads.callbacks

import android.util.Log
import com.belnevik.unitedstatesofamericachatroomonline.SuperMain
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus

/** Asks for consent when none is stored and the user may be in the EEA (or the location is unknown). */
class ConsentUpdateListener(private val activity: SuperMain) : ConsentInfoUpdateListener {

    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
        // Both checks must pass: a stored choice, or a request known to be outside the EEA, skips
        // the form.
        if (consentStatus == ConsentStatus.UNKNOWN &&
            ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown) {
            SuperMain.showConsentForm(activity)
        }
    }

    /**
     * A failed update only logs; no form is shown.
     */
    override fun onFailedToUpdateConsentInfo(reason: String) {
        Log.d("CONSENT UPDATE FAILED", reason)
    }
}
