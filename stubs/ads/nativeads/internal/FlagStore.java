// Stand-in for the ad SDK's internals: flag values read from SharedPreferences, refreshed on every change.
package ads.nativeads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FlagStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object lock = new Object();
    public final ConditionVariable ready = new ConditionVariable();
    public volatile boolean initialized;
    public boolean initializing;
    public Context context;
    public Bundle metaData;
    public SharedPreferences preferences;
    private volatile Map<String, ?> values = Collections.emptyMap();

    public void update() {
        SharedPreferences p = preferences;
        Map<String, ?> all = p == null ? null : p.getAll();
        values = all == null ? Collections.emptyMap() : new HashMap<>(all);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(ConfigFlag<T> flag) {
        Object v = values.get(flag.key);
        T d = flag.defaultValue;
        return v != null && (d == null || d.getClass().isInstance(v)) ? (T) v : d;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences p, String key) {
        update();
    }
}
