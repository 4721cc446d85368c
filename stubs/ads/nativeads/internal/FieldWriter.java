// Stand-in for the ad SDK's internals: writes protobuf fields.
package ads.nativeads.internal;

public interface FieldWriter {
}
