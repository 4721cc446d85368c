/*
 * Runs the card-swiping screen: a CardStackView shows shuffled batches of hardcoded profiles,
 * chosen by the saved "looking" preference, and reports each swipe back through the
 * CardStackListener methods below. onCreate sets up the stack, the six action controls and the
 * message dialog, then starts loading interstitials from two ad libraries, a native banner and an
 * adaptive banner. While online, each swipe moves a counter that shows the swipe interstitial on
 * the first swipe and then on every third one, and appends a new batch when five cards remain.
 * Offline, the screen hands over to SuperMain. The name on the top card is kept so the message
 * screen can receive it, either directly or after an interstitial closes.
 */
package com.belnevik.unitedstatesofamericachatroomonline

import android.app.Dialog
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod

import java.util.ArrayList
import java.util.Collections
import java.util.Random

import app.ui.cards.CardStackAdapter
import unnamed.CardActionClickListener

/**
 * Passes itself to CardStackLayoutManager as the listener, so the on* callbacks below fire for the
 * stack in this layout and run on the main thread with the rest of the activity.
 */
class MainActivity : AppCompatActivity(), CardStackListener {
    /**
     * Resolved lazily so findViewById runs on first use, which is in onCreate after
     * setContentView. Reading it before the layout is set would look up a view that does not exist
     * yet and fail.
     */
    val cardStackView by lazy { findViewById<CardStackView>(R.id.card_stack_view) }
    /**
     * Built with this activity as both the context and the CardStackListener, which is how swipe
     * events reach the callbacks below. Its topPosition is the index of the card on top and drives
     * the refill check in onCardSwiped.
     */
    val manager by lazy { CardStackLayoutManager(this, this) }
    /**
     * First touched when onCreate assigns it to the stack, which runs buildCards at that moment.
     * The "looking" preference must already hold a value by then, or the !! inside buildCards
     * throws while the screen is being created.
     */
    private val adapter by lazy { CardStackAdapter(this, buildCards()) }
    /**
     * Holds the text of the item_name view on the card that appeared most recently, and
     * openMessageActivity sends it as the "name" extra. It is a single space until onCardAppeared
     * first sets it.
     */
    var name:String =" "
    /**
     * Facebook interstitial for the fb_sm_interstitial string. onCardSwiped shows it only when
     * isAdLoaded is true, and its listener requests a new one after each dismissal.
     */
    private lateinit var swipeInterstitialAd: InterstitialAd
    /**
     * Public and lateinit, so any code that reaches it before onCreate assigns it gets an
     * UninitializedPropertyAccessException.
     */
    lateinit var messageInterstitialAd: InterstitialAd
    /**
     * Null until an AdMob load succeeds, and set back to null when a later load fails. A non-null
     * value therefore holds the result of the most recent successful load.
     */
    private var swipeAdmobInterstitial : com.google.android.gms.ads.interstitial.InterstitialAd? =null
    @JvmField var rewindAdmobInterstitial : com.google.android.gms.ads.interstitial.InterstitialAd? =null
    /**
     * Uses the same fb_sm_interstitial string as the swipe ad, but it is a separate instance with
     * its own listener, and that listener reloads only this instance.
     */
    lateinit var rewindInterstitialAd: InterstitialAd
    /**
     * The three listeners are assigned in onCreate before their ad's first load. Each load method
     * reads its field at call time, so a load made before the assignment would carry a null
     * listener and get no reload on dismissal.
     */
    private var swipeAdListener: InterstitialAdListener? = null
    private var messageAdListener: InterstitialAdListener? = null
    private var rewindAdListener: InterstitialAdListener? = null
    /**
     * Inflated from custom_native_banner inside the native listener's onAdLoaded. Reading it
     * before a native ad has loaded throws, because it is lateinit.
     */
    private lateinit var adViewnative: LinearLayout
    private lateinit var nativeAdLayout: NativeAdLayout
    /**
     * Adaptive AdMob banner that onCreate creates in code and adds to ad_view_container. onDestroy
     * destroys it together with the other ads.
     */
    private lateinit var mAdView : AdView
    /**
     * Counts swipes since the last swipe interstitial. Starting at 3 makes the first online swipe
     * skip the increment and try the ad at once. Trace: swipe 1 shows the ad (if loaded) and
     * resets the count to 0, swipes 2 and 3 raise it to 1 and 2, and swipe 4 shows again.
     */
    var swipeCount:Int = 3
    @JvmField var messageCount:Int = 2
    @JvmField var rewindCount:Int = 1
    /**
     * Compared by identity with the ad passed to onAdLoaded, so the banner view is built only for
     * callbacks about this instance.
     */
    lateinit var nativeBannerAd: NativeBannerAd
    private lateinit var nativeAdListener: NativeAdListener
    /**
     * Full-height dialog that onCreate builds once from custom_dialog. It is cancellable, so the
     * back key closes it. Its cancel and rateApp buttons are looked up inside it and given
     * listeners in onCreate.
     */
    lateinit var messageDialog : Dialog
    /**
     * The single list that buildCards clears, fills and returns. Any reference handed out earlier
     * by buildCards or getCardsFor is this same object, so a later call changes what that holder
     * sees.
     */
    val cards = ArrayList<CardItem>()
    /**
     * One generator kept for the life of the activity. buildCards draws every batch index from it.
     */
    val random = Random()
    /**
     * Bound in onCreate before the native banner load starts, so the native listener can hide it
     * on an error or an impression without touching an unassigned lateinit.
     */
    lateinit var progressBar: ProgressBar

    /**
     * Entry points that take the activity as an argument, so code that holds only a MainActivity
     * reference can reach its private or lazy members.
     */
    companion object {
    /**
     * Calls buildCards each time, so it replaces the activity's current batch in the shared list
     * and returns that list, newly shuffled.
     */
    public fun getCardsFor(activity: MainActivity):List<CardItem>{
          return activity.buildCards()
    }

    @JvmStatic public fun getManagerFor(activity: MainActivity):CardStackLayoutManager{
       return activity.manager
    }
    /**
     * Delegates to the activity's check, which returns true only when a WIFI or MOBILE network
     * reports connected.
     */
    @JvmStatic public fun isConnectedFor(activity: MainActivity):Boolean{
        return activity.isNetworkConnected()
    }

    /**
     * Starts MessageActivity with the "name" extra taken from the card that appeared last. It is
     * called from the dismissal callbacks of the message interstitial and the rewind AdMob
     * interstitial, so the chat opens once those ads close.
     */
    @JvmStatic public fun openMessageActivity(activity: MainActivity){
        val i = Intent(activity,MessageActivity::class.java)
        i.putExtra("name",activity.name)
        activity.startActivity(i)
    }
    }

