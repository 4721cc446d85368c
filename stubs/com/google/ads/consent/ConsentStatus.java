// Stand-in for Google's consent library (no registry serves it): what kind of ads the user agreed to.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
