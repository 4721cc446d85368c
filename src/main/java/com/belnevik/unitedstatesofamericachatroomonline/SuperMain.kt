/*
 * Runs a launch screen that holds the user until ads have loaded and a privacy-policy step is
 * done, then moves on to one of three next screens. onCreate starts the ad SDKs and asks for
 * consent info. It also loads an AdMob and an Audience Network interstitial, plus a native banner
 * and an AdMob adaptive banner whose callbacks all add to the shared adEventCount. When that count
 * reaches two, the progress bar hides and, if no "priv" preference is stored, the start dialog
 * opens. The dialog button and the search button both go through MainClickHandler, which needs a
 * network and a count of at least two. It then shows whichever interstitial is ready, or calls
 * startNextActivity, which picks the screen from privValue and lookingValue.
 */
package com.belnevik.unitedstatesofamericachatroomonline

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as AdMobInterstitialAd
import com.google.android.gms.internal.ads.zzaao

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.ads.callbacks.ConsentFormCallback
import app.ads.callbacks.ConsentUpdateListener
import app.ads.callbacks.InterstitialContentCallback

import g.d.b.b.d.o.d

import ads.nativeads.internal.AdFlags
import ads.nativeads.internal.AdServiceRegistry
import ads.nativeads.internal.AdsFlagsProvider
import ads.nativeads.internal.am2
import ads.nativeads.internal.bm2
import ads.nativeads.internal.oa
import ads.nativeads.internal.va
import ads.nativeads.internal.yl2

import java.net.URL
import java.util.Arrays

import kotlinx.android.synthetic.main.activity_super_main.*

class SuperMain: AppCompatActivity(){

    // Spinner shown while ads load; it is hidden by the first ad callback that brings adEventCount
    // to two.
    lateinit var progressBar: ProgressBar

    // Values of the "priv" and "looking" keys in the "myPref" preferences, where null means the
    // key is absent; onResume reads privValue again, but lookingValue is read only in onCreate.
    var privValue: String? = null
    var lookingValue: String? = null

    lateinit var mAdView: AdView

    // Stays null until an AdMob load succeeds and is set back to null on failure, so the click
    // handler's null check sends the user straight on when no ad is ready.
    var interstitialAd: AdMobInterstitialAd? = null

    // Built in onCreate; the click handler dereferences it with !!, so it has to exist before any
    // button can be tapped.
    var facebookInterstitial: InterstitialAd? = null

    // Kept in a field because onInterstitialDismissed passes the same listener again when it
    // requests the next ad.
    var interstitialListener: InterstitialAdListener? = null

    var consentForm: ConsentForm? = null

    private lateinit var searchBtn: Button// SEARCH BUTTON

    private lateinit var startDialog: Dialog // ASKS THE USER TO CHECK THE PRIVACY POLICY

    private lateinit var gotoPpButton: Button // BUTTON TO GO TO PP

    private lateinit var nativeAdLayout: NativeAdLayout

    private lateinit var adViewnative: LinearLayout

    private lateinit var nativeBannerAd: NativeBannerAd

    private lateinit var nativeAdListener: NativeAdListener
    // Shared by the native banner and the AdMob banner callbacks; the value two unlocks the
    // dialog, the progress bar and both buttons.
    private var adEventCount = 0

