// Stand-in for the ad SDK's internals: the base of binder proxies: builds and sends parcels.
package ads.nativeads.internal;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxyBase {
    public BinderProxyBase(IBinder remote, String descriptor) {
    }

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transact(int code, Parcel data) {
    }

    public Parcel transactWithReply(int code, Parcel data) {
        return null;
    }
}
