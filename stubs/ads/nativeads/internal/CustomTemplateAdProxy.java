// Stand-in for the ad SDK's internals: a remote custom template ad behind a binder.
package ads.nativeads.internal;

import android.os.IBinder;

public class CustomTemplateAdProxy implements CustomTemplateAd {
    public CustomTemplateAdProxy(IBinder binder) {
    }
}
