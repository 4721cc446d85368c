// Stand-in for the ad SDK's internals: an ad error with its code c.
package com.google.android.gms.internal.ads;

public class zzvg {
    public int c;
}
