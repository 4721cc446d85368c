/*
 * Writes protobuf fields into an ArrayOutput. Each method emits a tag, built as the field number
 * shifted left three bits OR'd with the wire type, and then the value. The constructor registers
 * this writer on the output, and writeMessage and writeGroup reuse it through the output to write
 * sub-messages into the same buffer. Every method casts the output to ArrayOutput, so any other
 * ProtoOutput kind throws ClassCastException.
 */
package ads.nativeads.internal;

public final class ProtoFieldWriter implements FieldWriter {
    public final ProtoOutput output;

    public ProtoFieldWriter(ProtoOutput protoOutput) {
        ProtoChecks.checkNotNull(protoOutput, "output");
        this.output = protoOutput;
        // This back-link lets schemas that write nested messages reach this writer through
        // output.fieldWriter.
        protoOutput.fieldWriter = this;
    }

    public final void writeDouble(int i, double d) {
        ProtoOutput protoOutput = this.output;
        if (protoOutput == null) {
            throw null;
        }
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) protoOutput;
        // Wire type 1 is 64-bit; raw bits keep NaN payloads and signed zero exact. For example,
        // field 3 gives tag 25.
        arrayOutput.writeUInt32NoTag((i << 3) | 1);
        arrayOutput.writeFixed64NoTag(doubleToRawLongBits);
    }

    public final void writeFloat(int i, float f) {
        ProtoOutput protoOutput = this.output;
        if (protoOutput == null) {
            throw null;
        }
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) protoOutput;
        // Wire type 5 is 32-bit; field 1 gives tag 13.
        arrayOutput.writeUInt32NoTag((i << 3) | 5);
        arrayOutput.writeFixed32NoTag(floatToRawIntBits);
    }

    public final void writeUInt64(int i, long j) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        // Wire type 0 is a varint; field 2 gives tag 16.
        arrayOutput.writeUInt32NoTag((i << 3) | 0);
        arrayOutput.writeUInt64NoTag(j);
    }

    public final void writeInt64(int i, long j) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        // Uses the same encoding as writeUInt64: the signed value goes out as a varint without
        // zigzag.
        arrayOutput.writeUInt32NoTag((i << 3) | 0);
        arrayOutput.writeUInt64NoTag(j);
    }

    public final void writeFixed64(int i, long j) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        arrayOutput.writeUInt32NoTag((i << 3) | 1);
        arrayOutput.writeFixed64NoTag(j);
    }

    public final void writeFixed32(int i, int i2) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        arrayOutput.writeUInt32NoTag((i << 3) | 5);
        arrayOutput.writeFixed32NoTag(i2);
    }

    public final void writeBool(int i, boolean z) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        arrayOutput.writeUInt32NoTag((i << 3) | 0);
        // A bool is one varint byte, 0 or 1, which is its whole varint form.
        arrayOutput.writeByte((byte) (z ? 1 : 0));
    }

    public final void writeBytes(int i, ByteBlock bytes) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        // Wire type 2 is length-delimited; field 4 gives tag 34.
        arrayOutput.writeUInt32NoTag((i << 3) | 2);
        arrayOutput.writeBytesNoTag(bytes);
    }

    public final void writeUInt32(int i, int i2) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        arrayOutput.writeUInt32NoTag((i << 3) | 0);
        arrayOutput.writeUInt32NoTag(i2);
    }

    public final void writeSFixed32(int i, int i2) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        arrayOutput.writeUInt32NoTag((i << 3) | 5);
        arrayOutput.writeFixed32NoTag(i2);
    }

    public final void writeSFixed64(int i, long j) {
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        arrayOutput.writeUInt32NoTag((i << 3) | 1);
        arrayOutput.writeFixed64NoTag(j);
    }

    public final void writeSInt32(int i, int i2) {
        ProtoOutput protoOutput = this.output;
        if (protoOutput == null) {
            throw null;
        }
        // Zigzag maps signed values onto unsigned ones so that small negatives stay short; under
        // the standard scheme, -1 becomes 1 and 1 becomes 2.
        int encoded = ProtoOutput.encodeZigZag32(i2);
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) protoOutput;
        arrayOutput.writeUInt32NoTag((i << 3) | 0);
        arrayOutput.writeUInt32NoTag(encoded);
    }

    public final void writeSInt64(int i, long j) {
        ProtoOutput protoOutput = this.output;
        if (protoOutput == null) {
            throw null;
        }
        // Applies 64-bit zigzag, then writes the result as a varint under wire type 0.
        long encoded = ProtoOutput.encodeZigZag64(j);
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) protoOutput;
        arrayOutput.writeUInt32NoTag((i << 3) | 0);
        arrayOutput.writeUInt64NoTag(encoded);
    }

    public final void writeMessage(int i, Object obj, ProtoSchema schema) {
        SerializableMessage message = (SerializableMessage) obj;
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        arrayOutput.writeUInt32NoTag((i << 3) | 2);
        GeneratedProto generated = (GeneratedProto) message;
        // the serialized size is cached on the message, -1 means not yet computed
        int size = generated.memoizedSize;
        // The size must come before the body because length-delimited fields are read by length.
        // For example, field 2 with a 10-byte body writes tag 18, then 10, then the fields.
        if (size == -1) {
            size = schema.getSerializedSize(generated);
            // Caching the size lets a later write of the same message skip computing it again.
            generated.memoizedSize = size;
        }
        arrayOutput.writeUInt32NoTag(size);
        // The body is written through the output's field writer, which the constructor set to this
        // instance, so nested fields land right after the length prefix.
        schema.writeTo(message, arrayOutput.fieldWriter);
    }

    public final void writeGroup(int i, Object obj, ProtoSchema schema) {
        ProtoOutput protoOutput = this.output;
        SerializableMessage message = (SerializableMessage) obj;
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) protoOutput;
        int tag = i << 3;
        // A group brackets its body with start (3) and end (4) tags on the same field instead of a
        // length; field 5 writes tags 43 and 44.
        arrayOutput.writeUInt32NoTag(tag | 3);
        schema.writeTo(message, protoOutput.fieldWriter);
        ((ProtoOutput.ArrayOutput) protoOutput).writeUInt32NoTag(tag | 4);
    }

    public final void writeMessageSetItem(int i, Object obj) {
        // Message-set item layout: a start group on field 1, the type id as field 2, the payload
        // as length-delimited field 3, and an end group on field 1. Bytes that are already
        // serialized are written as they are.
        if (obj instanceof ByteBlock) {
            ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
            arrayOutput.writeTag(1, 3);
            arrayOutput.writeUInt32(2, i);
            arrayOutput.writeBytes(3, (ByteBlock) obj);
            arrayOutput.writeTag(1, 4);
            return;
        }
        SerializableMessage message = (SerializableMessage) obj;
        ProtoOutput.ArrayOutput arrayOutput = (ProtoOutput.ArrayOutput) this.output;
        arrayOutput.writeTag(1, 3);
        arrayOutput.writeUInt32(2, i);
        arrayOutput.writeTag(3, 2);
        // Unlike writeMessage, this asks the message for its size instead of reading the memoized
        // value.
        arrayOutput.writeUInt32NoTag(message.getSerializedSize());
        message.writeTo(arrayOutput);
        arrayOutput.writeTag(1, 4);
    }
}
