// Stand-in for the ad SDK's internals: the base of binder stubs, one per interface descriptor.
package ads.nativeads.internal;

import android.os.Binder;
import android.os.Parcel;

public abstract class BinderStubBase extends Binder {
    public BinderStubBase(String descriptor) {
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
