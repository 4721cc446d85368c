// Stand-in for the ad SDK's internals: a message that writes itself as protobuf.
package ads.nativeads.internal;

public interface SerializableMessage {
    int getSerializedSize();

    void writeTo(ProtoOutput output);
}
