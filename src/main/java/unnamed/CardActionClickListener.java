package unnamed;

import android.app.Activity;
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

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Routes clicks by a fixed action code, 0 to 5, to work on the activity given at construction; any
 * other code does nothing. Every branch casts the stored object to MainActivity, so any other type
 * fails with a ClassCastException on click.
 */
public final class CardActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object activity;



    public CardActionClickListener(
            int action,
            Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so no case falls through into the next.
        switch (this.action) {
            case 0: {
                // Without a connection the user gets a toast and is sent to SuperMain, and this
                // activity is finished.
                if (MainActivity.isConnectedFor(((MainActivity) this.activity)))
                {
                    ((MainActivity) this.activity).getXyc().show();
                }
                else{    Toast.makeText(((MainActivity) this.activity), "We need network connection to proceed!", 0).show();
                    Intent i = new Intent((MainActivity) this.activity, SuperMain.class);
                    ((MainActivity) this.activity).startActivity(i);
                    ((MainActivity) this.activity).finish(); }
                return;
            }

            case 1: {
                if (MainActivity.isConnectedFor(((MainActivity) this.activity)))
                {
                    ((MainActivity) this.activity) .getXyc().cancel();
                     // The first message opening while the counter is below one is free: it only
                     // raises the counter and skips any ad.
                     if (((MainActivity) this.activity) .maxSwipes < 1) {

                        ((MainActivity) this.activity) .maxSwipes = ((MainActivity) this.activity) .maxSwipes + 1;
                        MainActivity mainActivity = (MainActivity) this.activity;
                        MainActivity.openMessageActivity(mainActivity);
                        return;
                    }

                    // If no interstitial is ready, a reload starts and the other interstitial is
                    // tried in its place; when that one is null too, the message screen opens at
                    // once and that interstitial is asked to load.
                    if (((MainActivity) this.activity) .cInterstitialAd .isAdLoaded()) {
                        ((MainActivity) this.activity) .cInterstitialAd.show();
                    } else {
                        ((MainActivity) this.activity) .loadCInterstitialAd();
                        if (((MainActivity) this.activity) .rewindAdmobInterstitial == null) {
                            MainActivity.openMessageActivity((MainActivity) this.activity);
                            ((MainActivity) this.activity) .loadRewindAdmobInterstitial();
                            return;
                        } else {
                            InterstitialAd admobInterstitial = ((MainActivity) this.activity) .rewindAdmobInterstitial;

                            admobInterstitial.show(((MainActivity) this.activity) );
                        }
                    }

                    ((MainActivity)this.activity).maxSwipes = 0;

                }
                else{
                    Toast.makeText(((MainActivity)this.activity), "We need network connection to proceed!", 0).show();
                    Intent i = new Intent(((MainActivity) this.activity), SuperMain.class);
                    ((MainActivity) this.activity).startActivity(i);
                    ((MainActivity) this.activity).finish(); }
                return;
            }
            case 2: {
                ((MainActivity) this.activity).getXyc().cancel();
                // Open the store listing; fall back to the web page when no store app can handle it.
                Uri uri = Uri.parse((new StringBuilder()).append("market://details?id=").append(((MainActivity) this.activity).getApplicationContext().getPackageName()).toString());
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // The flag value depends on the SDK level, so API 21 and up gets a different set
                // of intent flags than older devices.
                intent.addFlags(Build.VERSION.SDK_INT >= 21 ? 1208483840 : 1207959552);
                // The market: scheme needs an app that can handle it; when none exists the same
                // listing opens through the http store page.
                try {
                    Activity act = (MainActivity) this.activity;
                    act.startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    ((MainActivity) this.activity).startActivity((new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("http://play.google.com/store/apps/details?id=").append(((MainActivity) this.activity).getApplicationContext().getPackageName()).toString()))));
                }

                return;
            }
            case 3: {
                AccelerateInterpolator tempinter = new AccelerateInterpolator();
                // Left swipe with a 200 ms accelerating animation; case 5 is the same to the
                // Right.
                SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting(Direction.Left, 200, tempinter);
                CardStackLayoutManager manager = MainActivity.getManagerFor((MainActivity) this.activity);
                // The setting must be stored on the manager before swipe() is called, so that call uses
                // this direction.
                manager.setSwipeAnimationSetting(swipeSetting);
                ((MainActivity) this.activity).getCardStackView().swipe();
                return;
            }
            case 4: {
                if (MainActivity.isConnectedFor(((MainActivity) this.activity))) {
                    DecelerateInterpolator temp_inter1 = new DecelerateInterpolator();
                    RewindAnimationSetting temp_sett1 =new RewindAnimationSetting(Direction.Bottom, 200, temp_inter1);


                    ((MainActivity) this.activity).getManager().setRewindAnimationSetting(temp_sett1);
                    RecyclerView cardView = ((MainActivity) this.activity).getCardStackView();
                    // Rewinds one card by scrolling to the index before the manager's current one.
                    if (cardView.getLayoutManager() instanceof CardStackLayoutManager) {
                        cardView.smoothScrollToPosition(((CardStackLayoutManager) cardView.getLayoutManager()).getTopPosition() - 1);
                    }

                    // The counter climbs up to 6 before an ad is tried; it resets to 0 only after
                    // an ad is shown, so while no ad is loaded every further rewind only asks for
                    // another load.
                    if (((MainActivity) this.activity).mode <= 5) {
                        int count = ((MainActivity) this.activity).mode;
                        ((MainActivity) this.activity).mode = count + 1;
                    } else if (((MainActivity) this.activity).rewindInterstitialAd.isAdLoaded()) {
                        ((MainActivity) this.activity).rewindInterstitialAd.show();
                        ((MainActivity) this.activity).mode = 0;
                    } else {
                        ((MainActivity) this.activity).loadRewindInterstitialAd();
                    }

                    return;
                }
                else{    Toast.makeText(((MainActivity) this.activity), "We need network connection to proceed!", 0).show();
                    return; }

            }
            case 5: {
                AccelerateInterpolator temp_inter = new AccelerateInterpolator();
                SwipeAnimationSetting swipeSetting2 = new SwipeAnimationSetting(Direction.Right, 200, temp_inter);
                CardStackLayoutManager manager2 = MainActivity.getManagerFor((MainActivity) this.activity);
                manager2.setSwipeAnimationSetting(swipeSetting2);
                ((MainActivity) this.activity).getCardStackView().swipe();
                return;
            }
        }
    }
}