    companion object {

        /**
         * Builds a form from the privacy_policy_url string resource, offering both the
         * personalized and the non-personalized option; URL throws MalformedURLException if that
         * string is not a valid URL.
         */
        fun showConsentForm(activity: SuperMain) {

            val form = ConsentForm.Builder(

                activity,

                URL(activity.resources.getString(R.string.privacy_policy_url))

            )
                .withListener(ConsentFormCallback(activity))
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build()

            // load() only starts loading; the form is kept on the activity so the reference
            // outlives this call.
            activity.consentForm = form
            form.load()
        }

        /**
         * Conditions are checked in order: with privValue null the user goes to NewPP, whatever
         * lookingValue holds; with "priv" set but "looking" null, to ChooserActivity; with both
         * set, to MainActivity; this activity is not finished here.
         */
        fun startNextActivity(activity: SuperMain) {
            val i: Intent =
                when {
                    activity.privValue == null -> Intent(
                        activity,
                        NewPP::class.java
                    )
                    activity.lookingValue == null -> Intent(
                        activity,
                        ChooserActivity::class.java
                    )
                    else -> Intent(activity, MainActivity::class.java)
                }
            activity.startActivity(i)
        }

        /**
         * Returns true if any WIFI or MOBILE entry reports connected; type names match without
         * regard to case, other network types are ignored, and an empty list gives false.
         */
        fun isNetworkConnected(activity: SuperMain): Boolean {
            var wifiNetworkConnected = false
            var mobileNetworkConnected = false

            val cm: ConnectivityManager = activity.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager

            for (ni in cm.allNetworkInfo) {
                if (ni.typeName.equals("WIFI", true)) {
                    if (ni.isConnected) {
                        wifiNetworkConnected = true
                    }
                }
                if (ni.typeName.equals("MOBILE", true)) {
                    if (ni.isConnected) {
                        mobileNetworkConnected = true
                    }
                }
            }

            return wifiNetworkConnected || mobileNetworkConnected
        }
    }

