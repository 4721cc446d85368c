/*
 * Lets the user pick a gender to look for and then moves on to MainActivity, while loading a
 * Facebook native banner, an AdMob adaptive banner and two interstitials, one from each library.
 * Callbacks from both banners raise the shared adEventCount, and the select listener refuses to go
 * on until that count reaches two and a Wi-Fi or mobile network is connected. A valid choice is
 * saved under "looking" in the "myPref" preferences. Then a loaded interstitial is shown and its
 * dismissal callback opens MainActivity; with no interstitial ready, MainActivity opens at once.
 * Ads are created in onCreate and destroyed in onDestroy.
 */
package com.belnevik.unitedstatesofamericachatroomonline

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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.InterstitialAd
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
import com.google.android.gms.ads.interstitial.InterstitialAd as AdMobInterstitial
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps views and ad objects as fields so the nested click listener and the anonymous ad callbacks
 * can reach them through the activity instance.
 */
class ChooserActivity : AppCompatActivity() {
    // Counts finished ad events; at two the progress bar hides and a gender can be chosen
    var adEventCount = 0

    /**
     * Bound in onCreate after setContentView; reading any of these lateinit fields before then
     * throws.
     */
    lateinit var maleRadio: RadioButton
    lateinit var femaleRadio: RadioButton
    lateinit var selectButton: Button
    lateinit var backButton: ImageView
    lateinit var progressBar: ProgressBar

    /**
     * Shown first when select is pressed, if it has loaded, and reloaded after each dismissal.
     */
    lateinit var facebookInterstitialAd: InterstitialAd
    lateinit var interstitialListener: InterstitialAdListener

    lateinit var nativeBannerAd: NativeBannerAd
    lateinit var nativeAdLayout: NativeAdLayout
    lateinit var nativeAdListener: NativeAdListener
    lateinit var adViewNative: LinearLayout

