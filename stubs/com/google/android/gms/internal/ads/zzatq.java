// Stand-in for the ad SDK's internals: an ad request: extras c and parameters k.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzatq {
    public Bundle c;
    public zzdpf k;
}
