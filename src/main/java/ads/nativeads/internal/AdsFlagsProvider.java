/*
 * Lazily sets up the shared flag store once, using double-checked locking on its initialized field
 * and lock. Setup records the application context, reads manifest metadata, opens the
 * google_ads_flags preferences, installs a flag reader and refreshes values. The ready gate is
 * opened in finally, so waiters are released even if setup throws. get always returns null; it is
 * called only for this side effect.
 */
package ads.nativeads.internal;

import ads.common.RemoteContexts;
import ads.common.wrappers.PackageWrappers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public final class AdsFlagsProvider implements ObjectSupplier {
    public final Context context;

    public AdsFlagsProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        FlagStore flags = AdServiceRegistry.instance.flags;
        // The outer check skips locking once setup is done; the inner check under the lock stops a
        // second thread from repeating it.
        if (!flags.initialized) {
            synchronized (flags.lock) {
                if (!flags.initialized) {
                    if (!flags.initializing) {
                        flags.initializing = true;
                    }
                    Context appContext;
                    // Falls back to the given context when it has no application context.
                    if (this.context.getApplicationContext() == null) {
                        appContext = this.context;
                    } else {
                        appContext = this.context.getApplicationContext();
                    }
                    flags.context = appContext;
                    try {
                        // Without GET_META_DATA, metaData would be null.
                        flags.metaData = PackageWrappers.forContext(appContext)
                                .getApplicationInfo(flags.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                        // metadata stays unset
                    }
                    // Preferences come from the remote context when one exists, otherwise from the
                    // application context, then the given context.
                    try {
                        Context remoteContext = RemoteContexts.getRemoteContext(this.context);
                        if (remoteContext == null) {
                            Context applicationContext = this.context.getApplicationContext();
                            remoteContext = applicationContext != null ? applicationContext : this.context;
                        }
                        SharedPreferences sharedPreferences =
                                remoteContext.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
                        flags.preferences = sharedPreferences;
                        if (sharedPreferences != null) {
                            // Registering the store as the change listener lets it see preference
                            // edits made after setup.
                            sharedPreferences.registerOnSharedPreferenceChangeListener(flags);
                        }
                        FlagValueReader reader = new FlagValueReader(flags);
                        FlagReaderHolder.reader.set(reader);
                        flags.update();
                        // Set only after update returns; if any step above throws, initialized
                        // stays false and a later call runs setup again.
                        flags.initialized = true;
                    } finally {
                        flags.initializing = false;
                        flags.ready.open();
                    }
                }
            }
        }
        return null;
    }
}
