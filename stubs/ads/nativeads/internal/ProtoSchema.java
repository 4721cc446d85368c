// Stand-in for the ad SDK's internals: sizes and writes one message type.
package ads.nativeads.internal;

public interface ProtoSchema {
    int getSerializedSize(Object message);

    void writeTo(Object message, ProtoFieldWriter writer);
}
