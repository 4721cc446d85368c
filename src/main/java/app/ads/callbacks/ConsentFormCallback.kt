package app.ads.callbacks

import android.util.Log
import com.belnevik.unitedstatesofamericachatroomonline.SuperMain
import com.google.ads.consent.ConsentFormListener

/** Shows the consent form as soon as it has loaded. */
class ConsentFormCallback(private val activity: SuperMain) : ConsentFormListener() {

    /**
     * consentForm is nullable; if it was cleared before loading finished, nothing is shown.
     */
    override fun onConsentFormLoaded() {
        activity.consentForm?.show()
    }

    override fun onConsentFormError(reason: String) {
        Log.d("CONSENT FORM ERROR", reason)
    }
}
