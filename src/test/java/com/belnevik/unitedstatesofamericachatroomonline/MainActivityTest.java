/*
 * Robolectric tests of MainActivity's card deck. They cover which profile set loads, swiping,
 * rewinding and refilling the deck, the message dialog, rating the app, card taps and card
 * reports, and when each interstitial ad is shown. Each test stores the chosen set under "looking"
 * in "myPref", builds the activity, and drives it with clicks that idle the main looper
 * afterwards. Ad filling is forced per test on both interstitial classes and switched off after
 * each test, and the network is reported as connected before each test.
 */
package com.belnevik.unitedstatesofamericachatroomonline;

import static org.junit.Assert.*;
import static com.belnevik.unitedstatesofamericachatroomonline.SuperMainTest.network;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.ui.cards.CardStackAdapter;
import com.facebook.ads.InterstitialAd;
import java.util.HashSet;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The offline toast text, also used by DetailedActivityTest.
     */
    static final String NET = "We need network connection to proceed!";
    final Application app = RuntimeEnvironment.getApplication();
    MainActivity a;
    CardStackAdapter ad;

    /**
     * Runs everything posted to the main looper, so work queued by a click has finished before the
     * next assertion.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Before public void online() { network(true); }

    /**
     * Switches off forced filling on both interstitial classes, so a filled ad cannot reach the
     * next test.
     */
    @After public void noFill() {
        InterstitialAd.setFillForTests(false);
        com.google.android.gms.ads.interstitial.InterstitialAd.setFillForTests(false);
    }

    /**
     * The set is written before the activity is built, because the deck it loads depends on it.
     * The adapter is read only after idling.
     */
    void launch(String looking) {
        app.getSharedPreferences("myPref", 0).edit().putString("looking", looking).commit();
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ad = (CardStackAdapter) a.getCardStackView().getAdapter();
    }

    void click(int id) { a.findViewById(id).performClick(); idle(); }

    /**
     * The position of the card on top of the deck. Each swipe raises it by one and a rewind lowers
     * it by one.
     */
    int top() { return a.getManager().getTopPosition(); }

    /**
     * The name of the top card as the adapter holds it, compared with the activity's getName to
     * check that the two stay in step.
     */
    String topName() { return ad.getSpots().get(top()).getName(); }

    /** Each set shows its own pictures, no profile twice in the first batch, the top card on screen. */
    @Test public void deckShowsTheChosenSet() {
        // Each set gets a new activity, and the write in launch replaces the previous choice.
        for (String set : new String[] {"f", "m"}) {
            launch(set);
            List<CardItem> spots = ad.getSpots();
            HashSet<CardItem> seen = new HashSet<>(spots);
            // CardItem is a data class, so equality covers all six fields. Equal sizes of the list
            // and the set therefore mean no two cards match in every field.
            assertTrue(spots.size() > 20);
            assertEquals(spots.size(), seen.size());
            for (CardItem c : spots)
                assertTrue(app.getResources().getResourceEntryName(c.getImage()).matches(set.equals("f") ? "image\\d+" : "m_image_\\d+"));
            assertEquals(spots.get(0).getName(), a.getName());
            // The name in the bound row at position 0 must equal the activity's name, which checks
            // that the top card is actually shown on screen.
            assertEquals(a.getName(), ((TextView) a.getManager().findViewByPosition(0).findViewById(R.id.item_name)).getText().toString());
        }
    }

    /** The female draw reaches case 94 (Margaret). */
    @Test public void femaleDrawReachesMargaret() {
        launch("f");
        boolean found = false;
        // buildCards returns a random draw, so repeating it 30 times makes it unlikely to miss
        // image94 by chance if that image can be drawn at all.
        for (int i = 0; i < 30; i++)
            for (CardItem c : a.buildCards()) found |= c.getImage() == R.drawable.image94;
        assertTrue(found);
    }

    @Test public void likeAndSkipSwipeTheTopCard() {
        launch("f");
        // A like swipes the top card away and puts position 1 on top; a skip then moves to 2. Each
        // time, the activity's name follows the new top card.
        click(R.id.like_button);
        assertEquals(1, top());
        assertEquals(topName(), a.getName());
        click(R.id.skip_button);
        assertEquals(2, top());
        assertEquals(topName(), a.getName());
    }

    /** Shown on the first swipe, then every third one; without an ad each swipe asks for a new one. */
    @Test public void swipeInterstitialEveryThirdSwipe() {
        InterstitialAd.setFillForTests(true);
        launch("f");
        int[] counts = {0, 1, 2};
        // With fill on, three likes leave the count at 0, 1 and 2: the first swipe shows the ad
        // and keeps the count at 0, and the next two raise it.
        for (int c : counts) { click(R.id.like_button); assertEquals(c, a.getSwipeCount()); }
        InterstitialAd.setFillForTests(false);
        click(R.id.like_button);
        // With fill off, a swipe at count 2 finds no ad loaded and the count stays at 2. With fill
        // back on, the next swipe still leaves 2, and only the swipe after that shows the ad and
        // resets the count to 0.
        assertEquals(2, a.getSwipeCount());
        InterstitialAd.setFillForTests(true);
        click(R.id.like_button);
        assertEquals(2, a.getSwipeCount());
        click(R.id.like_button);
        assertEquals(0, a.getSwipeCount());
    }

    /** One new batch of 50 is appended, not the earlier cards again. */
    @Test public void deckGrowsWhenFiveCardsRemain() {
        launch("f");
        List<CardItem> old = ad.getSpots();
        while (top() < old.size() - 5) click(R.id.skip_button);
        assertEquals(old.size() + 50, ad.getItemCount());
        // Comparing against subList checks that the earlier cards keep both their content and
        // their order.
        assertEquals(old, ad.getSpots().subList(0, old.size()));
        assertEquals(topName(), a.getName());
    }

    @Test public void offlineSwipeSendsToSuperMain() {
        launch("f");
        // Going offline after launch makes the next swipe show a toast, open SuperMain and finish
        // the deck screen.
        network(false);
        click(R.id.like_button);
        assertEquals(NET, ShadowToast.getTextOfLatestToast());
        assertEquals(SuperMain.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test public void rewindBringsBackThePreviousCard() {
        launch("f");
        String first = a.getName();
        click(R.id.like_button);
        // A rewind after one like puts the first card back on top, at position 0.
        click(R.id.rewind_button);
        assertEquals(0, top());
        assertEquals(first, a.getName());
    }

    /** Rewinds until the count reaches 6 are free; then a loaded rewind ad shows, else a new one is asked; offline only a toast. */
    @Test public void rewindAdRule() {
        InterstitialAd.setFillForTests(true);
        launch("f");
        // Five rewinds bring rewindCount to 6, the point where the ad rule takes over, and with
        // forced fill the rewind ad has loaded by then.
        for (int i = 0; i < 5; i++) click(R.id.rewind_button);
        assertEquals(6, a.rewindCount);
        assertTrue(a.getRewindInterstitialAd().isAdLoaded());
        // At 6, with an ad loaded, the rewind shows the ad: the count resets to 0 and the ad is no
        // longer loaded.
        click(R.id.rewind_button);
        assertEquals(0, a.rewindCount);
        assertFalse(a.getRewindInterstitialAd().isAdLoaded());
        // Seven rewinds from 0: six raise the count to 6, and the seventh finds no ad loaded, so
        // it asks for one and the count stays at 6.
        for (int i = 0; i < 7; i++) click(R.id.rewind_button);
        assertEquals(6, a.rewindCount);
        assertTrue(a.getRewindInterstitialAd().isAdLoaded());
        // The like puts the top at 1, so a rewind that went through would bring it back to 0.
        // Offline, the rewind only shows a toast: the top stays at 1, the count stays at 6, and,
        // unlike an offline swipe, the activity keeps running.
        click(R.id.like_button);
        network(false);
        click(R.id.rewind_button);
        assertEquals(NET, ShadowToast.getTextOfLatestToast());
        assertEquals(1, top());
        assertEquals(6, a.rewindCount);
        assertFalse(a.isFinishing());
    }

    @Test public void messageDialogOpensChatWithCardName() {
        launch("f");
        click(R.id.message_button);
        // The view with id cancel acts as the dialog's send button. With no ad filling, it closes
        // the dialog and starts MessageActivity with the top card's name.
        assertTrue(a.getMessageDialog().isShowing());
        a.getMessageDialog().findViewById(R.id.cancel).performClick();
        idle();
        assertFalse(a.getMessageDialog().isShowing());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(topName(), i.getStringExtra("name"));
    }

    /** A loaded message ad shows first and opens the chat on dismissal; the next opening is free. */
    @Test public void messageAdThenFreeOpening() {
        InterstitialAd.setFillForTests(true);
        launch("f");
        a.getMessageDialog().findViewById(R.id.cancel).performClick();
        // With a message ad loaded, the first send shows the ad and is not counted, and the chat
        // opens only when the ad is dismissed, carrying the current name. The next send raises
        // messageCount to 1 and opens the chat directly.
        assertEquals(0, a.messageCount);
        assertNull(shadowOf(a).getNextStartedActivity());
        a.messageInterstitialAd.dismissForTests();
        assertEquals(a.getName(), shadowOf(a).getNextStartedActivity().getStringExtra("name"));
        idle();
        a.getMessageDialog().findViewById(R.id.cancel).performClick();
        assertEquals(1, a.messageCount);
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** With only the AdMob ad ready it shows in place of the message ad; closing it or its failing to show opens the chat, and a new one is loaded. */
    @Test public void messageFallsBackToAdmobAd() {
        com.google.android.gms.ads.interstitial.InterstitialAd.setFillForTests(true);
        launch("f");
        a.getMessageDialog().findViewById(R.id.cancel).performClick();
        assertEquals(0, a.messageCount);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Only the AdMob ad fills, so the send shows the one held in rewindAdmobInterstitial, and
        // dismissing it opens the chat.
        com.google.android.gms.ads.interstitial.InterstitialAd first = a.rewindAdmobInterstitial;
        first.dismissForTests();
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        idle();
        // The next send opens the chat directly. The one after shows a newly loaded AdMob ad, a
        // different object from the first, and when that ad fails to show, the chat still opens.
        a.getMessageDialog().findViewById(R.id.cancel).performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity());
        a.getMessageDialog().findViewById(R.id.cancel).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotSame(first, a.rewindAdmobInterstitial);
        a.rewindAdmobInterstitial.failToShowForTests();
        assertEquals(MessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Offline the message button and the dialog's send both toast, open SuperMain and finish. */
    @Test public void offlineMessageSendsToSuperMain() {
        launch("f");
        network(false);
        // Offline, both the message button and the dialog's send show a toast and start SuperMain;
        // the started activity is checked after each click.
        for (View v : new View[] {a.findViewById(R.id.message_button), a.getMessageDialog().findViewById(R.id.cancel)}) {
            v.performClick();
            assertEquals(NET, ShadowToast.getTextOfLatestToast());
            assertEquals(SuperMain.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        assertFalse(a.getMessageDialog().isShowing());
        assertTrue(a.isFinishing());
    }

    @Test public void rateAppOpensStoreOrWebPage() {
        launch("f");
        // The market URI and the web fallback share this details path.
        String id = "details?id=" + app.getPackageName();
        click(R.id.message_button);
        a.getMessageDialog().findViewById(R.id.rateApp).performClick();
        assertFalse(a.getMessageDialog().isShowing());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse("market://" + id), i.getData());
        // A browser activity is registered for the web URL, and checkActivities(true) makes
        // startActivity throw for intents that nothing resolves. The market intent therefore
        // fails, and the web page is opened instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + id));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = ri.activityInfo.name = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, ri);
        shadowOf(app).checkActivities(true);
        a.getMessageDialog().findViewById(R.id.rateApp).performClick();
        assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    /** A tap on the top card opens its details, which show the card. */
    @Test public void tapOnCardOpensDetails() {
        launch("f");
        CardItem c = ad.getSpots().get(0);
        // Clicking row 0 starts DetailedActivity. That intent then builds the details screen,
        // which must show the card's name, age, bio and image resource.
        a.getManager().findViewByPosition(0).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailedActivity.class.getName(), i.getComponent().getClassName());
        DetailedActivity d = Robolectric.buildActivity(DetailedActivity.class, i).setup().get();
        assertEquals(c.getName(), d.nameText.getText().toString());
        assertEquals(c.getAge(), d.ageText.getText().toString());
        assertEquals(c.getBio(), d.messageText.getText().toString());
        assertEquals(c.getImage(), shadowOf(d.detailedImage.getDrawable()).getCreatedFromResId());
    }

    /** The card's report control: either choice leads to the confirmation (offline a toast), ok closes it. */
    @Test public void cardReportDialogs() {
        launch("f");
        for (int choice : new int[] {R.id.reportImage, R.id.reportUser}) {
            // Each round looks up the top row again, and both choices go through the adapter's
            // shared cancel and confirm dialogs.
            a.getManager().findViewByPosition(0).findViewById(R.id.item_report).performClick();
            assertTrue(ad.getCancelDialog().isShowing());
            ad.getCancelDialog().findViewById(choice).performClick();
            assertFalse(ad.getCancelDialog().isShowing());
            assertTrue(ad.getConfirmDialog().isShowing());
            ad.getConfirmDialog().findViewById(R.id.ok).performClick();
            assertFalse(ad.getConfirmDialog().isShowing());
        }
        // Offline, a choice shows a toast and the confirmation stays closed.
        network(false);
        a.getManager().findViewByPosition(0).findViewById(R.id.item_report).performClick();
        ad.getCancelDialog().findViewById(R.id.reportUser).performClick();
        assertEquals(NET, ShadowToast.getTextOfLatestToast());
        assertFalse(ad.getConfirmDialog().isShowing());
    }
}
