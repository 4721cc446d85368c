/*
 * Robolectric tests of the screen where a gender is chosen before the deck opens. A test picks a
 * radio button and taps select, then checks three things: the toast, the "looking" value stored in
 * "myPref", and whether MainActivity started and the chooser finished. The launch helper decides
 * whether posted ad work has already run, and the select button refuses taps until it has.
 */
package com.belnevik.unitedstatesofamericachatroomonline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.RadioButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooserActivityTest {

    @Before
    public void setUp() {
        // Every test starts with the network reported as connected.
        SuperMainTest.network(true);
    }

    /** setup() runs the posted ad events; create() alone leaves them queued. */
    private static ChooserActivity launch(boolean settled) {
        return settled ? Robolectric.buildActivity(ChooserActivity.class).setup().get()
                : Robolectric.buildActivity(ChooserActivity.class).create().get();
    }

    /**
     * Each call builds a new activity, so the two picks in one test share no radio state. They do
     * share the preferences file, and the second write replaces the first.
     */
    private static String pick(int radio) {
        ChooserActivity a = launch(true);
        ((RadioButton) a.findViewById(radio)).setChecked(true);
        a.findViewById(R.id.selectBtn).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        return a.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("looking", null);
    }

    @Test
    public void femaleOrMaleStoresLookingAndOpensMain() {
        // The female choice stores "f" and the male choice "m", the same values MainActivityTest
        // writes to choose a deck.
        assertEquals("f", pick(R.id.rb_female));
        assertEquals("m", pick(R.id.rb_male));
    }

    /** An AdMob interstitial that fails to show still leads on to the main screen. */
    @Test
    public void adMobInterstitialThatFailsToShowOpensMain() {
        // Forcing the AdMob interstitial to fill means select shows the ad instead of opening
        // MainActivity at once. The finally block turns filling off even if an assertion fails.
        com.google.android.gms.ads.interstitial.InterstitialAd.setFillForTests(true);
        try {
            ChooserActivity a = launch(true);
            ((RadioButton) a.findViewById(R.id.rb_female)).setChecked(true);
            a.findViewById(R.id.selectBtn).performClick();
            // Nothing has started yet: with a filled ad, the select tap does not open the main
            // screen by itself.
            assertNull(shadowOf(a).getNextStartedActivity());
            // A simulated failure to show is enough to start MainActivity and finish the chooser.
            a.getAdMobInterstitialAd().failToShowForTests();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        } finally {
            com.google.android.gms.ads.interstitial.InterstitialAd.setFillForTests(false);
        }
    }

    /** Too early, no gender, or offline: a toast and nothing stored or opened. */
    @Test
    public void selectRefusedTooEarlyWithoutGenderOrOffline() {
        // create() alone leaves the posted ad events queued, so the first tap is refused as too
        // early; idling the looper then runs them.
        ChooserActivity a = launch(false);
        a.findViewById(R.id.selectBtn).performClick();
        assertEquals("Please wait while the app is processing!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.selectBtn).performClick();
        assertEquals("Please select a gender first to proceed!", ShadowToast.getTextOfLatestToast());
        ((RadioButton) a.findViewById(R.id.rb_male)).setChecked(true);
        // The network goes down only after a gender is chosen, so the third refusal can only come
        // from the network check.
        SuperMainTest.network(false);
        a.findViewById(R.id.selectBtn).performClick();
        assertEquals("We need network connection to proceed!", ShadowToast.getTextOfLatestToast());
        // None of the three refusals stores "looking" or starts an activity.
        assertNull(a.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("looking", null));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backFinishes() {
        // Back works even while the ad events are still queued.
        ChooserActivity a = launch(false);
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}
