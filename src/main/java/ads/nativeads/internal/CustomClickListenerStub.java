package ads.nativeads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * The binder stub for click listeners. It handles only transaction code 1.
 */
public abstract class CustomClickListenerStub extends BinderStubBase implements CustomClickListener {
    public CustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public static CustomClickListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A listener in the same process is returned directly. A remote one is wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        if (queryLocalInterface instanceof CustomClickListener) {
            return (CustomClickListener) queryLocalInterface;
        }
        return new CustomClickListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Unknown codes return false, so the base class can handle them.
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        CustomTemplateAd templateAd;
        // A null binder reaches the handler as a null template ad.
        if (binder == null) {
            templateAd = null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            templateAd = local instanceof CustomTemplateAd ? (CustomTemplateAd) local : new CustomTemplateAdProxy(binder);
        }
        // The binder is read before the string, matching the parcel's write order.
        onCustomClick(templateAd, parcel.readString());
        parcel2.writeNoException();
        return true;
    }
}
