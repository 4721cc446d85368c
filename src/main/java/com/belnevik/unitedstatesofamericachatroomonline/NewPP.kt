/*
 * Shows an acceptance screen. Its button saves the user's consent and then moves on to
 * ChooserActivity, in some cases through a full-screen ad first. onCreate starts four ad loads in
 * turn: an AdMob interstitial, a Facebook native banner, an AdMob adaptive banner and a Facebook
 * interstitial. The native banner and AdMob banner callbacks share the counter adEventCount. When
 * it reaches two, the progress bar is hidden and the button may proceed. Closing either
 * interstitial, or the AdMob one failing to show, ends in openChooserAndFinish.
 */
package com.belnevik.unitedstatesofamericachatroomonline

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as AdMobInterstitialAd

class NewPP : AppCompatActivity() {

    private var interstitialListener: InterstitialAdListener? = null
    private var fbInterstitialAd: com.facebook.ads.InterstitialAd? = null
    private var acceptButton: Button? = null
    private var progressBar: ProgressBar? = null
    /**
     * Shared gate for the spinner and the accept button. The native banner adds one on error or
     * impression, and the AdMob banner adds one on load, failure or close. For example, AdMob
     * loaded plus a native impression gives 2, and so does AdMob loaded followed by the same
     * banner closing.
     */
    private var adEventCount = 0
    private var nativeAdContainer: NativeAdLayout? = null
    private var nativeAdView: LinearLayout? = null
    private var nativeBannerAd: NativeBannerAd? = null
    private lateinit var nativeAdListener: NativeAdListener

    private var adMobInterstitial: AdMobInterstitialAd? = null
    private lateinit var mAdView: AdView

    /**
     * Finishing removes this screen from the back stack, so Back in the chooser does not return
     * here. It is reached from the button and from both interstitials' close paths.
     */
    private fun openChooserAndFinish() {
        startActivity(Intent(this, ChooserActivity::class.java))
        finish()
    }

    /**
     * Checks every NetworkInfo the ConnectivityManager reports and returns true if any WIFI or
     * MOBILE entry is connected. Type names are compared case-insensitively, and any other network
     * type is ignored.
     */
    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var haveConnectedWifi = false
        var haveConnectedMobile = false

