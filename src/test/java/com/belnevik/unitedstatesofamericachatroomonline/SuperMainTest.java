/*
 * Tests the SuperMain start screen: ad events gating the spinner, the start dialog, and routing by
 * the stored "priv" and "looking" preferences. The tests also cover the consent form, filled
 * banners, and non-personalized flags on AdMob requests across the app's screens. Ad fill is
 * controlled by static test switches on the ad classes, which reset() clears after every test.
 * Preferences are written before each activity is built, because the activity reads them during
 * setup. The network helper is shared with NewPPTest.
 */
package com.belnevik.unitedstatesofamericachatroomonline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SuperMainTest {
    /**
     * The application context shares "myPref" and consent storage with the activities under test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Names Robolectric's default networks (their type names are null) and connects them or not. */
    static void network(boolean on) {
        for (NetworkInfo ni : ((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            // Setting mTypeName fills in the default networks' missing type names: TYPE_WIFI
            // becomes "WIFI" and every other type becomes "MOBILE".
            ReflectionHelpers.setField(ni, "mTypeName", ni.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            // Only disconnects; calling it with true does not reconnect a network that was
            // switched off earlier.
            if (!on) shadowOf(ni).setConnectionStatus(false);
        }
    }

    @Before
    public void setUp() {
        network(true);
    }

    @After
    public void reset() {
        // The fill switches are static and outlive a test, so all four are cleared to keep later
        // tests from seeing filled ads.
        InterstitialAd.setFillForTests(false);
        com.google.android.gms.ads.interstitial.InterstitialAd.setFillForTests(false);
        NativeBannerAd.setFillForTests(false);
        AdView.setFillForTests(false);
    }

    private SuperMain launch(String priv, String looking) {
        // commit() writes synchronously before onCreate reads the values, and a null value removes
        // the key, so launch(null, null) means no stored choice.
        ctx.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit()
                .putString("priv", priv).putString("looking", looking).commit();
        return Robolectric.buildActivity(SuperMain.class).setup().get();
    }

    private static Dialog startDialog() {
        // The start dialog is recognised by its gotopp button; the result is null when no such
        // dialog is showing.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.gotopp) != null) return d;
        return null;
    }

    private static String next(Activity a) {
        // Robolectric removes the returned intent, so each call yields the next started activity
        // or null.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Once the ad events settle (setup() runs them) the spinner hides and the start dialog shows. */
    @Test
    public void settledAdsHideSpinnerAndShowStartDialog() {
        SuperMain a = launch(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.pb_sm).getVisibility());
        assertNotNull(startDialog());
    }

    /** A native impression alone (one event) keeps the spinner and makes search wait; the banner's failure unlocks. */
    @Test
    public void twoAdEventsAreNeeded() {
        NativeBannerAd.setFillForTests(true);
        // create() alone leaves the ad events queued, so they can be released one task at a time.
        SuperMain a = Robolectric.buildActivity(SuperMain.class).create().get();
        ViewGroup ad = a.findViewById(R.id.native_ad_container);
        // Tasks run one by one until the native ad fills the container, capped at 20 so the loop
        // cannot spin forever.
        for (int i = 0; i < 20 && ad.getChildCount() == 0; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, a.findViewById(R.id.pb_sm).getVisibility());
        assertNull(startDialog());
        a.findViewById(R.id.searchBtn).performClick();
        assertEquals("Please wait while the app is processing!", ShadowToast.getTextOfLatestToast());
        // Idling lets the unfilled banner fail, which is the second event; that hides the spinner
        // and shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.pb_sm).getVisibility());
        assertNotNull(startDialog());
    }

    @Test
    public void startDialogButtonOpensNewPP() {
        SuperMain a = launch(null, null);
        startDialog().findViewById(R.id.gotopp).performClick();
        assertEquals(NewPP.class.getName(), next(a));
        // The button also dismisses the start dialog.
        assertNull(startDialog());
    }

    @Test
    public void startDialogButtonOfflineShowsNetworkToast() {
        SuperMain a = launch(null, null);
        // The network goes off after setup, so the dialog is already showing when the button is
        // tapped.
        network(false);
        startDialog().findViewById(R.id.gotopp).performClick();
        assertEquals("We need network connection to proceed!", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
    }

    /** With no "priv" the route is NewPP even when "looking" is stored. */
    @Test
    public void noPrivGoesToNewPPEvenWithLooking() {
        SuperMain a = launch(null, "f");
        startDialog().findViewById(R.id.gotopp).performClick();
        assertEquals(NewPP.class.getName(), next(a));
    }

    @Test
    public void facebookInterstitialOpensNewPPWhenDismissed() {
        InterstitialAd.setFillForTests(true);
        SuperMain a = launch(null, null);
        startDialog().findViewById(R.id.gotopp).performClick();
        // A filled Facebook interstitial is shown first, so nothing starts until it is dismissed.
        assertNull(next(a));
        a.getFacebookInterstitial().dismissForTests();
        assertEquals(NewPP.class.getName(), next(a));
    }

    @Test
    public void adMobInterstitialOpensNewPPWhenDismissed() {
        com.google.android.gms.ads.interstitial.InterstitialAd.setFillForTests(true);
        SuperMain a = launch(null, null);
        startDialog().findViewById(R.id.gotopp).performClick();
        // The AdMob interstitial behaves the same way: NewPP starts only after the ad is
        // dismissed.
        assertNull(next(a));
        a.getInterstitialAd().dismissForTests();
        assertEquals(NewPP.class.getName(), next(a));
    }

    /** Search: no priv shows the start dialog again, priv alone goes to the chooser, both to main. */
    @Test
    public void searchRoutesByPrivAndLooking() {
        SuperMain a = launch(null, "m");
        // The dialog from launch is cancelled so that the later non-null check proves search
        // showed it again.
        startDialog().cancel();
        a.findViewById(R.id.searchBtn).performClick();
        assertNotNull(startDialog());
        assertNull(next(a));
        // Each launch builds a new activity, so next(a) sees only intents from that one.
        a = launch("accepted", null);
        a.findViewById(R.id.searchBtn).performClick();
        assertEquals(ChooserActivity.class.getName(), next(a));
        a = launch("accepted", "f");
        a.findViewById(R.id.searchBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(a));
    }

    /** The consent form lists the options and stores the pick; a stored status asks no more. */
    @Test
    public void consentFormStoresPickAndIsNotAskedAgain() {
        launch("accepted", null);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals(2, form.getListView().getCount());
        // Position 1 is the second of the two items and maps to NON_PERSONALIZED.
        form.getListView().performItemClick(null, 1, 0);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(ctx).getConsentStatus());
        launch("accepted", null);
        // The latest alert dialog is still the first form, so the second launch opened none.
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Filled native and AdMob banners run on all three screens; the native title shows. */
    @Test
    public void filledBannersShowOnEachScreen() {
        NativeBannerAd.setFillForTests(true);
        AdView.setFillForTests(true);
        // One pass per screen; each screen must show the filled native title "Test ad".
        for (Class<? extends Activity> c : Arrays.<Class<? extends Activity>>asList(
                SuperMain.class, NewPP.class, ChooserActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            TextView title = a.findViewById(R.id.native_ad_container).findViewById(R.id.native_ad_title);
            assertEquals("Test ad", title.getText().toString());
        }
    }

    /** Non-personalized consent marks every AdMob request of every screen with npa=1. */
    @Test
    public void nonPersonalizedConsentReachesEveryAdMobRequest() {
        ConsentInformation.getInstance(ctx).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        ctx.getSharedPreferences("myPref", 0).edit().putString("looking", "f").commit();
        // DetailedActivity gets name, age and image extras; the other screens are built with a
        // null intent.
        Intent detail = new Intent().putExtra("name", "Ann, ").putExtra("age", "20 Years").putExtra("image", R.drawable.image1);
        for (Class<? extends Activity> c : Arrays.<Class<? extends Activity>>asList(SuperMain.class,
                NewPP.class, ChooserActivity.class, MainActivity.class, DetailedActivity.class)) {
            // The log is cleared before each screen so the check covers only that screen's
            // requests.
            AdRequest.sentForTests().clear();
            Robolectric.buildActivity(c, c == DetailedActivity.class ? detail : null).setup();
            // Requiring at least one request keeps the npa loop from passing with nothing to
            // check.
            assertFalse(c.getSimpleName(), AdRequest.sentForTests().isEmpty());
            for (AdRequest r : AdRequest.sentForTests())
                assertEquals(c.getSimpleName(), "1", r.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        }
    }
}
