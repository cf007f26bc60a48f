package app.resources;

public final class LazyValue extends EncodableObject {
    private final OctetValue holder;
    private ContentFactory factory;

    private ContentValue value;

    public LazyValue(ContentValue obj) {
        this(obj, false);
    }

    // The flag is not used; the value is always encoded with false.
    public LazyValue(ContentValue obj, boolean encode) {
        // Both forms are set here, so get never needs the factory, which stays null on this path.
        this.value = obj.copy();
        this.holder = new BasicOctetValue(obj.getEncoded(false));
    }

    public LazyValue(ContentFactory factory, OctetValue schema) {
        this(factory, schema.getOctets());
    }

    public LazyValue(ContentFactory factory, byte[] content) {
        this.factory = factory;
        this.holder = new BasicOctetValue(EncodableVector.parse(content));
    }

    // Builds the value from the stored octets on first use.
    public final ContentValue get() {
        // Locking on this makes concurrent first calls create the value once; later calls return
        // the same cached instance.
        synchronized(this) {
            if (this.value == null) {
                this.value = this.factory.create(this.holder.getOctets())
                           .copy();
            }
            return this.value;
        }
    }

    @Override
    public final PrimitiveValue toPrimitive() {
        // Returns the stored octets whether or not get has run.
        return this.holder;
    }
}
