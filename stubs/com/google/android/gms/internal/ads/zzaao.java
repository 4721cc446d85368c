// Stand-in for the ad SDK's internals: the parcel of a request configuration.
package com.google.android.gms.internal.ads;

import ads.nativeads.internal.yl2;

public class zzaao {
    public zzaao(yl2.RequestConfig config) {
    }
}
