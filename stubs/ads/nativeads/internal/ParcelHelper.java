// Stand-in for the ad SDK's internals: writes interfaces into parcels.
package ads.nativeads.internal;

import android.os.Parcel;

public final class ParcelHelper {
    public static void writeStrongInterface(Parcel parcel, Object value) {
    }
}
