/*
 * Robolectric tests of the chat screen, which is opened with a "name" extra. They cover the title,
 * sent messages appearing in the list, refused sends, how often the interstitial shows, the native
 * ad container, the report dialogs and the credits dialog. Private fields such as interstitialAd
 * and adDialog are read by reflection, because the tests need those exact objects. Filling of the
 * interstitial and native banner ads is forced per test and reset afterwards.
 */
package com.belnevik.unitedstatesofamericachatroomonline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAd;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @After
    public void resetFill() {
        // Resets forced filling after each test, so a filled ad does not carry over into the next.
        InterstitialAd.setFillForTests(false);
        NativeBannerAd.setFillForTests(false);
    }

    /**
     * Reports the network as connected and prepares the activity with the given name, leaving the
     * caller to choose how far through the lifecycle to run it.
     */
    private static ActivityController<MessageActivity> build(String name) {
        SuperMainTest.network(true);
        return Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("name", name));
    }

    private static MessageActivity launch(String name) {
        return build(name).setup().get();
    }

    /** Robolectric's default networks have no type name, which the app's WIFI/MOBILE check needs. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the text, taps send and idles the main looper, so the resulting work has run before
     * any checks.
     */
    private static void send(MessageActivity a, String text) {
        ((EditText) a.findViewById(R.id.editText)).setText(text);
        a.findViewById(R.id.send).performClick();
        idle();
    }

    /**
     * Reads a private field by name through reflection; if the field is renamed, getDeclaredField
     * throws NoSuchFieldException.
     */
    private static Object field(MessageActivity a, String name) throws Exception {
        Field f = MessageActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(a);
    }

    private static String title(MessageActivity a) {
        return ((TextView) a.findViewById(R.id.girlName)).getText().toString();
    }

    @Test
    public void titleShowsNameWithCommasAsSpacesOrPlaceholder() {
        // Commas in the name become spaces, and an empty name shows the placeholder.
        assertEquals("Ann Lee", title(launch("Ann,Lee")));
        assertEquals("Not Available!", title(launch("")));
    }

    @Test
    public void sentMessagesAppearInOrderAndBoxClears() {
        MessageActivity a = launch("Ann");
        send(a, "hello");
        send(a, "there");
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Two sends give two rows in the order sent, and the box is empty afterwards.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("hello", ((TextView) rv.getChildAt(0)).getText().toString());
        assertEquals("there", ((TextView) rv.getChildAt(1)).getText().toString());
        assertEquals("", ((EditText) a.findViewById(R.id.editText)).getText().toString());
    }

    /** Before the ad settles, empty box, then offline: each tap is refused with its toast. */
    @Test
    public void sendRefusals() {
        // Running only create, start and resume, without visible, leaves the ad unsettled, so the
        // first send is refused as too early. Calling visible then lets it settle.
        ActivityController<MessageActivity> c = build("Ann").create().start().resume();
        MessageActivity a = c.get();
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        send(a, "hello");
        assertEquals("Please wait while we are processing!", ShadowToast.getTextOfLatestToast());
        c.visible();
        send(a, "");
        assertEquals("Message can't be empty!", ShadowToast.getTextOfLatestToast());
        // An empty message is refused without adding a row or finishing the activity.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertFalse(a.isFinishing());
        // Offline, a send shows a toast and also finishes the activity.
        SuperMainTest.network(false);
        send(a, "hello");
        assertEquals("Internet connection not working, please try again later!", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    /** Shows on the first counted tap and every third after (empty taps count); dismiss reloads; none loaded: reload, retry next tap. */
    @Test
    public void interstitialCadence() throws Exception {
        InterstitialAd.setFillForTests(true);
        NativeBannerAd.setFillForTests(true);
        MessageActivity a = launch("Ann");
        // With native banners filling, one ad view is placed in native_ad_container.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.native_ad_container)).getChildCount());
        InterstitialAd ad = (InterstitialAd) field(a, "interstitialAd");
        assertTrue(ad.isAdLoaded());
        // The first counted tap shows the loaded ad, so it is no longer loaded, and dismissing it
        // loads a new one.
        send(a, "hello");
        assertFalse(ad.isAdLoaded());
        ad.dismissForTests();
        idle();
        // The empty tap and "x" are taps one and two after the show, and the ad has reloaded by
        // then. "y", the third tap, shows it.
        send(a, "");
        send(a, "x");
        assertTrue(ad.isAdLoaded());
        send(a, "y");
        assertFalse(ad.isAdLoaded());
        // "y"'s ad is never dismissed, so nothing reloads during "1" and "2". At "3", the third
        // tap, no ad is loaded, so it asks for one, and "4" shows it at once.
        send(a, "1");
        send(a, "2");
        assertFalse(ad.isAdLoaded());
        send(a, "3");
        assertTrue(ad.isAdLoaded());
        send(a, "4");
        assertFalse(ad.isAdLoaded());
    }

    @Test
    public void reportChoicesOpenConfirmationAndOkClosesIt() {
        MessageActivity a = launch("Ann");
        // Each round takes the latest dialog Robolectric has seen as the report dialog. The choice
        // closes it and shows the confirmation, which ok then closes.
        for (int choice : new int[] {R.id.reportImage, R.id.reportUser}) {
            a.findViewById(R.id.message_report).performClick();
            Dialog report = ShadowDialog.getLatestDialog();
            assertTrue(report.isShowing());
            report.findViewById(choice).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertFalse(report.isShowing());
            assertTrue(confirm.isShowing());
            confirm.findViewById(R.id.ok).performClick();
            assertFalse(confirm.isShowing());
        }
    }

    @Test
    public void reportOfflineToastsWithoutDialogs() {
        MessageActivity a = launch("Ann");
        a.findViewById(R.id.message_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Offline, the choice shows a toast and closes the report dialog without opening a new
        // dialog, since the latest is still the report dialog. A second tap on report also only
        // shows a toast, which gives the count of 2.
        SuperMainTest.network(false);
        report.findViewById(R.id.reportUser).performClick();
        assertEquals("We need network connection to proceed!", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isShowing());
        assertSame(report, ShadowDialog.getLatestDialog());
        a.findViewById(R.id.message_report).performClick();
        assertFalse(report.isShowing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void creditsCancelClosesAndBackFinishes() throws Exception {
        MessageActivity a = launch("Ann");
        // The credits dialog is taken from the private adDialog field and shown by hand; its
        // cancel button closes it.
        Dialog credits = (Dialog) field(a, "adDialog");
        credits.show();
        credits.findViewById(R.id.cancel).performClick();
        assertFalse(credits.isShowing());
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());
    }
}
