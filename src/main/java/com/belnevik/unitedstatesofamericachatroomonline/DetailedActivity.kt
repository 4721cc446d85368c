/*
 * Shows one chat user's profile, filled from the launching Intent extras, and lets the viewer
 * report that user through two dialogs, a report dialog with two choices and a confirmation
 * dialog, with every tap routed through ClickListener by index. Opening the report dialog and
 * moving to the confirmation both check hasNetworkConnection first. The screen also carries an
 * AdMob adaptive banner sized from the container or screen width, and a Facebook Audience Network
 * native banner built into nativeAdLayout once its listener reports a load. Both ads are created
 * in onCreate and destroyed in onDestroy.
 */
package com.belnevik.unitedstatesofamericachatroomonline

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class DetailedActivity : AppCompatActivity() {

    lateinit var adView: AdView

    lateinit var detailedImage: ImageView
    lateinit var ageText: TextView
    lateinit var nameText: TextView
    lateinit var messageText: TextView
    lateinit var backButton: ImageView
    lateinit var okButton: TextView
    lateinit var reportButton: ImageView
    lateinit var reportImage: TextView
    lateinit var reportUser: TextView

    /**
     * Created in onCreate and shown or cancelled by ClickListener, so both must be assigned before
     * any click arrives.
     */
    lateinit var reportDialog: Dialog
    lateinit var afterReportDialog: Dialog
    /**
     * Hidden when the native ad fails or logs an impression; a load that never logs an impression
     * leaves it visible.
     */
    lateinit var progressBar: ProgressBar


    companion object {
        /**
         * Returns true when any network the ConnectivityManager lists has type name WIFI or
         * MOBILE, compared case-insensitively, and is connected. Other types such as ETHERNET do
         * not count, and an empty list gives false.
         */
        fun hasNetworkConnection(activity: DetailedActivity): Boolean {
            val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivity.allNetworkInfo
            var isWifi = false
            var isMobile = false

            var info: NetworkInfo
            var i = 0
            val j = networkInfo.size

            while (i < j) {
                info = networkInfo[i]
                if (info.typeName.equals("WIFI", true) && info.isConnected) {
                    isWifi = true
                }
                if (info.typeName.equals("MOBILE", true) && info.isConnected) {
                    isMobile = true
                }
                ++i
            }

            return isWifi || isMobile
        }
    }


    // My audience Network
    lateinit var adViewNative: LinearLayout

    lateinit var nativeBannerAd: NativeBannerAd
    lateinit var nativeAdLayout: NativeAdLayout
    lateinit var nativeAdListener: NativeAdListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detailed)

        progressBar = findViewById(R.id.progressbar)

        // Create a new Dialog
        reportButton = findViewById(R.id.detailed_report)

        // Cancelable, so the back key can dismiss it without ClickListener; its two entries,
        // reportImage and reportUser, both lead to the confirmation dialog.
        reportDialog = Dialog(this@DetailedActivity, R.style.FullHeightDialog)
        reportDialog.setContentView(R.layout.reportdialog)
        reportDialog.setCancelable(true)

        reportImage = reportDialog.findViewById(R.id.reportImage)
        // This listener reads afterReportDialog, which is assigned further down; that holds only
        // because no click can be delivered before onCreate returns.
        reportImage.setOnClickListener(ClickListener(0, this))

        // AdMob Banner Ad Start
        adView = AdView(this)
        val adContainer = findViewById<FrameLayout>(R.id.ad_view_container)

        adContainer.addView(adView)
        adView.adUnitId = getString(R.string.banner_admob)

        // The adaptive banner needs its width in dp, so the pixel width is divided by the screen
        // density.
        val adSize: AdSize = run {
            val displayMetrics: DisplayMetrics = windowManager.defaultDisplay.let {
                DisplayMetrics().also { metrics ->
                    it.getMetrics(metrics)
                }
            }
            var density: Float = displayMetrics.density

            var adWidthPixels: Float = adContainer.width.toFloat()

            // In onCreate no layout pass has run yet, so the container width is normally 0 and the
            // full screen width is used.
            if (adWidthPixels == 0f) {
                adWidthPixels = displayMetrics.widthPixels.toFloat()
            }
            // For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
            val adWidth: Int = (adWidthPixels / density).toInt()

            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth
            )
        }

        // The size must be set before loadAd; the request itself comes from consentAdRequest.
        adView.setAdSize(adSize)
        adView.loadAd(consentAdRequest(this))
        // AdMob Banner Ad End

        reportUser = reportDialog.findViewById(R.id.reportUser)
        reportUser.setOnClickListener(ClickListener(1, this))

        // Index 2 opens the report dialog only when a network is available.
        reportButton.setOnClickListener(ClickListener(2, this))

        // Create a new Dialog
        afterReportDialog = Dialog(this@DetailedActivity, R.style.FullHeightDialog)
        afterReportDialog.setContentView(R.layout.afterreport)
        afterReportDialog.setCancelable(true)
        okButton = afterReportDialog.findViewById(R.id.ok)
        // Index 3 only cancels the confirmation dialog; nothing is sent from here.
        okButton.setOnClickListener(ClickListener(3, this))
        backButton = findViewById(R.id.backBtn)
        detailedImage = findViewById(R.id.detailedimage)
        ageText = findViewById(R.id.detailedage)
        nameText = findViewById(R.id.detailedname)
        messageText = findViewById(R.id.detailedmessage)

        // The intent is asserted non-null; missing extras give null text and an image id of 0.
        var name = intent!!.getStringExtra("name")
        nameText.setText(name)

        val age = intent.getStringExtra("age")
        ageText.text = age

        val image = intent.getIntExtra("image", 0)
        detailedImage.setImageResource(image)

        val message = intent.getStringExtra("message")
        messageText.text = message

        backButton.setOnClickListener(ClickListener(4, this))

        nativeAdLayout = findViewById<NativeAdLayout>(R.id.native_ad_container)
        // FB Audience Native Ad
        nativeBannerAd = NativeBannerAd(this, getString(R.string.fb_privacy_policy_activity_native_banner_id))
        // Callbacks arrive after the loadAd call below. Only onAdLoaded builds views, and the
        // progress bar is hidden in onError and onLoggingImpression but not on load.
        nativeAdListener = object : NativeAdListener {

            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
            }

            override fun onError(ad: Ad, adError: AdError) {

                progressBar.visibility = View.GONE

                // Native ad failed to load
                Log.d(
                    "AUDIENCENATIVE FAILED",
                    "=================================================:( Failed" + adError.errorMessage
                )
            }

            override fun onAdLoaded(ad: Ad) {

                // Only handle the ad that is currently requested
                if (nativeBannerAd == null || nativeBannerAd !== ad) {
                    return
                }
                // Unregister last ad
                nativeBannerAd.unregisterView()


                val inflater = LayoutInflater.from(this@DetailedActivity)
                // Add the Audience Network ad to the native ad view
                adViewNative = inflater.inflate(
                    R.layout.custom_native_banner,
                    nativeAdLayout,
                    false
                ) as LinearLayout
                nativeAdLayout.addView(adViewNative)

                // Add the AdChoices icon
                val adChoicesContainer =
                    adViewNative.findViewById<RelativeLayout>(R.id.ad_choices_container)
                val adOptionsView = AdOptionsView(
                    this@DetailedActivity,
                    nativeBannerAd,
                    nativeAdLayout
                )
                adOptionsView.setIconColor(
                    ContextCompat.getColor(
                        this@DetailedActivity,
                        R.color.white
                    )
                )
                // The AdChoices icon goes into an emptied container at index 0, so only one
                // AdOptionsView sits there.
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adOptionsView, 0)

                // Create native UI using the ad metadata.
                val nativeAdTitle = adViewNative.findViewById<TextView>(R.id.native_ad_title)
                val nativeAdSocialContext =
                    adViewNative.findViewById<TextView>(R.id.native_ad_social_context)
                val sponsoredLabel = adViewNative.findViewById<TextView>(R.id.native_ad_sponsored_label)

                sponsoredLabel.setTextColor(ContextCompat.getColor(this@DetailedActivity,R.color.white))

                val nativeAdIconView = adViewNative.findViewById<MediaView>(R.id.native_icon_view)
                val nativeAdCallToAction =
                    adViewNative.findViewById<Button>(R.id.native_ad_call_to_action)

                // Set the Text.
                nativeAdCallToAction.text = nativeBannerAd.adCallToAction
                // INVISIBLE rather than GONE keeps the button's space in the layout when the ad
                // has no call to action.
                nativeAdCallToAction.visibility =
                    if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdTitle.text = nativeBannerAd.advertiserName
                nativeAdSocialContext.text = nativeBannerAd.adSocialContext
                sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

                // Register the Title and CTA button to listen for clicks.
                val clickableViews: MutableList<View> = ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)
                nativeBannerAd.registerViewForInteraction(
                    adViewNative,
                    nativeAdIconView,
                    clickableViews
                )

                // The container becomes visible only after all views are bound.
                nativeAdLayout.visibility = FrameLayout.VISIBLE

            }

            override fun onAdClicked(ad: Ad) {
                // Native ad clicked
            }

            // On success, the logged impression, not the load, is what hides the spinner.
            override fun onLoggingImpression(ad: Ad) {
                progressBar.visibility = View.GONE
            }
        }

        // Request an ad
        nativeBannerAd.loadAd(
            nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
    }

    /**
     * Both ad objects are created unconditionally in onCreate and are released here before the
     * superclass teardown.
     */
    override fun onDestroy() {
        adView.destroy()
        nativeBannerAd.destroy()
        super.onDestroy()
    }

}