    // Starts an asynchronous AdMob interstitial load with the request from consentAdRequest; the
    // result only reaches interstitialAd through the callback below.
    private fun loadInterstitialAd() {

        AdMobInterstitialAd.load(this, getString(R.string.interstitial_admob),
            consentAdRequest(this),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    interstitialAd = null
                    Log.d("INTERSTITIAL FAILED", "==========================================")
                }

                override fun onAdLoaded(interstitialAd: AdMobInterstitialAd) {
                    Log.d("INTERSTITIAL LOADED", "==========================================")
                    // The qualifier is needed because the callback parameter has the same name as
                    // the activity field.
                    this@SuperMain.interstitialAd = interstitialAd
                    // The full-screen callback is attached as soon as the ad arrives, so it is in
                    // place before any show() from the click handler.
                    interstitialAd.setFullScreenContentCallback(InterstitialContentCallback(this@SuperMain))

                }
            })

    }

    override fun onCreate (savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The layout must be set before findViewById and before the synthetic ad_view_container is
        // used further down.
        setContentView(R.layout.activity_super_main)

        progressBar = findViewById(R.id.pb_sm)

        // Mobile Ads SDK initialisation
        val settingManager = yl2.c()
        // Inside a lock on settingManager.b, the block runs only while d_3 and e are both false;
        // d_3 is set before the try, so a later onCreate skips the block even if a step below
        // threw.
        synchronized(settingManager.b) {
            if (!settingManager.d_3 && !settingManager.e) {
                settingManager.d_3 = true
                try {
                    // oa.b is created only when null, so an existing instance is reused.
                    if (oa.b == null) {
                        oa.b = oa()
                    }
                    oa.b.a(this, null)
                    settingManager.b(this)
                    settingManager.c.D5(va())
                    settingManager.c.initialize()
                    settingManager.c.F7(null, g.d.b.b.e.b(am2(settingManager, this)))
                    // The request configuration is pushed only when g_4.a or g_4.b differs from
                    // -1; a RemoteException there is logged and the rest of the block still runs.
                    if (settingManager.g_4.a != -1 || settingManager.g_4.b != -1) {
                        val requestConfiguration = settingManager.g_4
                        try {
                            settingManager.c.x4(zzaao(requestConfiguration))
                        } catch (e: RemoteException) {
                            d.N1("Unable to set request configuration parcel.", e)
                        }
                    }
                    AdsFlagsProvider(this).get()
                    val initFlag = AdFlags.sdkInitialization
                    // bm2 is installed only when the initFlag flag is off and settingManager.a()
                    // does not end in "0".
                    if (!AdServiceRegistry.instance.flags.get(initFlag) && !settingManager.a().endsWith("0")) {
                        d.b2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingManager.h = bm2(settingManager)
                    }
                } catch (e: RemoteException) {
                    // A RemoteException from any step above is logged, and onCreate carries on
                    // with consent and ad loading.
                    d.R1("MobileAdsSettingManager initialization failed", e)
                }
            }
        }

        val consentInformation =
            ConsentInformation.getInstance(this)

        // A one-element array holding the AdMob publisher id; it is spread into a list for the
        // update task.
        val publisherIds: Array<String> =
            Array(1, {resources.getString(R.string.publisher_id_admob)})

        // Request a consent info update
        val updateListener = ConsentUpdateListener(this)
        val testDeviceMessage: String
        // Only the log message depends on this branch; on a non-test device it prints the hashed
        // id so the device can be added as a test device.
        if (consentInformation.isTestDevice()) {
            testDeviceMessage = "This request is sent from a test device."
        } else {
            val deviceId = consentInformation.getHashedDeviceId()
            testDeviceMessage = "Use ConsentInformation.getInstance(context).addTestDevice(\"$deviceId\") to get test ads on this device."
        }
        Log.i("ConsentInformation", testDeviceMessage)
        // execute() sends the request for the consent configuration, and the outcome goes to
        // updateListener, which was built with this activity.
        ConsentInformation.ConsentInfoUpdateTask(
            "https://adservice.google.com/getconfig/pubvendors",
            consentInformation,
            Arrays.asList(*publisherIds),
            updateListener
        ).execute()

        // The interstitials are requested at startup so that one may be ready by the time the user
        // taps a button.
        loadInterstitialAd()

        // SETUP AUDIENCE INTERSTITIAL
        AudienceNetworkAds.initialize(this)

        searchBtn = findViewById(R.id.searchBtn)

        facebookInterstitial = InterstitialAd(this, getString(R.string.fb_pp_interstitial))
        interstitialListener = object : InterstitialAdListener {

            override fun onInterstitialDismissed(ad: Ad) {

                // A new ad is requested on the same object with the same listener before the next
                // screen starts, so the interstitial can load again for a later tap on this
                // screen.
                facebookInterstitial!!.loadAd(facebookInterstitial!!.buildLoadAdConfig().withAdListener(interstitialListener).build())

                startNextActivity(this@SuperMain)

            }


            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }

            override fun onInterstitialDisplayed(ad: Ad) {

            }

            override fun onAdLoaded(ad: Ad) {

            }

            // The other callbacks take no action; after an error isAdLoaded stays false, so the
            // click handler falls back to the AdMob interstitial or straight navigation.
            override fun onError(ad: Ad, adError: AdError) {

            }
        }

        facebookInterstitial!!.loadAd(facebookInterstitial!!.buildLoadAdConfig()
            .withAdListener(interstitialListener)
            .build())

        val preferences: SharedPreferences = getSharedPreferences("myPref", Context.MODE_PRIVATE)
        privValue = preferences.getString("priv", null)
        lookingValue = preferences.getString("looking", null)

        // The dialog can be cancelled by the user; while privValue is null, the search button and
        // later ad callbacks can open it again.
        startDialog = Dialog(this, R.style.FullHeightDialog)
        startDialog.setContentView(R.layout.startdialog)
        startDialog.setCancelable(true)

        progressBar = findViewById(R.id.pb_sm)

        nativeAdLayout = findViewById(R.id.native_ad_container)

        nativeBannerAd =
            NativeBannerAd(this, getString(R.string.fb_main_activity_native_banner_id))

        nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad?) {
                // Native ad finished downloading all assets
            }

            // Each of the four ad events that bump adEventCount counts as one step; at two the
            // progress bar hides and, with no stored "priv" value, the start dialog opens. These
            // steps come from both the native banner and the AdMob banner, so one failure plus one
            // impression also reaches the threshold.
            override fun onError(ad: Ad?, adError: AdError) {

                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                    if (privValue == null) {

                        startDialog.show()

                    }
                }

                // Native ad failed to load
                Log.d(
                    "AUDIENCENATIVE FAILED", "=================================================:( Failed" +
                            adError.errorMessage
                )
            }

            override fun onAdLoaded(ad: Ad?) {

                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Callbacks for any ad other than nativeBannerAd are ignored.
                    return
                }
                // Unregister last ad
                nativeBannerAd!!.unregisterView()

                // Add the Ad view into the ad container.
                val inflater = LayoutInflater.from(this@SuperMain)
                // Inflate the Ad view.
                adViewnative = inflater.inflate(R.layout.custom_native_banner,
                    nativeAdLayout, false) as LinearLayout
                // The view is inflated with attachToRoot false so it can be added here explicitly
                // as a child of nativeAdLayout.
                nativeAdLayout.addView(adViewnative)

                // Add the AdChoices icon
                val adChoicesContainer: RelativeLayout =
                    adViewnative.findViewById(R.id.ad_choices_container)
                // The AdChoices view is tied to this ad and layout; the container is cleared first
                // so only one icon sits at index 0.
                val adOptionsView = AdOptionsView(this@SuperMain, nativeBannerAd, nativeAdLayout)
                adOptionsView.setIconColor(ContextCompat.getColor(this@SuperMain, R.color.black))
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adOptionsView, 0)

                // Create native UI using the ad metadata.
                val nativeAdTitle = adViewnative.findViewById<TextView>(R.id.native_ad_title)
                val nativeAdSocialContext =
                    adViewnative.findViewById<TextView>(R.id.native_ad_social_context)
                val sponsoredLabel =
                    adViewnative.findViewById<TextView>(R.id.native_ad_sponsored_label)
                val nativeAdIconView: MediaView = adViewnative.findViewById(R.id.native_icon_view)
                val nativeAdCallToAction =
                    adViewnative.findViewById<Button>(R.id.native_ad_call_to_action)

                // Set the Text.
                nativeAdCallToAction.text = nativeBannerAd!!.adCallToAction
                // INVISIBLE rather than GONE keeps the button's space, so the row keeps its layout
                // when the ad has no call to action.
                nativeAdCallToAction.visibility =
                    if (nativeBannerAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdTitle.text = nativeBannerAd!!.advertiserName
                nativeAdSocialContext.text = nativeBannerAd!!.adSocialContext
                sponsoredLabel.text = nativeBannerAd!!.sponsoredTranslation

                // Set the color.
                sponsoredLabel.setTextColor(
                    ContextCompat.getColor(
                        this@SuperMain,
                        R.color.black
                    )
                )

                // Register the Title and CTA button to listen for clicks.
                val clickableViews: MutableList<View> = ArrayList<View>()
                // Only the title and the call-to-action button are passed as clickable; the rest
                // of adViewnative is registered as the ad view without being clickable.
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)

                // Register the ad view, icon view and clickable views
                nativeBannerAd!!.registerViewForInteraction(adViewnative, nativeAdIconView, clickableViews)
                // The container is made visible only after the views have been registered with the
                // ad.
                nativeAdLayout.setVisibility(View.VISIBLE)
            }

            override fun onAdClicked(ad: Ad?) {
                // Native ad clicked
            }

            // For the native banner, an impression or an error adds to adEventCount, but
            // onAdLoaded does not, so a loaded native ad counts only once it logs an impression.
            override fun onLoggingImpression(ad: Ad?) {
                // Native ad impression

                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                    if (privValue == null) {

                        startDialog.show()

                    }
                }
            }
        }

        // Request an ad
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build())

        // The banner is built in code and added to ad_view_container; the unit id and size must be
        // set before loadAd.
        mAdView = AdView(this)

        ad_view_container.addView(mAdView)
        mAdView.setAdUnitId(getString(R.string.banner_admob))

        // Adaptive banner width in dp, taken from the container or the screen
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // A container that has not been laid out yet reports width 0, and then the screen width is
        // used; for example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        var adWidthPixels = ad_view_container.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        // The SDK picks the banner height for this width in the current orientation.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        mAdView.setAdSize(adSize)
        // Uses the same request from consentAdRequest as the interstitial load.
        mAdView.loadAd(consentAdRequest(this))

        mAdView.setAdListener(object : AdListener() {

            override fun onAdClosed() {
            }

            // The AdMob banner shares adEventCount with the native banner, and it can fire more
            // than one of these callbacks. The counter can therefore pass two, and
            // startDialog.show() may be called again on each later event.
            override fun onAdFailedToLoad(adError: LoadAdError) {

                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                    if (privValue == null) {

                        startDialog.show()

                    }
                }
            }

            // From this banner, a load, a failure or an open adds to adEventCount; close, click
            // and impression do not.
            override fun onAdLoaded() {

                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                    if (privValue == null) {

                        startDialog.show()

                    }
                }
            }

            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdImpression() {
            }

            override fun onAdOpened() {

                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                    if (privValue == null) {

                        startDialog.show()

                    }
                }
            }

        })

        gotoPpButton = startDialog.findViewById(R.id.gotopp)
        // Handler mode 0 is attached to the dialog's button; the button is looked up on the
        // dialog, whose content was set earlier.
        gotoPpButton.setOnClickListener(MainClickHandler(0, this))

        supportActionBar?.hide()

        // Handler mode 1 serves the search button.
        searchBtn.setOnClickListener(MainClickHandler(1, this))

    }// end onCreate

    // Only privValue is read again, so a "priv" value written while this screen was away stops the
    // dialog from reopening and lets startNextActivity go past NewPP; lookingValue keeps its
    // onCreate value.
    override fun onResume() {

        val preferences: SharedPreferences = getSharedPreferences("myPref", Context.MODE_PRIVATE)
        privValue = preferences.getString("priv", null)

        super.onResume()
    }

    // mode selects the behaviour: 0 for the dialog button and 1 for the search button; any other
    // value throws. The handler keeps a reference to the activity for its whole life.
    internal class MainClickHandler(val mode: Int, outterContext: SuperMain): View.OnClickListener {

        private val outter: SuperMain = outterContext

        override fun onClick(v: View) {
            when(mode){

                0 -> { // 0: privacy policy button in the start dialog

                    // Checks run in order: network first, then adEventCount, then the ad. The
                    // Audience Network ad is shown if loaded, else the AdMob ad if present, else
                    // the next screen starts at once; after the Audience Network ad,
                    // onInterstitialDismissed starts it.
                    if (isNetworkConnected(outter)) {

                        // Taps are refused with a toast until adEventCount reaches two, so the user
                        // cannot leave before the ads have settled.
                        if (outter.adEventCount >= 2){

                            // The dialog is closed before an ad is shown or the next screen
                            // starts. This path does not check privValue, so with privValue still
                            // null startNextActivity sends the user to NewPP.
                            outter.startDialog.cancel()

                            if (outter.facebookInterstitial!!.isAdLoaded){

                                outter.facebookInterstitial!!.show()

                            }
                            else{

                                if (outter.interstitialAd != null) {

                                    outter.interstitialAd?.show(outter)

                                } else {

                                    startNextActivity(outter)

                                }

                            }

                        }
                        else{
                            Toast.makeText(
                                outter,
                                "Please wait while the app is processing!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } else{
                        Toast.makeText(
                            outter,
                            "We need network connection to proceed!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }


                1 -> { // 1: search button
                    if (isNetworkConnected(outter)){

                        if (outter.adEventCount >= 2){

                            // Unlike mode 0, search reopens the start dialog while no "priv" is
                            // stored, so this path reaches an ad or the next screen only once
                            // privValue is set.
                            if (outter.privValue == null){

                                outter.startDialog.show()

                            }
                            else{

                                // Same ad fallback as mode 0: the Audience Network interstitial
                                // first, then AdMob, then direct navigation.
                                if (outter.facebookInterstitial!!.isAdLoaded){

                                    outter.facebookInterstitial!!.show()

                                }
                                else{

                                    if (outter.interstitialAd != null) {
                                        outter.interstitialAd?.show(outter)
                                    } else {
                                        startNextActivity(outter)
                                    }

                                }

                            }

                        }
                        else{
                            // The same wait message as mode 0 is shown while fewer than two ad
                            // events have arrived.
                            Toast.makeText(
                                outter,
                                "Please wait while the app is processing!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } else{
                        Toast.makeText(
                            outter,
                            "We need network connection to proceed!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                else -> throw NullPointerException()
            }
        }
    }

}
