/*
 * Holds the raw bytes of one length-delimited field in an unknown-field set and writes it as a
 * tag, a varint length and the bytes themselves. Equality and hashing compare the byte contents,
 * and the text form comes from ByteStrings.
 */
package app.resources;

import java.io.IOException;

public final class BytesField extends ProtoField implements TextRepresentable {
    private final byte[] value;

    @Override
    final void writeTo(ProtoWriter protoWriter) throws IOException {
        // Writes tag 18, then the byte count as a varint, then the raw bytes, so a reader can find
        // where the field ends.
        byte[] bytes = this.value;
        protoWriter.writeTag(18);
        protoWriter.writeVarint32(bytes.length);
        protoWriter.out.write(bytes);
    }

    BytesField(byte[] value) {
        this.value = value;
    }

    @Override
    final boolean isGroup() {
        return false;
    }

    @Override
    public final int hashCode() {
        return UnknownFieldSet.hashBytes(this.value);
    }

    @Override
    final int computeSize() {
        // The +1 is the single tag byte: for a 3-byte value whose length varint takes one byte,
        // the size is 1 + 1 + 3 = 5.
        int length = this.value.length;
        return (CodedSizes.varintSize(length) + 1) + length;
    }

    @Override
    final boolean equalsTo(ProtoField protoField) {
        if (!(protoField instanceof BytesField)) {
            return false;
        }
        return UnknownFieldSet.bytesEqual(this.value, ((BytesField) protoField).value);
    }

    @Override
    public final String toText() {
        return ByteStrings.toText(this.value);
    }

    @Override
    public final String toString() {
        return toText();
    }
}
