// Stand-in for the ad SDK's internals: reads a remote object handle from a reply.
package support.outlined;

import ads.dynamic.RemoteObjectHandle;

import android.os.Parcel;

public final class OutlinedHelpers {
    public static RemoteObjectHandle readRemoteObject(Parcel reply) {
        return null;
    }
}
