// Stand-in for Google's consent library (no registry serves it): what a consent update reports.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus status);

    /**
     * Empty by default here; the library declares it abstract.
     */
    default void onFailedToUpdateConsentInfo(String reason) {
    }
}
