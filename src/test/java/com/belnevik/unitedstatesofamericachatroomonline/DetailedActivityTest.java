/*
 * Robolectric tests of DetailedActivity, opened with the same kind of extras a card tap sends. The
 * tests cover the report button, its two choices, the confirmation and its ok button, the offline
 * behaviour of report, and back. Before each test the activity is built online and the main looper
 * is idled, so posted work has already run.
 */
package com.belnevik.unitedstatesofamericachatroomonline;

import static org.junit.Assert.*;
import static com.belnevik.unitedstatesofamericachatroomonline.SuperMainTest.network;

import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailedActivityTest {
    DetailedActivity d;

    @Before public void launch() {
        network(true);
        // Only name, age and image are passed here; there is no "message" extra.
        Intent i = new Intent().putExtra("name", "Ann, ").putExtra("age", "20 Years").putExtra("image", R.drawable.image1);
        d = Robolectric.buildActivity(DetailedActivity.class, i).setup().get();
        MainActivityTest.idle();
    }

    /** Report, either choice, confirmation, ok; offline the report button and a choice only toast. */
    @Test public void reportDialogs() {
        // Both choices run on the same activity, so the two dialogs must open again after ok has
        // closed them.
        for (int choice : new int[] {R.id.reportImage, R.id.reportUser}) {
            d.findViewById(R.id.detailed_report).performClick();
            assertTrue(d.reportDialog.isShowing());
            d.reportDialog.findViewById(choice).performClick();
            assertFalse(d.reportDialog.isShowing());
            assertTrue(d.afterReportDialog.isShowing());
            d.afterReportDialog.findViewById(R.id.ok).performClick();
            assertFalse(d.afterReportDialog.isShowing());
        }
        // The report dialog is opened while online, then the network is cut. The choice closes the
        // dialog without showing the confirmation, and a second tap on report does not open it at
        // all. Each refusal shows a toast, which gives the count of 2.
        d.findViewById(R.id.detailed_report).performClick();
        network(false);
        d.reportDialog.findViewById(R.id.reportImage).performClick();
        assertFalse(d.reportDialog.isShowing());
        d.findViewById(R.id.detailed_report).performClick();
        assertFalse(d.reportDialog.isShowing());
        assertFalse(d.afterReportDialog.isShowing());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(MainActivityTest.NET, ShadowToast.getTextOfLatestToast());
    }

    @Test public void backFinishes() {
        d.findViewById(R.id.backBtn).performClick();
        assertTrue(d.isFinishing());
    }
}
