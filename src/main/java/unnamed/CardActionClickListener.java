/*
 * Dispatches a click by an action code fixed at construction to messaging, store, swipe and rewind
 * work on the given MainActivity. Actions 0, 1 and 4 first check connectivity with
 * MainActivity.isConnectedFor. When offline, 0 and 1 show a toast, open SuperMain and finish this
 * activity, while 4 only shows a toast. Actions 1 and 4 read, increment and reset counters held on
 * the activity (messageCount, rewindCount), so whether an interstitial is shown depends on earlier
 * clicks. Actions 3 and 5 store a swipe animation on the card stack manager and then trigger the
 * swipe.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevik.unitedstatesofamericachatroomonline.MainActivity;
import com.belnevik.unitedstatesofamericachatroomonline.SuperMain;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

/**
 * Routes clicks by a fixed action code, 0 to 5, to work on the activity given at construction; any
 * other code does nothing.
 */
public final class CardActionClickListener implements View.OnClickListener {

    /**
     * Final, so each instance always runs the same branch.
     */
    public final int action;
    /**
     * Source of the dialog, counters, ads and card stack each branch works on, and the Context
     * used for toasts and intents.
     */
    public final MainActivity activity;



    public CardActionClickListener(
            int action,
            MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Offline path: finishing after starting SuperMain removes this screen, so the
                // user does not stay on it without a connection.
                if (MainActivity.isConnectedFor(this.activity))
                {
                    this.activity.getMessageDialog().show();
                }
                else{    Toast.makeText(this.activity, "We need network connection to proceed!", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(this.activity, SuperMain.class);
                    this.activity.startActivity(i);
                    this.activity.finish(); }
                return;
            }

            case 1: {
                if (MainActivity.isConnectedFor(this.activity))
                {
                    this.activity.getMessageDialog().cancel();
                     // Alternates free and ad-gated clicks. With messageCount 0, the click opens
                     // the message activity and sets the count to 1. The next click takes the ad
                     // path below, and the count returns to 0 only once an ad has been shown.
                     if (this.activity.messageCount < 1) {

                        this.activity.messageCount = this.activity.messageCount + 1;
                        MainActivity.openMessageActivity(this.activity);
                        return;
                    }

                    // If the first interstitial is not ready, a reload is requested and the AdMob
                    // interstitial is tried as a fallback. If that is null too, the message
                    // activity opens directly, another load starts, and the early return leaves
                    // messageCount at 1, so the next click tries an ad again.
                    if (this.activity.messageInterstitialAd.isAdLoaded()) {
                        this.activity.messageInterstitialAd.show();
                    } else {
                        this.activity.loadMessageInterstitialAd();
                        if (this.activity.rewindAdmobInterstitial == null) {
                            MainActivity.openMessageActivity(this.activity);
                            this.activity.loadRewindAdmobInterstitial();
                            return;
                        } else {
                            this.activity.rewindAdmobInterstitial.show(this.activity);
                        }
                    }

                    // Reached only after one of the two ads was shown. This branch does not open
                    // the message activity itself.
                    this.activity.messageCount = 0;

                }
                else{
                    Toast.makeText(this.activity, "We need network connection to proceed!", Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(this.activity, SuperMain.class);
                    this.activity.startActivity(i);
                    this.activity.finish(); }
                return;
            }
            case 2: {
                // Closes the dialog before leaving for the store.
                this.activity.getMessageDialog().cancel();
                // Open the store listing; fall back to the web page when no store app can handle it.
                Uri uri = Uri.parse("market://details?id=" + this.activity.getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21 on, so older devices get the other
                // two flags alone.
                intent.addFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                        ? Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        : Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    this.activity.startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    // The web fallback intent carries none of the flags added above.
                    this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName())));
                }

                return;
            }
            case 3: {
                // Left swipe lasting 200 ms that speeds up as it goes. Case 5 is the same with
                // Right.
                SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting(Direction.Left, 200, new AccelerateInterpolator());
                CardStackLayoutManager manager = MainActivity.getManagerFor(this.activity);
                // The setting must be stored on the manager before swipe() is called, so that call uses
                // this direction.
                manager.setSwipeAnimationSetting(swipeSetting);
                this.activity.getCardStackView().swipe();
                return;
            }
            case 4: {
                if (MainActivity.isConnectedFor(this.activity)) {
                    // Rewind toward the bottom lasting 200 ms that slows down at the end.
                    RewindAnimationSetting rewindSetting = new RewindAnimationSetting(Direction.Bottom, 200, new DecelerateInterpolator());


                    this.activity.getManager().setRewindAnimationSetting(rewindSetting);
                    RecyclerView cardView = this.activity.getCardStackView();
                    // Rewinds by scrolling to the card before the top one: with top position 3 it
                    // scrolls to 2. The instanceof check skips the scroll when the view's layout
                    // manager is not a CardStackLayoutManager, including when it is null.
                    if (cardView.getLayoutManager() instanceof CardStackLayoutManager) {
                        cardView.smoothScrollToPosition(((CardStackLayoutManager) cardView.getLayoutManager()).getTopPosition() - 1);
                    }

                    // The rewind above happens first, whatever the count. Counts 0 through 5 just
                    // increment, so the seventh rewind from 0 reaches here with count 6 and shows
                    // the ad if loaded, resetting to 0. If the ad is not loaded, only a reload is
                    // requested and the count stays at 6, so every later rewind retries the ad.
                    if (this.activity.rewindCount <= 5) {
                        this.activity.rewindCount = this.activity.rewindCount + 1;
                    } else if (this.activity.rewindInterstitialAd.isAdLoaded()) {
                        this.activity.rewindInterstitialAd.show();
                        this.activity.rewindCount = 0;
                    } else {
                        this.activity.loadRewindInterstitialAd();
                    }

                    return;
                }
                else{    Toast.makeText(this.activity, "We need network connection to proceed!", Toast.LENGTH_SHORT).show();
                    return; }

            }
            case 5: {
                SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting(Direction.Right, 200, new AccelerateInterpolator());
                // Gets the manager through the static getManagerFor, while case 4 uses
                // getManager().
                CardStackLayoutManager manager = MainActivity.getManagerFor(this.activity);
                manager.setSwipeAnimationSetting(swipeSetting);
                this.activity.getCardStackView().swipe();
                return;
            }
        }
    }
}
