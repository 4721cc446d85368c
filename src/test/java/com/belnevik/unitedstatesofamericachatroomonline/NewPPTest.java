/*
 * Tests the NewPP screen under Robolectric: tapping the accept button either stores "priv" and
 * moves on to ChooserActivity, or first shows a filled AdMob interstitial, or refuses with a
 * toast. Each test builds the activity directly, drives the button, and then checks three things:
 * the stored preference, the next started activity and whether the activity is finishing. The
 * shared network helper from SuperMainTest sets up connectivity before each test.
 */
package com.belnevik.unitedstatesofamericachatroomonline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewPPTest {

    @Before
    public void setUp() {
        // network(true) only names the default networks and leaves their connection status alone,
        // so they stay connected here.
        SuperMainTest.network(true);
    }

    @Test
    public void acceptStoresPrivAndOpensChooser() {
        // No ad fill is switched on, so accepting goes straight on: it writes "priv"="accepted" to
        // "myPref", starts ChooserActivity and finishes.
        NewPP a = Robolectric.buildActivity(NewPP.class).setup().get();
        a.findViewById(R.id.accepted).performClick();
        assertEquals("accepted", a.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("priv", null));
        assertEquals(ChooserActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** With only the AdMob interstitial filled, accept shows it; closing it or its failing to show opens the chooser. */
    @Test
    public void adMobInterstitialOpensChooserWhenDismissedOrNotShown() {
        com.google.android.gms.ads.interstitial.InterstitialAd.setFillForTests(true);
        try {
            // The same flow runs twice: once closing the ad and once failing to show it. Each pass
            // builds a fresh activity, so no started intent carries over.
            for (boolean shown : new boolean[] {true, false}) {
                NewPP a = Robolectric.buildActivity(NewPP.class).setup().get();
                a.findViewById(R.id.accepted).performClick();
                assertNull(shadowOf(a).getNextStartedActivity());
                // The interstitial is held in a private field, so reflection reads it to fire the
                // test-only callbacks.
                com.google.android.gms.ads.interstitial.InterstitialAd ad = ReflectionHelpers.getField(a, "adMobInterstitial");
                if (shown) ad.dismissForTests(); else ad.failToShowForTests();
                assertEquals(ChooserActivity.class.getName(),
                        shadowOf(a).getNextStartedActivity().getComponent().getClassName());
                assertTrue(a.isFinishing());
            }
        } finally {
            // The fill switch is static, so it is turned off again even when an assertion fails;
            // otherwise later tests would see a filled ad.
            com.google.android.gms.ads.interstitial.InterstitialAd.setFillForTests(false);
        }
    }

    /** Before two ad events it asks to wait; offline it asks for a network; neither stores or leaves. */
    @Test
    public void acceptRefusedTooEarlyOrOffline() {
        // create() alone runs no posted ad events, so the app has not settled yet and the first
        // tap gets the wait toast.
        NewPP a = Robolectric.buildActivity(NewPP.class).create().get();
        a.findViewById(R.id.accepted).performClick();
        assertEquals("Please wait while the app is processing!", ShadowToast.getTextOfLatestToast());
        // Running the queued tasks delivers the ad events, so the next tap gets past the wait
        // check and reaches the network check.
        shadowOf(Looper.getMainLooper()).idle();
        SuperMainTest.network(false);
        a.findViewById(R.id.accepted).performClick();
        assertEquals("We need network connection to proceed!", ShadowToast.getTextOfLatestToast());
        assertNull(a.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("priv", null));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
