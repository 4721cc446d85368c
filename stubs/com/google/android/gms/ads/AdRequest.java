// Stand-in for the Google Mobile Ads SDK (no registry serves it): a request that carries its
// adapters' extras bundles; loads note each request they send.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    private static final List<AdRequest> sent = new ArrayList<>();
    private final Map<Class<?>, Bundle> extras;

    private AdRequest(Map<Class<?>, Bundle> extras) {
        this.extras = extras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapter) {
        return extras.get(adapter);
    }

    /** The requests that loads have sent, oldest first; a test may clear it. */
    public static List<AdRequest> sentForTests() {
        return sent;
    }

    /** Called by the stand-in's loads. */
    public static void send(AdRequest request) {
        sent.add(request);
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            this.extras.put(adapter, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(extras);
        }
    }
}
