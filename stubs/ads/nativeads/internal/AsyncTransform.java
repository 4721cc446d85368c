// Stand-in for the ad SDK's internals: turns a value into a pending future.
package ads.nativeads.internal;

import java.io.IOException;

public interface AsyncTransform {
    PendingFuture apply(Object value) throws IOException;
}
