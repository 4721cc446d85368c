package com.belnevik.unitedstatesofamericachatroomonline

import android.content.Context
import android.os.Bundle
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

/**
 * Builds an AdMob request. A non-personalized consent status sends "npa"="1", so the request asks
 * for non-personalized ads.
 */
fun consentAdRequest(context: Context): AdRequest {
    val extras = Bundle()
    // Only NON_PERSONALIZED adds the flag.
    if (ConsentInformation.getInstance(context.applicationContext).consentStatus == ConsentStatus.NON_PERSONALIZED) {
        extras.putString("npa", "1")
    }
    // The bundle is attached even when empty; any other status, UNKNOWN included, sends no npa
    // key.
    return AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
}
