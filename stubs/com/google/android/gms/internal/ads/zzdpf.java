// Stand-in for the ad SDK's internals: the parameters of an ad request.
package com.google.android.gms.internal.ads;

public class zzdpf {
}
