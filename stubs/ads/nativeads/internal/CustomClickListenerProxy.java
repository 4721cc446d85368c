// Stand-in for the ad SDK's internals: a remote click listener behind a binder.
package ads.nativeads.internal;

import android.os.IBinder;

public class CustomClickListenerProxy implements CustomClickListener {
    public CustomClickListenerProxy(IBinder binder) {
    }

    @Override
    public void onCustomClick(CustomTemplateAd ad, String assetName) {
    }
}
