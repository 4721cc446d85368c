/*
 * Receiving side of a binder interface for custom click callbacks. asInterface hands callers
 * either a local object or a proxy, and dispatchTransaction unpacks an incoming call into
 * onCustomClick.
 */
package ads.nativeads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomClickListenerStub extends BinderStubBase implements CustomClickListener {
    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public static CustomClickListener asInterface(IBinder binder) {
        // A null binder yields null; a binder from the same process returns its local object, so
        // calls skip parceling.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        if (local instanceof CustomClickListener) {
            return (CustomClickListener) local;
        }
        return new CustomClickListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Only the first call code is handled; returning false for any other code lets the caller
        // treat it as unknown.
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        CustomTemplateAd templateAd;
        if (binder == null) {
            templateAd = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            templateAd = local instanceof CustomTemplateAd ? (CustomTemplateAd) local : new CustomTemplateAdProxy(binder);
        }
        // The ad binder is read before the string, so the sender must write them in that order.
        onCustomClick(templateAd, data.readString());
        reply.writeNoException();
        return true;
    }
}
