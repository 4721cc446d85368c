/*
 * Client-side binder proxy for the native ad view delegate interface. Each method writes its
 * arguments into a fresh parcel in a fixed order and sends it with its own transaction code, so
 * the remote side must read that order for that code. Only getAssetView waits for a reply and
 * reads it.
 */
package ads.nativeads.internal;

import ads.dynamic.RemoteObjectHandle;

import android.os.IBinder;
import android.os.Parcel;

import support.outlined.OutlinedHelpers;

public final class NativeAdViewProxy extends BinderProxyBase implements NativeAdViewDelegate {
    public NativeAdViewProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void destroy() {
        // Sends a call with no arguments under code 4; nothing is read back.
        transact(4, obtainData());
    }

    @Override
    public final RemoteObjectHandle getAssetView(String name) {
        Parcel data = obtainData();
        data.writeString(name);
        // Code 2 is the only call that reads a reply, which a helper turns into a remote object
        // handle.
        return OutlinedHelpers.readRemoteObject(transactWithReply(2, data));
    }

    @Override
    public final void recordImpression(RemoteObjectHandle handle) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, handle);
        transact(6, data);
    }

    @Override
    public final void setAdChoices(AdChoicesDelegate adChoices) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, adChoices);
        transact(8, data);
    }

    @Override
    public final void setAssetView(String name, RemoteObjectHandle handle) {
        Parcel data = obtainData();
        data.writeString(name);
        // The name goes in before the handle; swapping these writes would misalign the remote read
        // for code 1.
        ParcelHelper.writeStrongInterface(data, handle);
        transact(1, data);
    }

    @Override
    public final void setClickConfirmingView(RemoteObjectHandle handle) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, handle);
        transact(9, data);
    }

    @Override
    public final void setMediaContent(RemoteObjectHandle handle) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, handle);
        transact(3, data);
    }

    @Override
    public final void setMediaView(RemoteObjectHandle handle) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, handle);
        transact(7, data);
    }

    @Override
    public final void setViewVisibility(RemoteObjectHandle handle, int visibility) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, handle);
        // The visibility int follows the handle in the parcel.
        data.writeInt(visibility);
        transact(5, data);
    }
}
