// Stand-in for the ad SDK's internals: a protobuf parse failure.
package ads.nativeads.internal;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
