/*
 * Extends AddressRecord with three integer fields, copied from a Builder whose fields default to
 * 0. It writes them into the byte array produced by the base class.
 */
package o;

final class HeaderCursor extends AddressRecord {
    final int first;
    final int second;
    final int third;

    private HeaderCursor(Builder builder) {
        super(builder);
        this.first = builder.first;
        this.second = builder.second;
        this.third = builder.third;
    }

    HeaderCursor(Builder builder, byte b) {
        this(builder);
    }

    @Override // app.resources.AddressRecord
    protected final byte[] toBytes() {
        // Starts from the superclass's bytes and writes first, second and third at offsets 16, 20
        // and 24, so that array must reach past offset 24.
        byte[] res = super.toBytes();
        ByteEncoding.putInt(this.first, res, 16);
        ByteEncoding.putInt(this.second, res, 20);
        ByteEncoding.putInt(this.third, res, 24);
        return res;
    }

    public static final class Builder extends AddressRecord.Builder {
        int first = 0;
        int second = 0;
        int third = 0;

        protected Builder() {
            super(1);
        }

        @Override // app.resources.AddressRecord.Builder
        protected final AddressRecord.Builder self() {
            return this;
        }
    }
}
