// Stand-in for the ad SDK's internals: argument checks of the protobuf writer.
package ads.nativeads.internal;

public final class ProtoChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
