// Stand-in for Google's consent library (no registry serves it).
// A plain dialog of the offered choices that stores the pick.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;
    private final List<String> labels = new ArrayList<>();
    private final List<ConsentStatus> choices = new ArrayList<>(); // null: the ad-free version
    private AlertDialog dialog;

    private ConsentForm(Builder b) {
        context = b.context;
        listener = b.listener;
        if (b.personalized) offer("Personalized ads", ConsentStatus.PERSONALIZED);
        if (b.nonPersonalized) offer("Non-personalized ads", ConsentStatus.NON_PERSONALIZED);
        if (b.adFree) offer("Ad-free version", null);
    }

    private void offer(String label, ConsentStatus status) {
        labels.add(label);
        choices.add(status);
    }

    /**
     * Reports the form as loaded at once on the main looper without fetching anything, whereas the
     * library first loads its form into a web view.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(listener::onConsentFormLoaded);
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle("How should ads be chosen for you?")
                .setCancelable(false)
                .setItems(labels.toArray(new String[0]), (d, which) -> pick(choices.get(which)))
                .show();
        listener.onConsentFormOpened();
    }

    private void pick(ConsentStatus status) {
        ConsentInformation info = ConsentInformation.getInstance(context);
        if (status != null) info.setConsentStatus(status);
        listener.onConsentFormClosed(info.getConsentStatus(), status == null);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private boolean personalized, nonPersonalized, adFree;

        /**
         * The privacy policy URL is ignored in this stub, unlike the library's form, which links
         * to it.
         */
        public Builder(Context context, URL privacyPolicy) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener l) {
            listener = l;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