    /**
     * Requests an AdMob interstitial for the interstitial_admob string, using the request built by
     * consentAdRequest. The result arrives later in the callback below, which either stores the ad
     * or clears the field. onCreate makes this request once.
     */
    private fun loadSwipeAdmobInterstitial() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,
            getString(R.string.interstitial_admob),
            consentAdRequest(this),object : InterstitialAdLoadCallback(){
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    // Clearing on failure keeps the field from pointing at an ad from an earlier
                    // successful load.
                    swipeAdmobInterstitial =null
                    Log.d("INTERSTITIAL FAILED","==========================================")

                }
                override fun onAdLoaded(p0: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    super.onAdLoaded(p0)
                    swipeAdmobInterstitial = p0
                    Log.d("INTERSTITIAL LOADED","==========================================")
                    // Set as soon as the ad arrives and before any show, so the dismissal event
                    // reaches this callback object.
                    swipeAdmobInterstitial!!.fullScreenContentCallback = object : FullScreenContentCallback(){
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                        }
                    }
                }
            }
        )
    }
    /**
     * The same load as the swipe version, with the result stored in rewindAdmobInterstitial. Its
     * callbacks open the message screen and call this method again, so a new request is made after
     * each showing ends, whether by dismissal or by a failed show.
     */
    fun loadRewindAdmobInterstitial() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,
            getString(R.string.interstitial_admob),
            consentAdRequest(this),object : InterstitialAdLoadCallback(){
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    // A failed load leaves the field null. Nothing in this class retries until
                    // this method is called again.
                    rewindAdmobInterstitial =null
                    Log.d("INTERSTITIAL FAILED","==========================================")
                }
                override fun onAdLoaded(p0: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    super.onAdLoaded(p0)
                    rewindAdmobInterstitial = p0
                    Log.d("INTERSTITIAL LOADED","==========================================")
                    // This ad stands in for the message ad, so closing it, or its failing to
                    // show, opens the chat and asks for a new one, as the message ad does.
                    rewindAdmobInterstitial!!.fullScreenContentCallback = object : FullScreenContentCallback(){
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            openMessageActivity(this@MainActivity)
                            // Reloading after the chat opens keeps at most one new request going
                            // for each showing. The field still holds the shown ad until this load
                            // calls back.
                            loadRewindAdmobInterstitial()
                        }
                        override fun onAdFailedToShowFullScreenContent(p0: com.google.android.gms.ads.AdError) {
                            openMessageActivity(this@MainActivity)
                            // The reload also happens on a failed show, so a broken ad is dropped
                            // once the next load calls back.
                            loadRewindAdmobInterstitial()
                        }
                    }
                }
            }
        )
    }

    /**
     * Releases the three Facebook interstitials, the native banner and the AdMob banner before the
     * superclass teardown. All five are lateinit and assigned in onCreate, so this depends on
     * onCreate having finished its setup.
     */
    override fun onDestroy() {
        swipeInterstitialAd.destroy()
        messageInterstitialAd.destroy()
        rewindInterstitialAd.destroy()
        nativeBannerAd.destroy()
        mAdView.destroy()
        super.onDestroy()
    }

    /**
     * Fires many times during a single drag, with ratio showing how far the drag has gone toward a
     * swipe. It only logs.
     */
    override fun onCardDragging(direction: Direction, ratio: Float) {
        Log.d("CardStackView", "onCardDragging: d = ${direction.name}, r = $ratio")
    }

    /**
     * Runs once for each completed swipe, whether made by finger or started from code. Online, it
     * moves the ad counter and may append cards. Offline, it shows a toast, starts SuperMain and
     * finishes, and neither the counter nor the refill runs.
     */
    override fun onCardSwiped(direction: Direction) {

        if(isNetworkConnected()){
            // Below 2 the swipe is only counted. At 2, or at the starting value 3, the ad is tried
            // instead of counting.
            if (swipeCount < 2){
                swipeCount++
            }else if (swipeInterstitialAd.isAdLoaded){
                swipeCount = 0
                swipeInterstitialAd.show()
            }else {
                // The counter stays where it is, so every following swipe comes back here and
                // retries until an ad has loaded.
                loadSwipeInterstitialAd()
            }
            // Append a fresh batch of cards shortly before the stack runs out
            if (manager.topPosition == adapter.itemCount-5){
                // Read from the adapter before setSpots replaces it, so the diff has the old
                // contents to compare against.
                val old: List<CardItem> = adapter.getSpots()
                // buildCards returns one fresh batch, so new holds old plus that batch.
                val new: List<CardItem> = old.plus(buildCards())
                // CardDiffCallback decides which items count as the same. calculateDiff runs
                // synchronously here on the main thread, and its cost grows with the size of both
                // lists.
                val callback = CardDiffCallback(old, new)
                val result = DiffUtil.calculateDiff(callback)
                // setSpots must come before dispatchUpdatesTo. The dispatched insert notifications
                // make RecyclerView ask the adapter for the new count and items, and those must
                // already come from the new list.
                adapter.setSpots(new)
                result.dispatchUpdatesTo(adapter)
            }
        }else {
            // The toast explains the exit. finish removes this screen, so pressing back from
            // SuperMain does not return to it.
            Toast.makeText(this, "We need network connection to proceed!", Toast.LENGTH_SHORT).show()
            startActivity(Intent(this, SuperMain::class.java))
            finish()
        }
    }

    /**
     * Called after a rewind has put the previous card back on top. topPosition already points at
     * the restored card, and the method only logs.
     */
    override fun onCardRewound() {
        Log.d("CardStackView", "onCardRewound: ${manager.topPosition}")
    }

    /**
     * Called when a drag is released without reaching the swipe threshold and the card returns to
     * the top. It only logs, so the ad counter is not touched.
     */
    override fun onCardCanceled() {
        Log.d("CardStackView", "onCardCanceled: ${manager.topPosition}")
    }

   /**
    * Keeps name in step with the card now on top by reading its item_name text, so
    * openMessageActivity sends the name of the visible card. The card view must contain item_name,
    * otherwise the non-null TextView assignment throws.
    */
   override fun onCardAppeared(view: View, position: Int) {
        val textView: TextView = view.findViewById(R.id.item_name)
       name = textView.text.toString()
        Log.d("CardStackView", "onCardAppeared: ($position) ${textView.text}")
    }

    /**
     * Reads the same view only for logging. name is left alone here, so it keeps the last card
     * that appeared until the next one appears.
     */
    override  fun onCardDisappeared(view: View, position: Int) {
        val textView: TextView = view.findViewById(R.id.item_name)
        Log.d("CardStackView", "onCardDisappeared: ($position) ${textView.text}")
    }

    /**
     * The order of steps matters here. The layout is set first so the lazy views resolve, the
     * manager is configured before it is attached, progressBar is bound before the native listener
     * can run, and each ad listener is assigned before its ad's first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        manager.setStackFrom(StackFrom.None)
        // Three cards are laid out at a time. The translation and scale intervals set how far the
        // cards behind the top one are offset and how much they are shrunk.
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        // A drag that passes 0.2 of the library's swipe distance completes as a swipe and calls
        // onCardSwiped. A shorter drag springs back and calls onCardCanceled. Cards tilt up to 20
        // degrees while dragged.
        manager.setSwipeThreshold(0.2f)
        manager.setMaxDegree(20.0f)
        // FREEDOM accepts swipes in every direction. The two scroll flags allow horizontal and
        // vertical drags to move the card at all.
        manager.setDirections(Direction.FREEDOM)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(true)
        // AutomaticAndManual allows both finger drags and swipes started from code, and both end
        // up in onCardSwiped.
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        cardStackView.layoutManager = manager
        // This is the first access to the lazy adapter, so buildCards runs here and supplies the
        // first batch.
        cardStackView.adapter = adapter
        val itemAnimator = cardStackView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Turning off change animations stops RecyclerView from cross-fading a card whenever
            // its item is rebound, which would make cards flash.
            itemAnimator.supportsChangeAnimations = false
        }
        val messageButton = findViewById<View>(R.id.message_button)
        messageDialog = Dialog(this, R.style.FullHeightDialog)
        messageDialog.setContentView(R.layout.custom_dialog)
        messageDialog.setCancelable(true)
        // Both buttons are looked up in messageDialog, not in the activity layout, because they
        // belong to custom_dialog. Looking them up after setContentView on the dialog is what
        // makes them resolve.
        val cancel: Button = messageDialog.findViewById(R.id.cancel)
        val rateApp: Button = messageDialog.findViewById(R.id.rateApp)
        // Each control gets a CardActionClickListener built from a distinct integer, from 0 to 5,
        // together with this activity. Two of them sit in the dialog and four in the activity
        // layout.
        messageButton.setOnClickListener(CardActionClickListener(0,this))
        cancel.setOnClickListener(CardActionClickListener(1,this))
        rateApp.setOnClickListener(CardActionClickListener(2,this))
        findViewById<View>(R.id.skip_button).setOnClickListener(CardActionClickListener(3,this))
        findViewById<View>(R.id.rewind_button).setOnClickListener(CardActionClickListener(4,this))
        findViewById<View>(R.id.like_button).setOnClickListener(CardActionClickListener(5,this))

        // Both AdMob interstitials use the same interstitial_admob string, but each is stored in
        // its own field and has its own callbacks. Both requests start before the Facebook ads are
        // created.
        loadSwipeAdmobInterstitial()
        loadRewindAdmobInterstitial()
        progressBar = findViewById(R.id.pb)
        // Each Facebook interstitial follows the same order: create the ad, assign its listener
        // field, then load. The load method reads that field when it is called.
        swipeInterstitialAd = InterstitialAd(this, getString(R.string.fb_sm_interstitial))
        swipeAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
               }

            override fun onInterstitialDismissed(ad: Ad) {

                // Reloading on dismissal gets the next ad ready, so the swipe counter finds
                // isAdLoaded true once this load completes.
                loadSwipeInterstitialAd()
            }

            // Errors are only logged. Nothing retries here; the next request comes from
            // onCardSwiped calling loadSwipeInterstitialAd while isAdLoaded is false.
            override fun onError(ad: Ad, adError: AdError) {
                Log.d("Swipe ERROR code","===================================${adError.errorCode}")
                Log.d("Swipe ERROR message","===================================${adError.errorMessage}")
            }
            override fun onAdLoaded(ad: Ad) {}
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }
        loadSwipeInterstitialAd()


        // messageInterstitialAd is shown from the message dialog's button. When it is dismissed,
        // the message screen opens.
        messageInterstitialAd = InterstitialAd(this, getString(R.string.fb_pp_interstitial))

        messageAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: com.facebook.ads.Ad) {
                // Interstitial ad displayed callback
            }


            override fun onInterstitialDismissed(ad: com.facebook.ads.Ad) {
                openMessageActivity(this@MainActivity)
                // A new request is made only after the chat has been opened, so the ad shown next
                // time comes from a new load.
                loadMessageInterstitialAd()
            }

            // Load errors are ignored. After a failure the only calls to loadMessageInterstitialAd
            // in this class are the one in onCreate and the one on dismissal, and the dismissal
            // path needs an ad that was shown.
            override fun onError(ad: com.facebook.ads.Ad, adError: AdError) {

            }


            override fun onAdLoaded(ad: com.facebook.ads.Ad) {

            }

            override fun onAdClicked(ad: com.facebook.ads.Ad) {
                // Ad clicked callback
            }


            override fun onLoggingImpression(ad: com.facebook.ads.Ad) {
                // Ad impression logged callback
            }
        }
        loadMessageInterstitialAd()

        // Created from the same string as the swipe ad but kept separate, so showing one does not
        // affect whether the other is loaded.
        rewindInterstitialAd = InterstitialAd(this, getString(R.string.fb_sm_interstitial))

        rewindAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: com.facebook.ads.Ad) {
                // Interstitial ad displayed callback
            }

            override fun onInterstitialDismissed(ad: com.facebook.ads.Ad) {

                // After dismissal only this instance reloads. Unlike the message listener, no
                // screen is opened here.
                loadRewindInterstitialAd()
            }

            // Errors are ignored here as well, so a failed load is not retried until
            // loadRewindInterstitialAd is called again.
            override fun onError(ad: com.facebook.ads.Ad, adError: AdError) {

            }
            override fun onAdLoaded(ad: com.facebook.ads.Ad) {

            }

            override fun onAdClicked(ad: com.facebook.ads.Ad) {
                // Ad clicked callback
            }

            override fun onLoggingImpression(ad: com.facebook.ads.Ad) {
                // Ad impression logged callback
            }
        }

        loadRewindInterstitialAd()


       //FACEBOOK NATIVE
        nativeAdLayout = findViewById(R.id.native_ad_container)



        // Created with the native banner string from resources. The listener is given to it at
        // load time, and one request is made further down in onCreate.
        nativeBannerAd = NativeBannerAd(this, getString(R.string.fb_main_activity_native_banner_id))

        nativeAdListener = object: NativeAdListener {

            override fun onAdLoaded(ad: Ad?) {

                if (nativeBannerAd == null || nativeBannerAd !== ad) {
                    // Ignore callbacks for an ad other than the current one
                    return
                }
                // Unregister last ad
                nativeBannerAd.unregisterView()

                // Add the Ad view into the ad container.
                val inflater = LayoutInflater.from(this@MainActivity)
               // attachToRoot is false, so inflate returns the banner's own LinearLayout, which
               // the cast needs. The next line adds it. With true, inflate would return the
               // container instead and the cast would fail.
               adViewnative = inflater.inflate(R.layout.custom_native_banner, nativeAdLayout, false) as LinearLayout
                nativeAdLayout.addView(adViewnative)

                // Add the AdChoices icon
                val adChoicesContainer =
                    adViewnative.findViewById<RelativeLayout>(R.id.ad_choices_container)
                // AdOptionsView needs both the ad and the NativeAdLayout. removeAllViews empties
                // the holder before the view is inserted at index 0, so only one icon shows.
                val adOptionsView = AdOptionsView(this@MainActivity, nativeBannerAd, nativeAdLayout)
                adOptionsView.setIconColor(ContextCompat.getColor(this@MainActivity,R.color.black))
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
                        // The fields are filled from the loaded ad. The call-to-action button is
                        // hidden with INVISIBLE when the ad has none, so it keeps its space in the
                        // row instead of collapsing.
                        nativeAdCallToAction.text = nativeBannerAd.getAdCallToAction()
                nativeAdCallToAction.visibility =
                    if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                        nativeAdTitle.text = nativeBannerAd.getAdvertiserName()
                        nativeAdSocialContext.text = nativeBannerAd.getAdSocialContext()
                        sponsoredLabel.text = nativeBannerAd.getSponsoredTranslation()
                sponsoredLabel.setTextColor(ContextCompat.getColor(this@MainActivity,R.color.black))


                // Register the Title and CTA button to listen for clicks.
                val clickableViews: MutableList<View> = ArrayList()
                clickableViews.add(nativeAdTitle)
                clickableViews.add(nativeAdCallToAction)
                // Binds the whole banner view and the icon MediaView to this ad. Only the views
                // listed in clickableViews, the title and the button, respond to taps.
                nativeBannerAd.registerViewForInteraction(
                    adViewnative, nativeAdIconView, clickableViews)

                // The container becomes visible only after the banner is filled, so an unfilled
                // slot keeps whatever visibility the layout declares.
                nativeAdLayout.setVisibility(View.VISIBLE);
            }
            override fun onError(ad: Ad?, adError: AdError?) {
                // Hides the spinner so the screen does not keep loading when no banner arrives.
                // adError is dereferenced with !!, so a null error throws here.
                progressBar.visibility = View.GONE
                Log.d("Native ERROR code","===================================${adError!!.errorCode}")
                Log.d("Native ERROR message","===================================${adError.errorMessage}")
            }
            override fun onAdClicked(ad: Ad?) {}
            override fun onLoggingImpression(ad: Ad?) {
                // An impression means the banner is on screen, so the spinner is hidden then.
                // onAdLoaded does not hide it, so it stays up until the impression arrives.
                progressBar.visibility = View.GONE
            }

            override fun onMediaDownloaded(ad: Ad?) {
                // Native ad finished downloading all assets
            }
        }


// Request an ad
        nativeBannerAd.loadAd(
            nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build())

        //google
        mAdView = AdView(this)
        // The AdView is created in code so its unit and size can be set before loadAd. The AdMob
        // SDK needs both set before a load.
        val adContainer = findViewById<FrameLayout>(R.id.ad_view_container)
        adContainer.addView(mAdView)
        mAdView.setAdUnitId(getString(R.string.banner_admob));

        // Reads the full display metrics. Only density and widthPixels are used below.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        // In onCreate the container has usually not been laid out yet, so its width reads 0 and
        // the screen width in pixels is used instead.
        val adWidthPixels = findViewById<FrameLayout>(R.id.ad_view_container).width.toFloat()
            .let { if (it == 0f) outMetrics.widthPixels.toFloat() else it }
        // Converts pixels to dp, which the adaptive size call expects. Example: 1080 px at density
        // 2.75 gives 392.7, truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()
        // Returns an anchored adaptive size for the current orientation at that width. The SDK
        // picks the height.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        mAdView.setAdSize(adSize)
        // The same consentAdRequest builder supplies the request for the banner and for both AdMob
        // interstitials.
        mAdView.loadAd(consentAdRequest(this))

    }


    /**
     * Builds a new load config on each call that carries swipeAdListener as it is at that moment.
     * onCreate, the dismissal listener and onCardSwiped all call it.
     */
    public fun loadSwipeInterstitialAd() {
        swipeInterstitialAd.loadAd(
            swipeInterstitialAd.buildLoadAdConfig().withAdListener(swipeAdListener).build())
    }

    /**
     * Called in onCreate and after each dismissal. The listener it attaches is the one that opens
     * the message screen when the ad closes.
     */
    public fun loadMessageInterstitialAd() {
        messageInterstitialAd.loadAd(
            messageInterstitialAd.buildLoadAdConfig().withAdListener(messageAdListener).build())
    }

    /**
     * Attaches rewindAdListener, whose only action is to reload this ad after a dismissal.
     */
    public fun loadRewindInterstitialAd() {
        rewindInterstitialAd.loadAd(
            rewindInterstitialAd.buildLoadAdConfig().withAdListener(rewindAdListener).build())
    }

     /**
      * Builds a randomly shuffled batch from the "looking" preference. The result is the member
      * cards list, refilled with this batch alone on each call.
      */
     fun buildCards(): List<CardItem> {
         // Clearing first is what limits each call to one batch. The list keeps its identity, so
         // any holder of an earlier result sees its contents replaced.
         cards.clear()
         val sp = getSharedPreferences("myPref", Context.MODE_PRIVATE)
         // looking is read with !!, so a missing preference throws NullPointerException. Any value
         // that contains a lowercase f, in any position, picks the first profile set; every other
         // value picks the second. The check is case-sensitive.
         val looking = sp.getString("looking",null)
         if(looking!!.contains("f")) {
            //FEMALE USERS OR ACCOUNTS
             val j1  = CardItem(name = "Jessica, ", age = "21 Years", image = R.drawable.image1, bio = "I want to be the girl who makes your bad days better. The girl that makes you say, ‘My life has changed since I met her.’", online = true, verified = true)
             val j2  = CardItem(name = "Ashley, ", age = "26 Years", image = R.drawable.image2, bio = " I’m just a girl who enjoys minding her business…Literally!", online = true, verified = true)
             val j3  = CardItem(name = "Brittany, ", age = "23 Years", image = R.drawable.image3, bio = "You can’t spell awesome without ME.", online = true, verified = true)
             val j4  = CardItem(name = "Amanda, ", age = "25 Years", image = R.drawable.image4, bio = "I love the person I’ve become because I fought to become her.", online = true, verified = true)
             val j5  = CardItem(name = "Samantha, ", age = "20 Years", image = R.drawable.image5, bio = "Sometimes people are beautiful not in looks, just in the way there are.", online = true, verified = true)
             val j6  = CardItem(name = "Sarah, ", age = "19 Years", image = R.drawable.image6, bio = "The most beautiful thing a woman can wear is confidence.", online = true, verified = true)
             val j7  = CardItem(name = "Stephanie, ", age = "28 Years", image = R.drawable.image7, bio = "A girl should be two things: Who and What she wants.", online = true, verified = true)
             val j8  = CardItem(name = "Jennifer, ", age = "22 Years", image = R.drawable.image8, bio = "I am like abstract painting. Even though you can’t understand me, I am still beautiful.", online = true, verified = true)
             val j9  = CardItem(name = "Elizabeth, ", age = "27 Years", image = R.drawable.image9, bio = "I am learning to love the sound of my feet walking away from things not meant for me.", online = true, verified = true)
             val j10  = CardItem(name = "Lauren, ", age = "18 Years", image = R.drawable.image10, bio = "Hang on to the things in life that make you smile, and let go of what doesn’t..!!", online = true, verified = true)
             val j11  = CardItem(name = "Megan, ", age = "24 Years", image = R.drawable.image11, bio = "Love me or hate me either way I’m gonna shine.", online = true, verified = true)
             val j12  = CardItem(name = "Emily, ", age = "21 Years", image = R.drawable.image12, bio = "I know I am Awesome, so I don’t care about your opinion..!!", online = true, verified = true)
             val j13  = CardItem(name = "Nicole, ", age = "23 Years", image = R.drawable.image13, bio = "It’s funny how when I’m loud, people tell me to be quiet. But when I’m quiet, people ask me what’s wrong with me.", online = true, verified = true)
             val j14  = CardItem(name = "Kayla, ", age = "29 Years", image = R.drawable.image14, bio = "Whenever I have a problem, I sing. Then I realize my voice is worse than my problem.", online = true, verified = true)
             val j15  = CardItem(name = "Amber, ", age = "26 Years", image = R.drawable.image15, bio = "My hobbies are breakfast, lunch, and dinner ", online = true, verified = true)
             val j16  = CardItem(name = "Rachel, ", age = "19 Years", image = R.drawable.image16, bio = "When you’re downie eat a brownie.", online = true, verified = true)
             val j17  = CardItem(name = "Courtney, ", age = "20 Years", image = R.drawable.image17, bio = "Live a life where happiness is a precondition.", online = true, verified = true)
             val j18  = CardItem(name = "Danielle, ", age = "23 Years", image = R.drawable.image18, bio = "Wherever I go and whenever I go, I just want to spread sparkling happiness around.", online = true, verified = true)
             val j19  = CardItem(name = "Heather, ", age = "21 Years", image = R.drawable.image19, bio = "I am person who is brave, strong and broken at the same time.", online = true, verified = true)
             val j20  = CardItem(name = "Melissa, ", age = "19 Years", image = R.drawable.image20, bio = "My attitude depends on people in front of me!", online = true, verified = true)
             val j21  = CardItem(name = "Rebecca, ", age = "22 Years", image = R.drawable.image21, bio = "My beauty only gets attention, but my personality captures the heart.", online = true, verified = true)
             val j22  = CardItem(name = "Michelle, ", age = "24 Years", image = R.drawable.image22, bio = "Beauty beings the moment you decide to be yourself.", online = true, verified = true)
             val j23  = CardItem(name = "Tiffany, ", age = "25 Years", image = R.drawable.image23, bio = "I’m no beauty queen, I’m just beautiful me.", online = true, verified = true)
             val j24  = CardItem(name = "Chelsea, ", age = "23 Years", image = R.drawable.image24, bio = "Having a soft heart in a cruel world is courage, not weakness.", online = true, verified = true)
             val j25  = CardItem(name = "Christina, ", age = "18 Years", image = R.drawable.image25, bio = "Sometimes you gotta be a beauty and a beast!", online = true, verified = true)
             val j26  = CardItem(name = "Katherine, ", age = "19 Years", image = R.drawable.image26, bio = "You may have seen a lot of beautiful faces but here’s a beautiful soul waiting for you.", online = true, verified = true)
             val j27  = CardItem(name = "Alyssa, ", age = "23 Years", image = R.drawable.image27, bio = "I’m totally trending right now.", online = true, verified = true)
             val j28  = CardItem(name = "Jasmine, ", age = "21 Years", image = R.drawable.image28, bio = "If you are reading this then I’m sure you have nothing to do in your life ", online = true, verified = true)
             val j29  = CardItem(name = "Laura, ", age = "20 Years", image = R.drawable.image29, bio = "Don’t get so busy in social life..then you forget to live your life.", online = true, verified = true)
             val j30  = CardItem(name = "Hannah, ", age = "22 Years", image = R.drawable.image30, bio = "Bio under construction..check back soon!", online = true, verified = true)
             val j31  = CardItem(name = "Kimberly, ", age = "28 Years", image = R.drawable.image31, bio = "Long time ago I used to have a life, until someone told me to create USA Dating App account.", online = true, verified = true)
             val j32  = CardItem(name = "Kelsey, ", age = "26 Years", image = R.drawable.image32, bio = "Don’t follow me because I don’t even know where I’m going", online = true, verified = true)
             val j33  = CardItem(name = "Victoria, ", age = "26 Years", image = R.drawable.image33, bio = "Every day I smile and act like nothing’s wrong. It’s called putting everything aside and simply being strong.", online = true, verified = true)
             val j34  = CardItem(name = "Sara, ", age = "24 Years", image = R.drawable.image34, bio = "A strong woman is one who is able to smile this morning like she wasn’t crying last night.", online = true, verified = true)
             val j35  = CardItem(name = "Mary, ", age = "23 Years", image = R.drawable.image35, bio = "BE HAPPY! Even if you are not, pretend to be happy.", online = true, verified = true)
             val j36  = CardItem(name = "Erica, ", age = "19 Years", image = R.drawable.image36, bio = "A good life is a collection of happy moments.", online = true, verified = true)
             val j37  = CardItem(name = "Alexandra, ", age = "20 Years", image = R.drawable.image37, bio = "SPREAD your WINGS & FLY.", online = true, verified = true)
             val j38  = CardItem(name = "Amy, ", age = "23 Years", image = R.drawable.image38, bio = "Don’t let anyone ever dull your sparkle.", online = true, verified = true)
             val j39  = CardItem(name = "Crystal, ", age = "21 Years", image = R.drawable.image39, bio = "Nothing can stop you from climbing a cliff only if you know how to fall.", online = true, verified = true)
             val j40  = CardItem(name = "Andrea, ", age = "21 Years", image = R.drawable.image40, bio = "I am my own experiment. I am my own work of art.", online = true, verified = true)
             val j41  = CardItem(name = "Kelly, ", age = "18 Years", image = R.drawable.image41, bio = "Every woman deserves a man to ruin her lipstick, not her mascara.", online = true, verified = true)
             val j42  = CardItem(name = "Kristen, ", age = "22 Years", image = R.drawable.image42, bio = "I keep lip gloss everywhere. It always makes me feel like I am slightly put together.", online = true, verified = true)
             val j43  = CardItem(name = "Erin, ", age = "21 Years", image = R.drawable.image43, bio = "I am a sample size of one, not statistically significant, nor representative.", online = true, verified = true)
             val j44  = CardItem(name = "Brittney, ", age = "23 Years", image = R.drawable.image44, bio = "Beneath the makeup and behind the smile, I am just a girl who wishes for the world.", online = true, verified = true)
             val j45  = CardItem(name = "Anna, ", age = "25 Years", image = R.drawable.image45, bio = "I can’t live without Eucerin cream, lip gloss, gum, nail polish, and sparkly things.", online = true, verified = true)
             val j46  = CardItem(name = "Taylor, ", age = "29 Years", image = R.drawable.image46, bio = "Nobody can make me cry in public. I’ll punch them first before they make my mascara smear.", online = true, verified = true)
             val j47  = CardItem(name = "Maria, ", age = "29 Years", image = R.drawable.image47, bio = "Spreading smiles like they’re herpes.", online = true, verified = true)
             val j48  = CardItem(name = "Allison, ", age = "23 Years", image = R.drawable.image48, bio = "I came out of the womb waving red lipstick.", online = true, verified = true)
             val j49  = CardItem(name = "Cassandra, ", age = "22 Years", image = R.drawable.image49, bio = "I think you can be defiant and rebellious and still be strong and positive.", online = true, verified = true)
             val j50  = CardItem(name = "Caitlin, ", age = "24 Years", image = R.drawable.image50, bio = "I’m the hottest but not the cause of melting ice in Antarctica.", online = true, verified = true)
             val j51  = CardItem(name = "Lindsey, ", age = "21 Years", image = R.drawable.image51, bio = "You can never get me out of your head.", online = true, verified = true)
             val j52  = CardItem(name = "Angela, ", age = "20 Years", image = R.drawable.image52, bio = "You see, Everyone has a story but mine is a mystery.", online = true, verified = true)
             val j53  = CardItem(name = "Katie, ", age = "20 Years", image = R.drawable.image53, bio = "Don’t look at those sad eyes on my happy face, you will be caught.", online = true, verified = true)
             val j54  = CardItem(name = "Alicia, ", age = "25 Years", image = R.drawable.image54, bio = "Don’t you believe in love? Maybe we have not met yet!.", online = true, verified = true)
             val j55  = CardItem(name = "Jamie, ", age = "21 Years", image = R.drawable.image55, bio = "You’d lose your mind trying to understand mine.", online = true, verified = true)
             val j56  = CardItem(name = "Vanessa, ", age = "26 Years", image = R.drawable.image56, bio = "I’m afflicted with Awesome. There’s no curing it.", online = true, verified = true)
             val j57  = CardItem(name = "Kathryn, ", age = "20 Years", image = R.drawable.image57, bio = "I like my coffee how I like myself: Dark, bitter and too hot for you.", online = true, verified = true)
             val j58  = CardItem(name = "Morgan, ", age = "18 Years", image = R.drawable.image58, bio = "Of course I’m odd. I’m Number One, you see.", online = true, verified = true)
             val j59  = CardItem(name = "Jordan, ", age = "19 Years", image = R.drawable.image59, bio = "Better you figure me out! And I’m a girl.", online = true, verified = true)
             val j60  = CardItem(name = "Whitney, ", age = "19 Years", image = R.drawable.image60, bio = "Excuse me! Do I know you?", online = true, verified = true)
             val j61  = CardItem(name = "Brianna, ", age = "18 Years", image = R.drawable.image61, bio = "Girls who don’t ask for much, deserve it all.", online = true, verified = true)
             val j62  = CardItem(name = "Christine, ", age = "21 Years", image = R.drawable.image62, bio = "And though she is but little, she is fierce.", online = true, verified = true)
             val j63  = CardItem(name = "Natalie, ", age = "24 Years", image = R.drawable.image63, bio = "Hey, who are you, watching my profile?", online = true, verified = true)
             val j64  = CardItem(name = "Lisa, ", age = "26 Years", image = R.drawable.image64, bio = "Hey, I’m the only one among your 800 crores", online = true, verified = true)
             val j65  = CardItem(name = "Kristin, ", age = "29 Years", image = R.drawable.image65, bio = "I’m nobody! Who are you? Are you nobody too?", online = true, verified = true)
             val j66  = CardItem(name = "Alexis, ", age = "19 Years", image = R.drawable.image66, bio = "Keep distance, I’m the nicest rude person you’ll ever meet!", online = true, verified = true)
             val j67  = CardItem(name = "Jacqueline, ", age = "20 Years", image = R.drawable.image67, bio = "Keep your brow game on point and always pack a lip gloss.", online = true, verified = true)
             val j68  = CardItem(name = "Shannon, ", age = "21 Years", image = R.drawable.image68, bio = "Motto in life: keep away from idiots.", online = true, verified = true)
             val j69  = CardItem(name = "Lindsay, ", age = "22 Years", image = R.drawable.image69, bio = "If he ruins your mascara, ruin his life. Makeup is expensive.", online = true, verified = true)
             val j70  = CardItem(name = "Brooke, ", age = "23 Years", image = R.drawable.image70, bio = "When in love, people should learn to swallow their egos or their ego will swallow their love.", online = true, verified = true)
             val j71 = CardItem(name = "Catherine, ", age = "24 Years", image = R.drawable.image71, bio = "Sometimes, to enhance your relationship you just need to cut out the old dead wood and move forward. ", online = true, verified = true)
             val j72 = CardItem(name = "Olivia, ", age = "25 Years", image = R.drawable.image72, bio = "Distances either make relationships or break relationships. ", online = true, verified = true)
             val j73 = CardItem(name = "April, ", age = "26 Years", image = R.drawable.image73, bio = "Love is that holy medicine that can cure all your wounds. ", online = true, verified = true)
             val j74 = CardItem(name = "Erika, ", age = "27 Years", image = R.drawable.image74, bio = "Being in a relationship is not worthy unless you open your mind, heart and soul to your partner.", online = true, verified = true)
             val j75 = CardItem(name = "Katelyn, ", age = "28 Years", image = R.drawable.image75, bio = "Forever is not much difficult if your love is pure.", online = true, verified = true)
             val j76 = CardItem(name = "Monica, ", age = "24 Years", image = R.drawable.image76, bio = "I don’t know if I can promise you a forever but a little forever which I’ll give you would be all of love and happiness.", online = true, verified = true)
             val j77 = CardItem(name = "Kristina, ", age = "23 Years", image = R.drawable.image77, bio = "If I promise to walk on flowers with you, I’ll be there even when you have to walk on thorns. Whatever happens, I’ll be there. ", online = true, verified = true)
             val j78= CardItem(name = "Paige, ", age = "26 Years", image = R.drawable.image78, bio = "Love never dies, it gets trapped between egos and heartbreaks", online = true, verified = true)
             val j79 = CardItem(name = "Molly, ", age = "22 Years", image = R.drawable.image79, bio = "Time is precious. Waste it wisely.", online = true, verified = true)
             val j80 = CardItem(name = "Jenna, ", age = "21 Years", image = R.drawable.image80, bio = "Smile while you still have teeth.", online = true, verified = true)
             val j81 = CardItem(name = "Leah, ", age = "29 Years", image = R.drawable.image81, bio = "I love my bed, but I'd rather be in yours.", online = true, verified = true)
             val j82 = CardItem(name = "Julia, ", age = "25 Years", image = R.drawable.image82, bio = "I tried being awesome today, but I was just so tired from being awesome yesterday.", online = true, verified = true)
             val j83 = CardItem(name = "Bianca, ", age = "24 Years", image = R.drawable.image83, bio = "Relationship Status: COMING SOON", online = true, verified = true)
             val j84 = CardItem(name = "Melanie, ", age = "24 Years", image = R.drawable.image84, bio = "May your life someday be as good as you make it out to be on Facebook.", online = true, verified = true)
             val j85 = CardItem(name = "Marissa, ", age = "22 Years", image = R.drawable.image85, bio = "Why didn't you reply to my text? Well, how am I supposed to reply to HI?", online = true, verified = true)
             val j86 = CardItem(name = "Cynthia, ", age = "21 Years", image = R.drawable.image86, bio = "Friends are like boobs: some are real, some are fake.", online = true, verified = true)
             val j87 = CardItem(name = "Holly, ", age = "26 Years", image = R.drawable.image87, bio = "I'm a good girl. With a lot of bad habits.", online = true, verified = true)
             val j88 = CardItem(name = "Abigail, ", age = "27 Years", image = R.drawable.image88, bio = "Aren't we ALL internet explorers?", online = true, verified = true)
             val j89 = CardItem(name = "Meghan, ", age = "29 Years", image = R.drawable.image89, bio = "I am beautiful, not hot. I am not a temperature.", online = true, verified = true)
             val j90 = CardItem(name = "Kathleen, ", age = "24 Years", image = R.drawable.image90, bio = "I did not say I didn't want to work. I said I didn't want to twerk!", online = true, verified = true)
             val j91 = CardItem(name = "Patricia, ", age = "21 Years", image = R.drawable.image91, bio = "Everyone is normal until you find them on Turkey Dating App", online = true, verified = true)
             val j92 = CardItem(name = "Diana, ", age = "21 Years", image = R.drawable.image92, bio = "Tired? There's a nap for that.", online = true, verified = true)
             val j93 = CardItem(name = "Shelby, ", age = "23 Years", image = R.drawable.image93, bio = "A day without sunlight is night, Phew!", online = true, verified = true)
             val j94 = CardItem(name = "Margaret, ", age = "24 Years", image = R.drawable.image94, bio = "I can resist anything, except temptation.", online = true, verified = true)
             // Records the indices already drawn in this call. contains is a linear scan, which
             // stays cheap with 50 entries.
             val checkItem =ArrayList<Int>()
             var count = 0
             // The loop ends after 50 draws. Indices are 1..94 because nextInt(95) gives 0..94 and
             // 0 is redrawn.
             while (count < 50){
                 var n = random.nextInt(95)
                 // At most 94 distinct indices exist, so 50 unique draws always finish.
                 while (n==0 || checkItem.contains(n)){
                     n = random.nextInt(95)
                 }
                 // Recording the index before the when is what stops later draws in this call from
                 // repeating it.
                 checkItem.add(n)
                 // Each branch adds the card for its index and counts it. Since the indices 1 to
                 // 94 all have branches, every draw adds exactly one card and the batch holds 50.
                 when(n){
                     1  -> {
                         cards.add(j1)
                         count++
                     }
                     2  -> {
                         cards.add(j2)
                         count++
                     }
                    3  -> {
                        cards.add(j3)
                        count++
                    }
                     4  -> {
                         cards.add(j4)
                         count++
                     }
                    5  -> {
                        cards.add(j5)
                        count++
                    }
                     6  -> {
                         cards.add(j6)
                         count++
                     }
                    7  -> {
                        cards.add(j7)
                        count++
                    }
                     8  -> {
                         cards.add(j8)
                         count++
                     }
                    9  -> {
                        cards.add(j9)
                        count++
                    }
                     10  -> {
                         cards.add(j10)
                         count++
                     }
                     11  -> {
                         cards.add(j11)
                         count++
                     }
                     12  -> {
                         cards.add(j12)
                         count++
                     }
                     13  -> {
                         cards.add(j13)
                         count++
                     }
                     14  -> {
                         cards.add(j14)
                         count++
                     }
                     15  -> {
                         cards.add(j15)
                         count++
                     }
                     16  -> {
                         cards.add(j16)
                         count++
                     }
                     17  -> {
                         cards.add(j17)
                         count++
                     }
                    18  -> {
                        cards.add(j18)
                        count++
                    }
                     19  -> {
                         cards.add(j19)
                         count++
                     }
                     20  -> {
                         cards.add(j20)
                         count++
                     }
                     21  -> {
                         cards.add(j21)
                         count++
                     }
                     22  -> {
                         cards.add(j22)
                         count++
                     }
                     23  -> {
                         cards.add(j23)
                         count++
                     }
                     24  -> {
                         cards.add(j24)
                         count++
                     }
                     25  -> {
                         cards.add(j25)
                         count++
                     }
                     26  -> {
                         cards.add(j26)
                         count++
                     }
                     27  -> {
                         cards.add(j27)
                         count++
                     }
                     28  -> {
                         cards.add(j28)
                         count++
                     }
                     29  -> {
                         cards.add(j29)
                         count++
                     }
                     30  -> {
                         cards.add(j30)
                         count++
                     }
                     31  -> {
                         cards.add(j31)
                         count++
                     }
                     32  -> {
                         cards.add(j32)
                         count++
                     }
                     33  -> {
                         cards.add(j33)
                         count++
                     }
                     34  -> {
                         cards.add(j34)
                         count++
                     }
                     35  -> {
                         cards.add(j35)
                         count++
                     }
                     36  -> {
                         cards.add(j36)
                         count++
                     }
                     37  -> {
                         cards.add(j37)
                         count++
                     }
                     38  -> {
                         cards.add(j38)
                         count++
                     }
                    39  -> {
                        cards.add(j39)
                        count++
                    }
                     40  -> {
                         cards.add(j40)
                         count++
                     }
                     41  -> {
                         cards.add(j41)
                         count++
                     }
                     42  -> {
                         cards.add(j42)
                         count++
                     }
                     43  -> {
                         cards.add(j43)
                         count++
                     }
                     44  -> {
                         cards.add(j44)
                         count++
                     }
                     45  -> {
                         cards.add(j45)
                         count++
                     }
                     46  -> {
                         cards.add(j46)
                         count++
                     }
                     47  -> {
                         cards.add(j47)
                         count++
                     }
                     48  -> {
                         cards.add(j48)
                         count++
                     }
                    49  -> {
                        cards.add(j49)
                        count++
                    }
                     50  -> {
                         cards.add(j50)
                         count++
                     }
                     51  -> {
                         cards.add(j51)
                         count++
                     }
                     52  -> {
                         cards.add(j52)
                         count++
                     }
                     53  -> {
                         cards.add(j53)
                         count++
                     }
                     54  -> {
                         cards.add(j54)
                         count++
                     }
                     55  -> {
                         cards.add(j55)
                         count++
                     }
                     56  -> {
                         cards.add(j56)
                         count++
                     }
                     57  -> {
                         cards.add(j57)
                         count++
                     }
                     58  -> {
                         cards.add(j58)
                         count++
                     }
                     59  -> {
                         cards.add(j59)
                         count++
                     }
                    60  -> {
                        cards.add(j60)
                        count++
                    }
                     61  -> {
                         cards.add(j61)
                         count++
                     }
                     62  -> {
                         cards.add(j62)
                         count++
                     }
                    63  -> {
                        cards.add(j63)
                        count++
                    }
                     64  -> {
                         cards.add(j64)
                         count++
                     }
                     65  -> {
                         cards.add(j65)
                         count++
                     }
                     66  -> {
                         cards.add(j66)
                         count++
                     }
                    67  -> {
                        cards.add(j67)
                        count++
                    }
                     68  -> {
                         cards.add(j68)
                         count++
                     }
                     69  -> {
                         cards.add(j69)
                         count++
                     }
                     70  -> {
                         cards.add(j70)
                         count++
                     }
                    71  -> {
                        cards.add(j71)
                        count++
                    }
                    72  -> {
                        cards.add(j72)
                        count++
                    }
                    73  -> {
                        cards.add(j73)
                        count++
                    }
                    74  -> {
                        cards.add(j74)
                        count++
                    }
                    75  -> {
                        cards.add(j75)
                        count++
                    }
                    76  -> {
                        cards.add(j76)
                        count++
                    }
                    77  -> {
                        cards.add(j77)
                        count++
                    }
                    78  -> {
                        cards.add(j78)
                        count++
                    }
                    79  -> {
                        cards.add(j79)
                        count++
                    }
                    80  -> {
                        cards.add(j80)
                        count++
                    }
                    81  -> {
                        cards.add(j81)
                        count++
                    }
                    82  -> {
                        cards.add(j82)
                        count++
                    }
                    83  -> {
                        cards.add(j83)
                        count++
                    }
                    84  -> {
                        cards.add(j84)
                        count++
                    }
                    85  -> {
                        cards.add(j85)
                        count++
                    }
                    86  -> {
                        cards.add(j86)
                        count++
                    }
                    87  -> {
                        cards.add(j87)
                        count++
                    }
                        88  -> {
                            cards.add(j88)
                            count++
                        }
                    89  -> {
                        cards.add(j89)
                        count++
                    }
                    90  -> {
                        cards.add(j90)
                        count++
                    }
                        91  -> {
                            cards.add(j91)
                            count++
                        }
                    92 -> {
                        cards.add(j92)
                        count++
                    }
                    93 -> {
                        cards.add(j93)
                        count++
                    }
                    94 -> {
                        cards.add(j94)
                        count++
                    }

                        else -> {
                        count++
                    }
                 }

             }

        }else{
            //MALE USERS OR ACCOUNTS
            val j1  = CardItem(name = "James, ", age = "26 Years", image = R.drawable.m_image_1, bio = "I want to be the man who makes your bad days better. The man that makes you say, ‘My life has changed since I met him.’", online = true, verified = true)
            val j2  = CardItem(name = "John, ", age = "24 Years", image = R.drawable.m_image_2, bio = " I’m just a man who enjoys minding his business…Literally!", online = true, verified = true)
            val j3  = CardItem(name = "Robert, ", age = "24 Years", image = R.drawable.m_image_3, bio = "You can’t spell awesome without ME.", online = true, verified = true)
            val j4  = CardItem(name = "Michael, ", age = "26 Years", image = R.drawable.m_image_4, bio = "I love the person I’ve become because I fought to become him.", online = true, verified = true)
            val j5  = CardItem(name = "William, ", age = "28 Years", image = R.drawable.m_image_5, bio = "Sometimes people are beautiful not in looks, just in the way there are.", online = true, verified = true)
            val j6  = CardItem(name = "David, ", age = "21 Years", image = R.drawable.m_image_6, bio = "Love me for who I am – not what you want me to be. Take me or leave me. It’s that simple.", online = true, verified = true)
            val j7  = CardItem(name = "Richard, ", age = "27 Years", image = R.drawable.m_image_7, bio = "A man should be two things: Who and What he wants.", online = true, verified = true)
            val j8  = CardItem(name = "Joseph, ", age = "24 Years", image = R.drawable.m_image_8, bio = "I am like abstract painting. Even though you can’t understand me, I am still beautiful.", online = true, verified = true)
            val j9  = CardItem(name = "Thomas, ", age = "21 Years", image = R.drawable.m_image_9, bio = "I am learning to love the sound of my feet walking away from things not meant for me.", online = true, verified = true)
            val j10  = CardItem(name = "Charles, ", age = "22 Years", image = R.drawable.m_image_10, bio = "Hang on to the things in life that make you smile, and let go of what doesn’t..!!", online = true, verified = true)
            val j11  = CardItem(name = "Charles, ", age = "23 Years", image = R.drawable.m_image_11, bio = "Love me or hate me either way I’m gonna shine.", online = true, verified = true)
            val j12  = CardItem(name = "Daniel, ", age = "21 Years", image = R.drawable.m_image_12, bio = "I know I am Awesome, so I don’t care about your opinion..!!", online = true, verified = true)
            val j13  = CardItem(name = "Matthew, ", age = "26 Years", image = R.drawable.m_image_13, bio = "It’s funny how when I’m loud, people tell me to be quiet. But when I’m quiet, people ask me what’s wrong with me.", online = true, verified = true)
            val j14  = CardItem(name = "Anthony, ", age = "28 Years", image = R.drawable.m_image_14, bio = "Whenever I have a problem, I sing. Then I realize my voice is worse than my problem.", online = true, verified = true)
            val j15  = CardItem(name = "Donald, ", age = "33 Years", image = R.drawable.m_image_15, bio = "My hobbies are breakfast, lunch, dinner and playing chess", online = true, verified = true)
            val j16  = CardItem(name = "Mark, ", age = "33 Years", image = R.drawable.m_image_16, bio = "When you’re downie eat a brownie.", online = true, verified = true)
            val j17  = CardItem(name = "Paul, ", age = "29 Years", image = R.drawable.m_image_17, bio = "Live a life where happiness is a precondition.", online = true, verified = true)
            val j18  = CardItem(name = "Steven, ", age = "28 Years", image = R.drawable.m_image_18, bio = "Wherever I go and whenever I go, I just want to spread sparkling happiness around.", online = true, verified = true)
            val j19  = CardItem(name = "Andrew, ", age = "21 Years", image = R.drawable.m_image_19, bio = "I am person who is brave, strong and broken at the same time.", online = true, verified = true)
            val j20  = CardItem(name = "Kenneth, ", age = "24 Years", image = R.drawable.m_image_20, bio = "My attitude depends on people in front of me!", online = true, verified = true)
            val j21  = CardItem(name = "Joshua, ", age = "28 Years", image = R.drawable.m_image_21, bio = "My beauty only gets attention, but my personality captures the heart.", online = true, verified = true)
            val j22  = CardItem(name = "Kevin, ", age = "23 Years", image = R.drawable.m_image_22, bio = "Beauty begins the moment you decide to be yourself.", online = true, verified = true)
            val j23  = CardItem(name = "Brian, ", age = "19 Years", image = R.drawable.m_image_23, bio = "Dear Mario, I wasted my childhood trying to save your girlfriend. Now, you help me to get a girlfriend", online = true, verified = true)
            val j24  = CardItem(name = "George, ", age = "24 Years", image = R.drawable.m_image_24, bio = "Having a soft heart in a cruel world is courage, not weakness.", online = true, verified = true)
            val j25  = CardItem(name = "Edward, ", age = "27 Years", image = R.drawable.m_image_25, bio = "Men also have FEELINGS, for example, they can feel HUNGRY.", online = true, verified = true)
            val j26  = CardItem(name = "Ronald, ", age = "26 Years", image = R.drawable.m_image_26, bio = "You may have seen a lot of beautiful faces but here’s a beautiful soul waiting for you.", online = true, verified = true)
            val j27  = CardItem(name = "Timothy, ", age = "26 Years", image = R.drawable.m_image_27, bio = "I’m totally trending right now.", online = true, verified = true)
            val j28  = CardItem(name = "Jason, ", age = "31 Years", image = R.drawable.m_image_28, bio = "If you are reading this then I’m sure you are single, lets hang out.. ", online = true, verified = true)
            val j29  = CardItem(name = "Jeffrey, ", age = "33 Years", image = R.drawable.m_image_29, bio = "Don’t get so busy in social life..then you forget to live your life.", online = true, verified = true)
            val j30  = CardItem(name = "Ryan, ", age = "30 Years", image = R.drawable.m_image_30, bio = "Bio under construction..check back soon!", online = true, verified = true)
            val j31  = CardItem(name = "Jacob, ", age = "30 Years", image = R.drawable.m_image_31, bio = "Long time ago I used to have a life, until someone told me to create Mature Dating App account.", online = true, verified = true)
            val j32  = CardItem(name = "Gary, ", age = "23 Years", image = R.drawable.m_image_32, bio = "Don’t follow me because I don’t even know where I’m going", online = true, verified = true)
            val j33  = CardItem(name = "Nicholas, ", age = "27 Years", image = R.drawable.m_image_33, bio = "In my house, I’m the boss, my kids is just the decision maker", online = true, verified = true)
            val j34  = CardItem(name = "Eric, ", age = "25 Years", image = R.drawable.m_image_34, bio = "Better to be strong than pretty and useless.", online = true, verified = true)
            val j35  = CardItem(name = "Jonathan, ", age = "27 Years", image = R.drawable.m_image_35, bio = "BE HAPPY! Even if you are not, pretend to be happy.", online = true, verified = true)
            val j36  = CardItem(name = "Stephen, ", age = "26 Years", image = R.drawable.m_image_36, bio = "A good life is a collection of happy moments.", online = true, verified = true)
            val j37  = CardItem(name = "Stephen, ", age = "27 Years", image = R.drawable.m_image_37, bio = "SPREAD your WINGS & FLY.", online = true, verified = true)
            val j38  = CardItem(name = "Justin, ", age = "30 Years", image = R.drawable.m_image_38, bio = "Don’t let anyone ever dull your sparkle.", online = true, verified = true)
            val j39  = CardItem(name = "Scott, ", age = "29 Years", image = R.drawable.m_image_39, bio = "Nothing can stop you from climbing a cliff only if you know how to fall.", online = true, verified = true)
            val j40  = CardItem(name = "Brandon, ", age = "28 Years", image = R.drawable.m_image_40, bio = "I am my own experiment. I am my own work of art.", online = true, verified = true)
            val j41  = CardItem(name = "Benjamin, ", age = "27 Years", image = R.drawable.m_image_41, bio = "Men hang out in bars for one of two reasons: Either they have no wife to go home to, or they do.", online = true, verified = true)
            val j42  = CardItem(name = "Samuel, ", age = "27 Years", image = R.drawable.m_image_42, bio = "Men are great, every woman should have one.", online = true, verified = true)
            val j43  = CardItem(name = "Frank, ", age = "22 Years", image = R.drawable.m_image_43, bio = "I am a sample size of one, not statistically significant, nor representative.", online = true, verified = true)
            val j44  = CardItem(name = "Gregory, ", age = "29 Years", image = R.drawable.m_image_44, bio = "Beneath the face and behind the smile, I am just a man who wishes for the world.", online = true, verified = true)
            val j45  = CardItem(name = "Raymond, ", age = "34 Years", image = R.drawable.m_image_45, bio = "Man of the year.", online = true, verified = true)
            val j46  = CardItem(name = "Alexander, ", age = "32 Years", image = R.drawable.m_image_46, bio = "Woman express their feelings via tears. Men express their feelings via Beers.”", online = true, verified = true)
            val j47  = CardItem(name = "Patrick, ", age = "28 Years", image = R.drawable.m_image_47, bio = "A naughty thought a day keeps the stress away", online = true, verified = true)
            val j48  = CardItem(name = "Jack, ", age = "29 Years", image = R.drawable.m_image_48, bio = "A man in love is incomplete until he is married. Then he’s finished.", online = true, verified = true)
            val j49  = CardItem(name = "Dennis, ", age = "32 Years", image = R.drawable.m_image_49, bio = "I think you can be defiant and rebellious and still be strong and positive.", online = true, verified = true)
            val j50  = CardItem(name = "Jerry, ", age = "30 Years", image = R.drawable.m_image_50, bio = "I’m the hottest but not the cause of melting ice in Antarctica.", online = true, verified = true)
            val j51  = CardItem(name = "Tyler, ", age = "33 Years", image = R.drawable.m_image_51, bio = "You can never get me out of your head.", online = true, verified = true)
            val j52  = CardItem(name = "Aaron, ", age = "26 Years", image = R.drawable.m_image_52, bio = "You see, Everyone has a story but mine is a mystery.", online = true, verified = true)
            val j53  = CardItem(name = "Jose, ", age = "31 Years", image = R.drawable.m_image_53, bio = "Don’t look at those sad eyes on my happy face, you will be caught.", online = true, verified = true)
            val j54  = CardItem(name = "Henry, ", age = "32 Years", image = R.drawable.m_image_54, bio = "Don’t you believe in love? Maybe we have not met yet!.", online = true, verified = true)
            val j55  = CardItem(name = "Adam, ", age = "23 Years", image = R.drawable.m_image_55, bio = "You’d lose your mind trying to understand mine.", online = true, verified = true)
            val j56  = CardItem(name = "Douglas, ", age = "30 Years", image = R.drawable.m_image_56, bio = "I’m afflicted with Awesome. There’s no curing it.", online = true, verified = true)
            val j57  = CardItem(name = "Nathan, ", age = "25 Years", image = R.drawable.m_image_57, bio = "I like my coffee how I like myself: Dark, bitter and too hot for you.", online = true, verified = true)
            val j58  = CardItem(name = "Peter, ", age = "30 Years", image = R.drawable.m_image_58, bio = "Of course I’m odd. I’m Number One, you see.", online = true, verified = true)
            val j59  = CardItem(name = "Zachary, ", age = "21 Years", image = R.drawable.m_image_59, bio = "Better you figure me out! And I’m a Man.", online = true, verified = true)
            val j60  = CardItem(name = "Kyle, ", age = "31 Years", image = R.drawable.m_image_60, bio = "Watch the way a man treats his mother. If he treats her with love and respect then he will treat you with love and respect.", online = true, verified = true)
            val j61  = CardItem(name = "Walter, ", age = "33 Years", image = R.drawable.m_image_61, bio = "I'm not looking for a guy with a fancy car, tons of money or a PhD, all I'm looking for is a girl who is worth my time.", online = true, verified = true)
            val j62  = CardItem(name = "Harold, ", age = "24 Years", image = R.drawable.m_image_62, bio = "There's a Difference between Wanting and need needing Someone. Like I want but I Don't need You!", online = true, verified = true)
            val j63  = CardItem(name = "Jeremy, ", age = "35 Years", image = R.drawable.m_image_63, bio = "Men work so hard to get your attention, once they have it they ignore you.", online = true, verified = true)
            val j64  = CardItem(name = "Walter, ", age = "33 Years", image = R.drawable.m_image_64, bio = "I'm not looking for a guy with a fancy car, tons of money or a PhD, all I'm looking for is a girl who is worth my time.", online = true, verified = true)
            val j65  = CardItem(name = "Harold, ", age = "34 Years", image = R.drawable.m_image_65, bio = "There's a Difference between Wanting and need needing Someone. Like I want but I Don't need You!", online = true, verified = true)
            val j66  = CardItem(name = "Jeremy, ", age = "25 Years", image = R.drawable.m_image_66, bio = "Men work so hard to get your attention, once they have it they ignore you.", online = true, verified = true)
            val j67  = CardItem(name = "Walter, ", age = "23 Years", image = R.drawable.m_image_67, bio = "I'm not looking for a guy with a fancy car, tons of money or a PhD, all I'm looking for is a girl who is worth my time.", online = true, verified = true)
            // This branch has its own checkItem, so uniqueness holds only within one batch, not
            // against cards that are already in the deck.
            val checkItem =ArrayList<Int>()
            var count = 0
            while (count < 50){
                // nextInt(94) gives 0 to 93 and 0 is drawn again, so draws fall in 1 to 93 while
                // branches exist only for 1 to 67. Fifty unique draws from 93 values always
                // finish.
                var n = random.nextInt(94)
                while (n==0 || checkItem.contains(n)){
                    n = random.nextInt(94)
                }
                // Recording happens for every draw, including those that match no branch, so an
                // index from 68 to 93 is also never drawn twice in one call.
                checkItem.add(n)
                // Same mapping as above: draw N adds jN and counts it. Adding a male entry means a
                // new val and a new branch here, and the draw bound already reaches past 67.
                when(n){
                    1  -> {
                        cards.add(j1)
                        count++
                    }
                    2  -> {
                        cards.add(j2)
                        count++
                    }
                    3  -> {
                        cards.add(j3)
                        count++
                    }
                    4  -> {
                        cards.add(j4)
                        count++
                    }
                    5  -> {
                        cards.add(j5)
                        count++
                    }
                    6  -> {
                        cards.add(j6)
                        count++
                    }
                    7  -> {
                        cards.add(j7)
                        count++
                    }
                    8  -> {
                        cards.add(j8)
                        count++
                    }
                    9  -> {
                        cards.add(j9)
                        count++
                    }
                    10  -> {
                        cards.add(j10)
                        count++
                    }
                    11  -> {
                        cards.add(j11)
                        count++
                    }
                    12  -> {
                        cards.add(j12)
                        count++
                    }
                    13  -> {
                        cards.add(j13)
                        count++
                    }
                    14  -> {
                        cards.add(j14)
                        count++
                    }
                    15  -> {
                        cards.add(j15)
                        count++
                    }
                    16  -> {
                        cards.add(j16)
                        count++
                    }
                    17  -> {
                        cards.add(j17)
                        count++
                    }
                    18  -> {
                        cards.add(j18)
                        count++
                    }
                    19  -> {
                        cards.add(j19)
                        count++
                    }
                    20  -> {
                        cards.add(j20)
                        count++
                    }
                    21  -> {
                        cards.add(j21)
                        count++
                    }
                    22  -> {
                        cards.add(j22)
                        count++
                    }
                    23  -> {
                        cards.add(j23)
                        count++
                    }
                    24  -> {
                        cards.add(j24)
                        count++
                    }
                    25  -> {
                        cards.add(j25)
                        count++
                    }
                    26  -> {
                        cards.add(j26)
                        count++
                    }
                    27  -> {
                        cards.add(j27)
                        count++
                    }
                    28  -> {
                        cards.add(j28)
                        count++
                    }
                    29  -> {
                        cards.add(j29)
                        count++
                    }
                    30  -> {
                        cards.add(j30)
                        count++
                    }
                    31  -> {
                        cards.add(j31)
                        count++
                    }
                    32  -> {
                        cards.add(j32)
                        count++
                    }
                    33  -> {
                        cards.add(j33)
                        count++
                    }
                    34  -> {
                        cards.add(j34)
                        count++
                    }
                    35  -> {
                        cards.add(j35)
                        count++
                    }
                    36  -> {
                        cards.add(j36)
                        count++
                    }
                    37  -> {
                        cards.add(j37)
                        count++
                    }
                    38  -> {
                        cards.add(j38)
                        count++
                    }
                    39  -> {
                        cards.add(j39)
                        count++
                    }
                    40  -> {
                        cards.add(j40)
                        count++
                    }
                    41  -> {
                        cards.add(j41)
                        count++
                    }
                    42  -> {
                        cards.add(j42)
                        count++
                    }
                    43  -> {
                        cards.add(j43)
                        count++
                    }
                    44  -> {
                        cards.add(j44)
                        count++
                    }
                    45  -> {
                        cards.add(j45)
                        count++
                    }
                    46  -> {
                        cards.add(j46)
                        count++
                    }
                    47  -> {
                        cards.add(j47)
                        count++
                    }
                    48  -> {
                        cards.add(j48)
                        count++
                    }
                    49  -> {
                        cards.add(j49)
                        count++
                    }
                    50  -> {
                        cards.add(j50)
                        count++
                    }
                    51  -> {
                        cards.add(j51)
                        count++
                    }
                    52  -> {
                        cards.add(j52)
                        count++
                    }
                    53  -> {
                        cards.add(j53)
                        count++
                    }
                    54  -> {
                        cards.add(j54)
                        count++
                    }
                    55  -> {
                        cards.add(j55)
                        count++
                    }
                    56  -> {
                        cards.add(j56)
                        count++
                    }
                    57  -> {
                        cards.add(j57)
                        count++
                    }
                    58  -> {
                        cards.add(j58)
                        count++
                    }
                    59  -> {
                        cards.add(j59)
                        count++
                    }
                    60  -> {
                        cards.add(j60)
                        count++
                    }
                    61  -> {
                        cards.add(j61)
                        count++
                    }
                    62  -> {
                        cards.add(j62)
                        count++
                    }
                    63  -> {
                        cards.add(j63)
                        count++
                    }
                    64  -> {
                        cards.add(j64)
                        count++
                    }
                    65  -> {
                        cards.add(j65)
                        count++
                    }
                    66  -> {
                        cards.add(j66)
                        count++
                    }
                    67 -> {
                        cards.add(j67)
                        count++
                    }
                    else -> {
                        // Draws from 68 to 93 land here and raise count without adding a card. At
                        // most 26 of the 50 draws can fall here, so a batch holds between 24 and
                        // 50 cards. Example: 12 such draws give 38 cards.
                        count++
                    }
                }

            }

        }


        // The new batch is shuffled.
        Collections.shuffle(cards)
        // Returned after the shuffle above. Collections.shuffle without a Random argument uses its
        // own generator, so the order does not come from the random field.
        return cards


    }
    /**
     * Scans every network the ConnectivityManager lists and returns true when any network whose
     * type name is WIFI or MOBILE, in any letter case, reports connected. Networks with any other
     * type name are not counted. With no networks listed, both flags stay false and the result is
     * false. onCardSwiped calls it on every swipe.
     */
    fun isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var wifiConnected = false
        var mobileDataConnected = false
        for (networkInfo in cm.allNetworkInfo) {
            if (networkInfo.typeName.equals("WIFI", ignoreCase = true)) {
                if (networkInfo.isConnected) wifiConnected = true
            }
            if (networkInfo.typeName
                    .equals("MOBILE", ignoreCase = true)
            ) {
                if (networkInfo.isConnected) mobileDataConnected = true
            }
        }
        // Either flag is enough. For example, a device with mobile data connected and Wi-Fi off
        // returns true.
        return wifiConnected || mobileDataConnected
    }
}
