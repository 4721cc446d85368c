/*
 * Runs under Robolectric against the FlagStore singleton held by AdServiceRegistry.instance.
 * Because that store outlives a single test, its state would leak from one test into the next
 * unless it is cleared on both sides.
 */
package ads.nativeads.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsFlagsProviderTest {
    private final FlagStore flags = AdServiceRegistry.instance.flags;

    /**
     * Runs both before and after each test. It clears initialized and preferences, then calls
     * update with no preferences in place.
     */
    @Before
    @After
    public void resetStore() {
        flags.initialized = false;
        flags.preferences = null;
        flags.update();
    }

    /** get() sets the store up once from "google_ads_flags" and follows later edits. */
    @Test
    public void setsUpStoreOnceAndFollowsPrefs() {
        Context ctx = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = ctx.getSharedPreferences("google_ads_flags", 0);
        prefs.edit().putBoolean(AdFlags.bannerHardwareAcceleration.key, true).commit();

        new AdsFlagsProvider(ctx).get();
        assertTrue(flags.initialized);
        assertSame(prefs, flags.preferences);
        assertTrue(flags.get(AdFlags.bannerHardwareAcceleration));

        prefs.edit().putBoolean(AdFlags.sdkInitialization.key, false).commit();
        // Idling the main looper lets any preference-change callbacks posted there run before the
        // flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(flags.get(AdFlags.sdkInitialization));

        // Once context is cleared, a second get must leave it null, which shows that setup happens
        // only the first time.
        flags.context = null;
        new AdsFlagsProvider(ctx).get();
        assertNull(flags.context);
    }
}
