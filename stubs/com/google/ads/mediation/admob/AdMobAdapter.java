// Stand-in for Google's AdMob mediation adapter (no registry serves it).
// Only names the network of an extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
