// Stand-in for the ad SDK's internals: a protobuf output; ArrayOutput writes into a byte array at a position.
package ads.nativeads.internal;

public abstract class ProtoOutput {
    public ProtoFieldWriter fieldWriter;

    public static int encodeZigZag32(int n) {
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeZigZag64(long n) {
        return (n << 1) ^ (n >> 63);
    }

    public static final class ArrayOutput extends ProtoOutput {
        public final byte[] buffer;
        public int position;

        public ArrayOutput(byte[] buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /**
         * A full buffer throws ArrayIndexOutOfBoundsException here, while protobuf's array output
         * wraps that overflow in its own out-of-space IOException.
         */
        public void writeByte(byte b) {
            buffer[position++] = b;
        }

        public void writeUInt32NoTag(int v) {
            while ((v & ~0x7F) != 0) {
                writeByte((byte) (v | 0x80));
                v >>>= 7;
            }
            writeByte((byte) v);
        }

        public void writeUInt64NoTag(long v) {
            while ((v & ~0x7FL) != 0) {
                writeByte((byte) (v | 0x80));
                v >>>= 7;
            }
            writeByte((byte) v);
        }

        public void writeFixed32NoTag(int v) {
            for (int s = 0; s < 32; s += 8) {
                writeByte((byte) (v >> s));
            }
        }

        public void writeFixed64NoTag(long v) {
            for (int s = 0; s < 64; s += 8) {
                writeByte((byte) (v >> s));
            }
        }

        public void writeBytesNoTag(ByteBlock b) {
            writeUInt32NoTag(b.bytes.length);
            System.arraycopy(b.bytes, 0, buffer, position, b.bytes.length);
            position += b.bytes.length;
        }

        public void writeTag(int field, int wireType) {
            writeUInt32NoTag((field << 3) | wireType);
        }

        public void writeUInt32(int field, int v) {
            writeTag(field, 0);
            writeUInt32NoTag(v);
        }

        public void writeBytes(int field, ByteBlock b) {
            writeTag(field, 2);
            writeBytesNoTag(b);
        }
    }
}
