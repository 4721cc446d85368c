// Stand-in for the ad SDK's internals: an immutable block of bytes.
package ads.nativeads.internal;

public final class ByteBlock {
    public final byte[] bytes;

    public ByteBlock(byte[] bytes) {
        this.bytes = bytes;
    }
}
