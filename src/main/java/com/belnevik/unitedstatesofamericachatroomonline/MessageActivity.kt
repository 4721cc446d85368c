/*
 * Runs one chat screen that shows a contact name, lets the user type messages into a local list,
 * and shows ads around that flow. onCreate wires everything up. It starts a native banner load and
 * an interstitial load, builds the report, confirmation and credits dialogs, reads the stored
 * credit count, and attaches a MessageActionListener to each clickable view. Those listeners reach
 * straight into the activity's private fields, so every field they touch must be assigned in
 * onCreate before any click can arrive. Sending depends on adLoadState, which the native banner
 * listener sets, and on adCounter, which paces interstitial displays. onDestroy releases both ad
 * objects.
 */
package com.belnevik.unitedstatesofamericachatroomonline

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.mopub.common.MoPub

import app.chat.adapter.MessagesAdapter

/**
 * Silences deprecation warnings from calls such as allNetworkInfo and setStatusBarColor used
 * below.
 */
@Suppress("DEPRECATION")
class MessageActivity : AppCompatActivity() {

    /**
     * Read from the "rewards" preferences in onCreate and shown in the credits dialog; nothing in
     * this class changes it after that read.
     */
    private var credits = 0
    private lateinit var currentCreditsView: TextView
    private lateinit var watchVideoButton: Button
    private lateinit var cancelButton: Button
    private lateinit var progressBar: ProgressBar
    /**
     * Holds the text of the most recent non-empty send, set just before that text is appended to
     * messages.
     */
    private var lastMessage = ""
    private lateinit var messageBox: EditText
    /**
     * Messages are appended in send order by the send action and passed to MessagesAdapter in
     * onCreate.
     */
    private val messages: MutableList<String> = ArrayList()
    /**
     * Starts at 3, so the first send already reaches the interstitial branch because 3 is not
     * below 2. After a shown interstitial it resets to 0, and sends at 0 and 1 raise it to 2. As a
     * result, every third send after a display tries to show another interstitial.
     */
    private var adCounter = 3
    private lateinit var nativeAdLayout: NativeAdLayout
    private lateinit var adViewNative: LinearLayout
    private lateinit var nativeBannerAd: NativeBannerAd
    private lateinit var nativeAdListener: NativeAdListener
    /**
     * Stays 0 until the native banner reports either loaded or error, then becomes 1. The send
     * action refuses to send while it is 0, so sending waits for the banner's first outcome.
     */
    private var adLoadState = 0
    private lateinit var interstitialAd: InterstitialAd
    private lateinit var interstitialAdListener: InterstitialAdListener
    private lateinit var reportDialog : Dialog
    private lateinit var reportButton: ImageView
    private lateinit var reportImageView: TextView
    private lateinit var reportUserView: TextView
    private lateinit var afterReportDialog: Dialog
    private lateinit var okView: TextView
    private lateinit var adDialog: Dialog
    private lateinit var backButton: ImageView
    private lateinit var girlNameView: TextView
    private lateinit var messagesAdapter : MessagesAdapter
    private lateinit var messagesRecyclerView: RecyclerView
    private lateinit var sendButton: ImageView

    /**
     * The setup order matters, because each listener created here dereferences lateinit fields
     * that must already be assigned when its view is clicked.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_message)

        // The native listener hides this on both success and error, so it covers the wait for the
        // first banner result.
        progressBar = findViewById(R.id.pb)

        /**
        // Native ads implementation.
         */
        nativeAdLayout = findViewById(R.id.native_ad_container)
        // The placement id comes from string resources; the load is requested further down, once
        // the listener exists.
        nativeBannerAd = NativeBannerAd(this@MessageActivity, getString(R.string.fb_privacy_policy_activity_native_banner_id))

        nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
            }

            override fun onError(ad: Ad, adError: AdError) {
                // An error still unblocks sending. Only the spinner is hidden, and the ad
                // container is left as it was laid out.
                adLoadState = 1
                progressBar.visibility = View.GONE
            }

            override fun onAdLoaded(ad: Ad) {
                progressBar.visibility = View.GONE
                adLoadState = 1
                // Ignores callbacks for any ad object other than this activity's banner.
                if (nativeBannerAd == null || nativeBannerAd !== ad) {
                    return
                }
                // Add the Ad view into the ad container.
                nativeBannerAd.unregisterView()
                // Inflating with attachToRoot false takes layout params from nativeAdLayout, and
                // the addView call below does the actual attaching.
                adViewNative = LayoutInflater.from(this@MessageActivity)
                    .inflate(R.layout.custom_native_banner, nativeAdLayout, false) as LinearLayout
                nativeAdLayout.addView(adViewNative)

                // Add the AdOptionsView
                val adChoicesContainer =
                    adViewNative.findViewById<RelativeLayout>(R.id.ad_choices_container)
                val adOptionsView =
                    AdOptionsView(this@MessageActivity, nativeBannerAd, nativeAdLayout)
                adOptionsView.setIconColor(ContextCompat.getColor(this@MessageActivity, R.color.black))
                // The container is cleared before the options view is added at index 0, so only
                // one options icon is present.
                adChoicesContainer.removeAllViews()
                adChoicesContainer.addView(adOptionsView, 0)

                // Create native UI using the ad metadata.
                val nativeAdTitle = adViewNative.findViewById<TextView>(R.id.native_ad_title)
                val nativeAdSocialContext =
                    adViewNative.findViewById<TextView>(R.id.native_ad_social_context)
                val sponsoredLabel =
                    adViewNative.findViewById<TextView>(R.id.native_ad_sponsored_label)
                val nativeAdIconView = adViewNative.findViewById<MediaView>(R.id.native_icon_view)
                val nativeAdCallToAction =
                    adViewNative.findViewById<Button>(R.id.native_ad_call_to_action)

                // Setting the Text.
                nativeAdCallToAction.text = nativeBannerAd.adCallToAction
                // INVISIBLE rather than GONE keeps the button's space in the row when the ad has
                // no call to action.
                nativeAdCallToAction.visibility =
                    if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                nativeAdTitle.text = nativeBannerAd.advertiserName
                nativeAdSocialContext.text = nativeBannerAd.adSocialContext
                sponsoredLabel.text = nativeBannerAd.sponsoredTranslation
                sponsoredLabel.setTextColor(ContextCompat.getColor(this@MessageActivity, R.color.black))

                // The title and the call to action are the clickable areas.
                val clickableViews: MutableList<View> = java.util.ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)
                // Only the title and the call to action take ad clicks; the icon MediaView is
                // passed separately as the icon view.
                nativeBannerAd.registerViewForInteraction(
                    adViewNative,
                    nativeAdIconView,
                    clickableViews
                )
                // The container is made visible only after all of its text and views are filled.
                nativeAdLayout.visibility = View.VISIBLE
            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }
        }

        // Request an ad
        nativeBannerAd.loadAd(
            nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
        /**
        // Native ads implementation.
         */


        /**
        // Interstitial ads implementation.
         */
            interstitialAd = InterstitialAd(this, getString(R.string.fb_pp_interstitial))
            // Create listeners for the Interstitial Ad
            interstitialAdListener = object : InterstitialAdListener{
                override fun onInterstitialDisplayed(ad: Ad) {
                }

                override fun onAdClicked(ad: Ad) {
                }

                // Each dismissal starts a fresh load, so a new interstitial can be ready by the
                // time the next third send comes around.
                override fun onInterstitialDismissed(ad: Ad) {
                    loadInterstitialAd()
                }

                override fun onError(ad: Ad, adError: AdError) {
                }

                override fun onAdLoaded(ad: Ad) {
                }

                override fun onLoggingImpression(ad: Ad) {
                }

            }
            // This is the initial load; the send action checks isAdLoaded before it shows
            // anything.
            loadInterstitialAd()
        /**
        // Interstitial ads implementation.
         */

        /**
        // Report dialog.
         */
        reportButton = findViewById(R.id.message_report)
        // Both dialogs and the credits dialog use the same FullHeightDialog style and can be
        // cancelled with back or an outside tap.
        reportDialog = Dialog(this, R.style.FullHeightDialog)
        reportDialog.setContentView(R.layout.reportdialog)
        reportDialog.setCancelable(true)

        // Both report choices only close this dialog and, when online, show the confirmation;
        // nothing is sent from here.
        reportImageView = reportDialog.findViewById(R.id.reportImage)
        reportImageView.setOnClickListener(MessageActionListener(0, this))
        reportUserView = reportDialog.findViewById(R.id.reportUser)
        reportUserView.setOnClickListener(MessageActionListener(1, this))
        reportButton.setOnClickListener(MessageActionListener(2, this))

        afterReportDialog = Dialog(this, R.style.FullHeightDialog)
        afterReportDialog.setContentView(R.layout.afterreport)
        afterReportDialog.setCancelable(true)
        okView = afterReportDialog.findViewById(R.id.ok)
        okView.setOnClickListener(MessageActionListener(3, this))
        /**
        // Report dialog.
         */

        /**
        // Rewarded videos dialog.
         */
        adDialog = Dialog(this, R.style.FullHeightDialog)
        adDialog.setContentView(R.layout.rewardeddialog)
        adDialog.setCancelable(true)
        currentCreditsView = adDialog.findViewById(R.id.current_credits)
        watchVideoButton = adDialog.findViewById(R.id.watch_video)
        cancelButton = adDialog.findViewById(R.id.cancel)
        // The same name is used for both the preference file and the key; a missing entry reads as
        // 0 credits.
        val sharedPreferences = getSharedPreferences("rewards", Context.MODE_PRIVATE)
        credits = sharedPreferences.getInt("rewards", 0)
        currentCreditsView.text = "Your current credits : $credits"
        cancelButton.setOnClickListener(MessageActionListener(4, this))
        /**
        // Rewarded videos dialog.
         */

        backButton = findViewById(R.id.iv_back)
        girlNameView = findViewById(R.id.girlName)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }
        val consentInformation = ConsentInformation.getInstance(applicationContext)
        val extras = Bundle()
        if (consentInformation.consentStatus == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1")
        }
        // Requires a "name" string extra, because the !! on the next line throws when the intent
        // lacks it.
        val name = intent.getStringExtra("name")
        name!!.replace(",", "")
        // An empty name shows a placeholder. Otherwise every comma becomes a space, so "Ann,Lee"
        // is shown as "Ann Lee".
        if (name.isEmpty()) {
            girlNameView.text = "Not Available!"
        } else {
            girlNameView.text = name.replace(",", " ")
        }
        messagesAdapter = MessagesAdapter(messages)
        messagesRecyclerView = findViewById(R.id.recyclerView)
        messageBox = findViewById(R.id.editText)
        sendButton = findViewById(R.id.send)

        backButton.setOnClickListener(MessageActionListener(5, this))

        // The status bar colour is set only on API 23 and above.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // This flag is needed for setStatusBarColor to take effect, and it only applies with the
        // translucent flag cleared first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        }
        // Tells RecyclerView that adapter changes never resize the list view itself.
        messagesRecyclerView.setHasFixedSize(true)
        // A vertical list with no reversal grows downward.
        messagesRecyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        messagesRecyclerView.setAdapter(messagesAdapter)

        sendButton.setOnClickListener(MessageActionListener(6, this))
    }

    /**
     * One listener class serves every click on this screen, and action picks the behaviour: 0 and
     * 1 are the two report choices, 2 opens the report dialog, 3 closes the confirmation, 4 closes
     * the credits dialog, 5 leaves the screen and 6 sends.
     */
    public class MessageActionListener(private val action: Int, private val target: MessageActivity) : View.OnClickListener {
        /**
         * Every branch reads or changes fields of target, so this listener must never be invoked
         * before target's onCreate has assigned them.
         */
        override fun onClick(v: View) {
            when (action) {
                0 -> { //reportImageView listener
                    target.reportDialog.cancel()
                    if (isNetworkAvailable(target)) {
                        target.afterReportDialog.show()
                    } else {
                        Toast.makeText(
                            target,
                            "We need network connection to proceed!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
                1 -> { //reportUserView listener
                    target.reportDialog.cancel()
                    if (isNetworkAvailable(target)) {
                        target.afterReportDialog.show()
                    } else {
                        Toast.makeText(
                            target,
                            "We need network connection to proceed!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
                2 -> { //reportButton listener
                    // The report dialog opens only when a network is connected; otherwise a toast
                    // is shown and nothing opens.
                    if (isNetworkAvailable(target)) {
                        target.reportDialog.show()
                    } else {
                        Toast.makeText(
                            target,
                            "We need network connection to proceed!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
                3 -> { //okView listener
                    target.afterReportDialog.cancel()
                }
                4 -> { //cancelButton listener
                    target.adDialog.cancel()
                }
                5 -> {
                    target.finish()
                }
                6 -> { //Message sending action.
                    if (isNetworkAvailable(target)) {
                        // A send tap before the banner's first result only shows a wait toast and
                        // does not advance adCounter.
                        if (target.adLoadState != 0) {
                            // Only an exactly empty string is refused, so text made only of spaces
                            // is sent as it is.
                            if (target.messageBox.text.toString().isEmpty()) {
                                Toast.makeText(target, "Message can't be empty!", Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                target.lastMessage =
                                    target.messageBox.text.toString()
                                target.messages.add(target.lastMessage)
                                target.messagesAdapter.notifyDataSetChanged()
                                // Scrolls to the last index so that the message just added is
                                // visible.
                                target.messagesRecyclerView.scrollToPosition(target.messages.size - 1)
                                target.messageBox.setText("")
                            }
                            // This pacing runs even when the message was empty, so an empty
                            // attempt still advances adCounter or triggers an ad.
                            if (target.adCounter < 2) {
                                target.adCounter += 1
                            } else {
                                if (target.interstitialAd.isAdLoaded) {
                                    target.adCounter = 0
                                    target.interstitialAd.show()
                                } else {
                                    // When no ad is ready, adCounter stays at 2 or more, so each
                                    // later send retries the load until one is shown.
                                    target.loadInterstitialAd()
                                }
                            }
                        } else {
                            Toast.makeText(target, "Please wait while we are processing!", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(
                            target,
                            "Internet connection not working, please try again later!",
                            Toast.LENGTH_SHORT
                        ).show()
                        // When offline, a send attempt closes the screen after the toast instead
                        // of keeping the typed text.
                        target.finish()
                    }
                }
            }
        }

    }

    /**
     * Builds a new load config with the shared listener on each call. It is called from onCreate,
     * after a dismissal, and when a due interstitial is not ready.
     */
    fun loadInterstitialAd(){
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
    }

    override fun onPause() {
        super.onPause()
        // Forwards pause, resume and stop to MoPub so it can follow this activity's lifecycle.
        MoPub.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MoPub.onResume(this)
    }

    override fun onStop() {
        super.onStop()
        MoPub.onStop(this)
    }

    override fun onDestroy() {
        // Both ad objects are destroyed before super.onDestroy, which relies on onCreate having
        // assigned them.
        nativeBannerAd.destroy()
        interstitialAd.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Scans every entry in allNetworkInfo and returns true when any WIFI or MOBILE entry is
         * connected. Other types, such as ETHERNET, are ignored. For example, a connected WIFI
         * entry and a disconnected MOBILE entry give true.
         */
        fun isNetworkAvailable(activity: MessageActivity):Boolean{
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.allNetworkInfo
            var isWifiAvailable:Boolean = false
            var isMobileAvailable:Boolean = false
            for (network in info) {
                if (network.typeName.equals("WIFI", ignoreCase = true)) if (network.isConnected) isWifiAvailable =
                    true
                if (network.typeName.equals("MOBILE", ignoreCase = true)) if (network.isConnected) isMobileAvailable =
                    true
            }
            // The result is false when the list is empty or no matching entry is connected.
            return isWifiAvailable || isMobileAvailable
        }
    }

}
