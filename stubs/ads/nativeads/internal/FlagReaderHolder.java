// Stand-in for the ad SDK's internals: holds the current flag reader.
package ads.nativeads.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagReaderHolder {
    public static final AtomicReference<FlagValueReader> reader = new AtomicReference<>();
}
