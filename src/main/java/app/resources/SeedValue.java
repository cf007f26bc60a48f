/*
 * Holds a seed byte string and an integer counter. It is built from raw values or from a decoded
 * sequence and encodes back as a sequence in the same order, seed then counter.
 */
package app.resources;

public final class SeedValue extends EncodableObject {
    private ByteStringValue seed;
    public IntegerValue counter;

    public SeedValue(byte[] seed, int counter) {
        if (seed == null) {
            throw new IllegalArgumentException("'seed' cannot be null");
        }
        this.seed = new ByteStringValue(seed);
        this.counter = new IntegerValue(counter);
    }

    SeedValue(Sequence seq) {
        // Exactly two elements are required, seed at index 0 and counter at index 1, matching what
        // toPrimitive writes.
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        this.seed = ByteStringValue.getInstance(seq.getObjectAt(0));
        this.counter = IntegerValue.getInstance(seq.getObjectAt(1));
    }

    public final byte[] getSeed() { return this.seed.getBytes(); }

    @Override
    public final PrimitiveValue toPrimitive() {
        EncodableVector v = new EncodableVector();
        v.elements.addElement(this.seed);
        v.elements.addElement(this.counter);
        return new EncodedSequence(v);
    }
}