    lateinit var mAdView: AdView
    /**
     * Null until the AdMob load callback succeeds, and set back to null on a load failure; select
     * checks it before showing.
     */
    var adMobInterstitialAd: AdMobInterstitial? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chooser)

        progressBar = findViewById(R.id.chooser_pb)
        selectButton = findViewById(R.id.selectBtn)
        femaleRadio = findViewById(R.id.rb_female)
        maleRadio = findViewById(R.id.rb_male)
        backButton = findViewById(R.id.iv_back)

        // Loads asynchronously; until its callback fires, adMobInterstitialAd stays null and
        // select uses the Facebook ad or goes straight on.
        loadAdMobInterstitial()

        // One listener class serves both buttons, told apart by the action code passed here.
        selectButton.setOnClickListener(ChooserButtonListener(0, this))
        backButton.setOnClickListener(ChooserButtonListener(1, this))

        nativeAdLayout = findViewById(R.id.native_ad_container)
        nativeBannerAd =
            NativeBannerAd(this, getString(R.string.fb_main_activity_native_banner_id))
        nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(p0: Ad?) {}
            override fun onAdClicked(p0: Ad?) {}
            // Only an impression or an error from the native banner raises the count; loading and
            // clicks do not.
            override fun onLoggingImpression(p0: Ad?) {
                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                }
            }

            override fun onAdLoaded(ad: Ad?) {
                // Ignores callbacks for any ad object other than the current banner.
                if (nativeBannerAd != ad) return
                // Drops views registered for an earlier ad before a new layout is inflated and
                // registered.
                nativeBannerAd.unregisterView()
                val inflater = LayoutInflater.from(this@ChooserActivity)
                // Inflated with attachToRoot false so the cast yields the LinearLayout itself,
                // which is then added by hand.
                adViewNative = inflater.inflate(
                    R.layout.custom_native_banner, nativeAdLayout, false
                ) as LinearLayout
                nativeAdLayout.addView(adViewNative)
                val adChoicesContainer =
                    adViewNative.findViewById<RelativeLayout>(R.id.ad_choices_container)
                val adOptionsView =
                    AdOptionsView(this@ChooserActivity, nativeBannerAd, nativeAdLayout)
                adOptionsView.setIconColor(
                    ContextCompat.getColor(
                        this@ChooserActivity, R.color.black
                    )
                )
                // The !! throws if the inflated layout lacks ad_choices_container; old children
                // are removed so just one options icon sits at index 0.
                adChoicesContainer!!.removeAllViews()
                adChoicesContainer.addView(adOptionsView, 0)
                val nativeAdTitle = adViewNative.findViewById<TextView>(R.id.native_ad_title)
                val nativeAdSocialContext =
                    adViewNative.findViewById<TextView>(R.id.native_ad_social_context)
                val nativeAdSponsoredLabel =
                    adViewNative.findViewById<TextView>(R.id.native_ad_sponsored_label)
                val nativeAdIconView = adViewNative.findViewById<MediaView>(R.id.native_icon_view)
                val nativeAdCallToAction =
                    adViewNative.findViewById<Button>(R.id.native_ad_call_to_action)
                nativeAdCallToAction.text = nativeBannerAd.adCallToAction
                // INVISIBLE rather than GONE keeps the button's space in the row when the ad has
                // no call to action.
                nativeAdCallToAction.visibility = if (nativeBannerAd.hasCallToAction())
                    View.VISIBLE
                else
                    View.INVISIBLE
                nativeAdTitle.text = nativeBannerAd.advertiserName
                nativeAdSocialContext.text = nativeBannerAd.adSocialContext
                nativeAdSponsoredLabel.text = nativeBannerAd.sponsoredTranslation
                nativeAdSponsoredLabel.setTextColor(
                    ContextCompat.getColor(
                        this@ChooserActivity, R.color.black
                    )
                )
                // Only the title and the call-to-action button take clicks; the icon view is
                // passed on its own as the media view.
                val clickableViews = ArrayList<View>()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)
                nativeBannerAd.registerViewForInteraction(adViewNative, nativeAdIconView, clickableViews)
                nativeAdLayout.visibility = View.VISIBLE
            }

            // A failure counts as an event too. For example, a native error (count 1) followed by
            // an AdMob banner load (count 2) hides the bar and unlocks select.
            override fun onError(p0: Ad?, p1: AdError?) {
                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                }
            }
        }
        nativeBannerAd.loadAd(
            nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build()
        )

        // The AdMob banner is built in code and placed in the container before its size is set.
        mAdView = AdView(this)
        val adViewContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        adViewContainer.addView(mAdView)

        mAdView.adUnitId = getString(R.string.banner_admob)
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // In onCreate the container has not been laid out yet, so its width is usually 0 and the
        // screen width is used.
        var adWidthPixels = findViewById<FrameLayout>(R.id.ad_view_container).width.toFloat()
        if (adWidthPixels == 0f)
            adWidthPixels = outMetrics.widthPixels.toFloat()
        // Converts pixels to dp, which the adaptive size call expects; 1080 px at density 2.75
        // gives 392.7, truncated to 392.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        mAdView.adSize = adSize
        mAdView.loadAd(consentAdRequest(this))
        // Loading, opening and failing to load each raise the count; impressions, clicks, leaving
        // the app and closing do not.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                }
            }

            override fun onAdImpression() {}
            override fun onAdOpened() {
                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                }
            }

            override fun onAdClicked() {}
            override fun onAdLeftApplication() {}

            // The int argument is an error code and only goes to the log.
            override fun onAdFailedToLoad(p0: Int) {
                adEventCount++
                if (adEventCount >= 2) {
                    progressBar.visibility = View.GONE
                }
                Log.d(
                    "ADMOB BANNER FAILED",
                    "=============================================="
                            + p0
                )
            }

            override fun onAdClosed() {}
        }

        // Interstitial from the Facebook library; its listener drives navigation after the ad
        // closes.
        facebookInterstitialAd = InterstitialAd(this, getString(R.string.fb_sm_interstitial))
        interstitialListener = object : InterstitialAdListener {
            override fun onAdClicked(p0: Ad?) {}
            override fun onLoggingImpression(p0: Ad?) {}
            override fun onInterstitialDisplayed(p0: Ad?) {}
            override fun onAdLoaded(p0: Ad?) {}
            // A fresh ad is requested before openMainActivity, which also finishes this activity.
            override fun onInterstitialDismissed(p0: Ad?) {
                facebookInterstitialAd.loadAd(
                    facebookInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener).build()
                )
                openMainActivity(this@ChooserActivity)
            }

            // Errors are not retried; select checks isAdLoaded before trying to show this ad.
            override fun onError(p0: Ad?, p1: AdError?) {
            }
        }
        facebookInterstitialAd.loadAd(
            facebookInterstitialAd.buildLoadAdConfig().withAdListener(interstitialListener)
                .build()
        )
    }

    /**
     * Releases the three ads created in onCreate before the activity is torn down.
     */
    override fun onDestroy() {
        facebookInterstitialAd.destroy()
        nativeBannerAd.destroy()
        mAdView.destroy()
        super.onDestroy()
    }

    /**
     * Requests an AdMob interstitial with the shared consent request; the result arrives only
     * through the callback below.
     */
    fun loadAdMobInterstitial() {
        AdMobInterstitial.load(
            this,
            getString(R.string.interstitial_admob),
            consentAdRequest(this),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Clearing the field makes select skip this ad and open MainActivity directly
                    // if the Facebook ad is not ready either.
                    adMobInterstitialAd = null
                    Log.d("INTERSTITIAL FAILED", "==========================================")
                }

                override fun onAdLoaded(interstitialAd: AdMobInterstitial) {
                    // From here on select can show this ad, and navigation waits for the content
                    // callback set below.
                    adMobInterstitialAd = interstitialAd
                    Log.d("INTERSTITIAL LOADED", "==========================================")
                    // Leaving for the main screen waits for the ad to be dismissed, so the user
                    // always sees it close first; an ad that fails to show leaves at once.
                    adMobInterstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            openMainActivity(this@ChooserActivity)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                            openMainActivity(this@ChooserActivity)
                        }

                        override fun onAdShowedFullScreenContent() {
                        }
                    })
                }
            })
    }

    // Action 0 handles the select button, action 1 the back button
    internal class ChooserButtonListener(
        private val action: Int,
        private val chooser: ChooserActivity
    ) :
        View.OnClickListener {
        /**
         * Checks run in a fixed order: network first, then the ad event count, then the radio
         * choice; each failed check shows its own toast and stops.
         */
        override fun onClick(v: View) {
            when (action) {
                0 ->
                    if (isNetworkAvailable(chooser)) {
                        // Both ad events must have arrived, the same threshold that hides the
                        // progress bar.
                        if (chooser.adEventCount >= 2) {
                            if (chooser.femaleRadio.isChecked) {
                                // Saves "f" for the female choice; apply writes in the background,
                                // so the value is in memory before MainActivity starts.
                                val prefs = chooser
                                    .getSharedPreferences("myPref", Context.MODE_PRIVATE)
                                val editor = prefs.edit()
                                editor.putString("looking", "f")
                                editor.apply()
                                // Facebook's interstitial wins when loaded; otherwise AdMob's, and
                                // with neither, navigation happens right away.
                                if (chooser.facebookInterstitialAd.isAdLoaded)
                                    chooser.facebookInterstitialAd.show()
                                else {
                                    if (chooser.adMobInterstitialAd != null)
                                        // The callback set at load time opens MainActivity after
                                        // this ad is dismissed or fails to show.
                                        chooser.adMobInterstitialAd!!.show(chooser)
                                    else
                                        openMainActivity(chooser)
                                }
                            } else if (chooser.maleRadio.isChecked) {
                                // Same flow as the female branch, storing "m" instead.
                                val prefs = chooser
                                    .getSharedPreferences("myPref", Context.MODE_PRIVATE)
                                val editor = prefs.edit()
                                editor.putString("looking", "m")
                                editor.apply()
                                if (chooser.facebookInterstitialAd.isAdLoaded)
                                    chooser.facebookInterstitialAd.show()
                                else {
                                    if (chooser.adMobInterstitialAd != null)
                                        chooser.adMobInterstitialAd!!.show(chooser)
                                    else
                                        openMainActivity(chooser)
                                }
                            } else
                                Toast.makeText(
                                    chooser,
                                    "Please select a gender first to proceed!",
                                    Toast.LENGTH_SHORT
                                ).show()
                        } else
                            Toast.makeText(
                                chooser,
                                "Please wait while the app is processing!",
                                Toast.LENGTH_SHORT
                            ).show()
                    } else
                        Toast.makeText(
                            chooser,
                            "We need network connection to proceed!",
                            Toast.LENGTH_SHORT
                        ).show()
                // Back closes the screen without saving a choice or showing an ad.
                1 ->
                    chooser.finish()
            }
        }
    }

    companion object {
        /**
         * Finishing after starting MainActivity removes this screen from the back stack, so Back
         * from MainActivity does not return here.
         */
        private fun openMainActivity(act: ChooserActivity) {
            val chooseIntent = Intent(act, MainActivity::class.java)
            act.startActivity(chooseIntent)
            act.finish()
        }

        /**
         * Reports true when any network whose type name is WIFI or MOBILE is connected; other
         * network types are ignored.
         */
        private fun isNetworkAvailable(act: ChooserActivity): Boolean {
            val manager = act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networks = manager.allNetworkInfo
            var wifi = false
            var mobile = false
            for (ni in networks) {
                // Type names are compared ignoring case, and a match only counts when that network
                // is connected.
                if (ni.typeName
                        .equals("WIFI", ignoreCase = true)
                ) if (ni.isConnected) wifi =
                    true
                if (ni.typeName
                        .equals("MOBILE", ignoreCase = true)
                ) if (ni.isConnected) mobile =
                    true
            }
            // With an empty network list both flags stay false and select shows the network toast.
            return wifi || mobile
        }
    }
}