        val netInfo = cm.allNetworkInfo
        for (ni in netInfo) {
            if (ni.typeName.equals("WIFI", true))
                if (ni.isConnected)
                    haveConnectedWifi = true
            if (ni.typeName.equals("MOBILE", true))
                if (ni.isConnected)
                    haveConnectedMobile = true
        }
        return haveConnectedWifi || haveConnectedMobile

    }

    /**
     * Converts the container width from pixels to dp for an adaptive anchored banner. For example,
     * 1080 px at density 2.75 gives 392 dp after truncation.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Fall back to the screen width while the container is not laid out yet
        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_view_container).width.toFloat()
        // onCreate calls this before layout, so the container is still unmeasured with width 0 and
        // the screen width is used.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun loadAdMobInterstitial() {
        // Loads asynchronously and stores the result in adMobInterstitial, which the accept button
        // reads later. Until loading succeeds, that field stays null.
        AdMobInterstitialAd.load(this,
            getString(R.string.interstitial_admob),
            consentAdRequest(this),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: AdMobInterstitialAd) {
                    adMobInterstitial = interstitialAd
                    Log.d("INTERSTITIAL LOADED", "==========================================")

                    // Closing the AdMob interstitial, or its failing to show, moves on to the
                    // chooser, as the Facebook one does.
                    adMobInterstitial!!.fullScreenContentCallback = object : FullScreenContentCallback(){
                        override fun onAdShowedFullScreenContent() {

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                            openChooserAndFinish()
                        }

                        override fun onAdDismissedFullScreenContent() {
                            openChooserAndFinish()
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                        }
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A null here makes the accept button skip this ad and go straight to the
                    // chooser if Facebook has no ad either.
                    adMobInterstitial = null
                    Log.d("INTERSTITIAL FAILED", "==========================================")
                }
            })
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_p_p)

        loadAdMobInterstitial()

        progressBar = findViewById(R.id.progress_pp)
        acceptButton = findViewById(R.id.accepted)

        // Proceeding requires both a connection and at least two ad events, so the button stays
        // inert until the ads have had time to settle.
        acceptButton!!.setOnClickListener {
            val connected = isNetworkConnected()

            // Proceed only once at least two ad events have been counted
            if (connected && adEventCount >= 2) {
                // Acceptance is saved as "accepted" under key "priv" before any ad or navigation,
                // so it persists even if the user leaves during the interstitial.
                val pref = getSharedPreferences("myPref",
                            Context.MODE_PRIVATE)
                val editor = pref.edit()
                editor.putString("priv", "accepted")
                editor.apply()

                // The Facebook interstitial takes priority, then AdMob, and only when neither is
                // ready does the screen navigate directly. In the ad cases navigation happens
                // later from the ad's dismiss callback.
                if (fbInterstitialAd!!.isAdLoaded)
                    fbInterstitialAd!!.show()
                else
                if (adMobInterstitial != null)
                    adMobInterstitial?.show(this)
                else
                    openChooserAndFinish()
            }
            else
            {
                // A missing connection is reported first. Otherwise the ads are still pending, so
                // the user is asked to wait.
                val message = if (!connected)
                    "We need network connection to proceed!"
                else
                    "Please wait while the app is processing!"

                Toast.makeText(this,
                    message,
                    Toast.LENGTH_SHORT).show()
            }
        }

        // For the Native Ads
            nativeBannerAd = NativeBannerAd(
                this,
                getString(R.string.fb_privacy_policy_activity_native_banner_id)
            )
            // Only errors and impressions move the counter. Loading alone fills the view but does
            // not open the gate.
            nativeAdListener = object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad) {

                }

                override fun onError(ad: Ad, adError: AdError) {

                    // Errors count too, so a native ad that never loads still lets the count reach
                    // two together with the AdMob banner.
                    adEventCount++
                    if (adEventCount >= 2)
                        progressBar!!.visibility = View.GONE
                }

                override fun onAdLoaded(ad: Ad) {
                    Log.d("FBNATIVE LOADED", "======================================================")
                    // Ignores callbacks for any ad object other than the current nativeBannerAd.
                    if (nativeBannerAd == null || nativeBannerAd !== ad)
                        return

                    // Inflate the NativeAdView with the native ad data
                    nativeBannerAd!!.unregisterView()

                    // Add the Ad view into the ad container
                    nativeAdContainer = findViewById(R.id.native_ad_container)
                    val inflater = LayoutInflater.from(this@NewPP)


                    // Inflated without attaching (false) and then added explicitly, so the
                    // container's layout params apply and the view is added exactly once.
                    nativeAdView = inflater.inflate(R.layout.custom_native_banner, nativeAdContainer, false) as LinearLayout
                    nativeAdContainer!!.addView(nativeAdView)

                    // Initialize the AdOptionsView
                    val adChoicesContainer: RelativeLayout = nativeAdView!!.findViewById(R.id.ad_choices_container)
                    // The AdOptionsView renders the ad-choices icon for this ad, tinted black to
                    // match the sponsored label.
                    val adOptionsView: AdOptionsView = AdOptionsView(this@NewPP, nativeBannerAd, nativeAdContainer)
                    adOptionsView.setIconColor(ContextCompat.getColor(this@NewPP, R.color.black))
                    adChoicesContainer.removeAllViews()
                    adChoicesContainer.addView(adOptionsView, 0)

                    val nativeAdTitle: TextView = nativeAdView!!.findViewById(R.id.native_ad_title)
                    val nativeAdSocialContext: TextView = nativeAdView!!.findViewById(R.id.native_ad_social_context)
                    val sponsoredLabel: TextView = nativeAdView!!.findViewById(R.id.native_ad_sponsored_label)
                    val nativeAdIconView: MediaView = nativeAdView!!.findViewById(R.id.native_icon_view)
                    val nativeAdCallToAction: Button = nativeAdView!!.findViewById(R.id.native_ad_call_to_action)

                    // Set the Text.
                    nativeAdCallToAction.text = nativeBannerAd!!.adCallToAction
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when there is no call to action.
                    nativeAdCallToAction.visibility =
                        if (nativeBannerAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                    nativeAdTitle.text = nativeBannerAd!!.advertiserName
                    nativeAdSocialContext.text = nativeBannerAd!!.adSocialContext
                    sponsoredLabel.text = nativeBannerAd!!.sponsoredTranslation

                    sponsoredLabel.setTextColor(ContextCompat.getColor(this@NewPP, R.color.black))



                    // Create a list of clickable views
                    val clickableViews: MutableList<View> = ArrayList()
                    // Only the title and call-to-action button respond to clicks. The icon view is
                    // passed separately as the ad's icon.
                    clickableViews.add(nativeAdTitle)
                    clickableViews.add(nativeAdCallToAction)

                    // Register the Title and CTA button to listen for clicks.
                    nativeBannerAd!!.registerViewForInteraction(
                        nativeAdView,
                        nativeAdIconView,
                        clickableViews
                    )
                }

                override fun onAdClicked(ad: Ad) {

                }

                override fun onLoggingImpression(ad: Ad) {

                    // The ad counts once Facebook logs its impression, which is after it has been
                    // displayed.
                    adEventCount++
                    if (adEventCount >= 2)
                        progressBar!!.visibility = View.GONE
                }
            }

            // load the ad
            nativeBannerAd!!.loadAd(
                nativeBannerAd!!.buildLoadAdConfig().withAdListener(nativeAdListener).build()
            )

        // For AdMob Banner

        mAdView = AdView(this)
        // This container is the one getAdSize measures, with the banner placed inside it.
        val adContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        adContainer.addView(mAdView)

        mAdView.adUnitId = getString(R.string.banner_admob)
        // Size and unit id must both be set on the AdView before loadAd is called.
        mAdView.adSize = getAdSize()

        mAdView.loadAd(consentAdRequest(this))

        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            // A close counts as an extra event, so one banner that loads and is later closed can
            // reach two on its own.
            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.

                adEventCount++
                if (adEventCount >= 2)
                    progressBar!!.visibility = View.GONE
            }

            // Failure counts like success so the accept button is not blocked when no banner is
            // available.
            override fun onAdFailedToLoad(adError: Int) {

                adEventCount++
                if (adEventCount >= 2)
                    progressBar!!.visibility = View.GONE

                Log.d("ADMOB BANNER FAILED", "==============================================$adError")
                // Code to be executed when an ad request fails.
            }

            override fun onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }

            // A successful banner load adds one. Together with one native event, this hides the
            // spinner.
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.

                adEventCount++
                if (adEventCount >= 2)
                    progressBar!!.visibility = View.GONE
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }

        // For Facebook InterstitialAd
            fbInterstitialAd = com.facebook.ads.InterstitialAd(
                this,
                getString(R.string.fb_sm_interstitial)
            )

            // Only dismissal acts. Loading, errors and display do nothing here, and the button
            // checks isAdLoaded itself.
            interstitialListener = object : InterstitialAdListener {
                override fun onAdClicked(ad: Ad) {

                }

                override fun onError(ad: Ad, adError: AdError) {

                }

                override fun onAdLoaded(ad: Ad) {

                }

                override fun onLoggingImpression(ad: Ad) {

                }

                override fun onInterstitialDisplayed(ad: Ad) {

                }

                // Requests a fresh ad with the same listener before leaving, then moves on to the
                // chooser.
                override fun onInterstitialDismissed(ad: Ad) {
                    fbInterstitialAd!!.loadAd(
                        fbInterstitialAd!!.buildLoadAdConfig().withAdListener(interstitialListener).build());

                    openChooserAndFinish()
                }
            }

            // Request an ad
            fbInterstitialAd!!.loadAd(
                fbInterstitialAd!!.buildLoadAdConfig().withAdListener(interstitialListener).build());
    }
}
