/*
 * Represents an element of a prime field as eight int words, with the modulus held in one static
 * field shared by all instances. Each arithmetic override allocates a fresh int[8] for its result.
 * It passes the operand arrays to static SyncContext or XmlSerializerAndParser helpers, which
 * write into that array, then wraps the array in a new FieldElement. Predicates, equality and
 * conversion to BigInteger delegate to MarshalQueryableColorSpaceTransform on the word array.
 */
package app.resources;

public final class FieldElement extends SyncAdapterType.Activity {
    /**
     * Read by the range check in the BigInteger constructor, by hashCode and by setDefaultImpl();
     * it is not final, so reassigning it affects every instance.
     */
    private static java.math.BigInteger modulus = MarshalQueryablePrimitive.setDefaultImpl;
    protected int[] values;

    public FieldElement() {
        this.values = new int[8];
    }

    @Override
    public final boolean onTransact() {
        return (this.values[0] & 1) == 1;
    }

    /**
     * Stores the given array without copying, so each arithmetic method hands over its freshly
     * allocated result here and must not reuse it afterwards.
     */
    protected FieldElement(int[] values) {
        this.values = values;
    }

    @Override
    public final SyncAdapterType setDefaultImpl(SyncAdapterType other) {
        int[] result = new int[8];
        // The cast throws ClassCastException if other is a different SyncAdapterType subclass; the
        // same holds for every binary method in this class.
        SyncContext.onTransact(this.values, ((FieldElement) other).values, result);
        return new FieldElement(result);
    }

    @Override
    public final SyncAdapterType read() {
        int[] result = new int[8];
        SyncContext.asBinder(this.values, result);
        return new FieldElement(result);
    }

    @Override
    public final SyncAdapterType asBinder(SyncAdapterType other) {
        int[] result = new int[8];
        SyncContext.asBinder(this.values, ((FieldElement) other).values, result);
        return new FieldElement(result);
    }

    @Override
    public final SyncAdapterType asInterface(SyncAdapterType other) {
        int[] result = new int[8];
        SyncContext.asInterface(this.values, ((FieldElement) other).values, result);
        return new FieldElement(result);
    }

    @Override
    public final SyncAdapterType getDefaultImpl(SyncAdapterType other) {
        int[] result = new int[8];
        // This first step matches write() applied to other, so a.getDefaultImpl(b) yields what
        // combining a with b.write() through SyncContext.asInterface would.
        XmlSerializerAndParser.asInterface(SyncContext.onTransact, ((FieldElement) other).values, result);
        // result is passed as both input and output, so the helper is relied on to handle aliased
        // arrays.
        SyncContext.asInterface(result, this.values, result);
        return new FieldElement(result);
    }

    @Override
    public final SyncAdapterType IconCompatParcelizer() {
        int[] result = new int[8];
        SyncContext.asInterface(this.values, result);
        return new FieldElement(result);
    }

    @Override
    public final SyncAdapterType RemoteActionCompatParcelizer() {
        int[] result = new int[8];
        SyncContext.setDefaultImpl(this.values, result);
        return new FieldElement(result);
    }

    @Override
    public final SyncAdapterType write() {
        int[] result = new int[8];
        XmlSerializerAndParser.asInterface(SyncContext.onTransact, this.values, result);
        return new FieldElement(result);
    }

    // Returns null when the computed result does not square back to this element.
    @Override
    public final SyncAdapterType onConnected() {
        int[] x = this.values;
        // Returns this unchanged when either predicate on x holds, skipping the whole chain below.
        if (MarshalQueryableColorSpaceTransform.getDefaultImpl(x) || MarshalQueryableColorSpaceTransform.asBinder(x)) {
            return this;
        }
        // The result comes from a fixed sequence of helper calls over temporaries t1 to t4. Its
        // integer arguments (2, 2, 6, 12, 6, 31, 32, 62, 4, 32, 62) and the order of steps define
        // it. Several steps read and write the same array, so reordering steps or sharing
        // temporaries changes the output.
        int[] t1 = new int[8];
        SyncContext.setDefaultImpl(x, t1);
        SyncContext.asInterface(t1, x, t1);
        int[] t2 = new int[8];
        SyncContext.setDefaultImpl(t1, 2, t2);
        SyncContext.asInterface(t2, t1, t2);
        int[] t3 = new int[8];
        SyncContext.setDefaultImpl(t2, 2, t3);
        SyncContext.asInterface(t3, t1, t3);
        SyncContext.setDefaultImpl(t3, 6, t1);
        SyncContext.asInterface(t1, t3, t1);
        int[] t4 = new int[8];
        SyncContext.setDefaultImpl(t1, 12, t4);
        SyncContext.asInterface(t4, t1, t4);
        SyncContext.setDefaultImpl(t4, 6, t1);
        SyncContext.asInterface(t1, t3, t1);
        // Overwrites t3 from t1, so the value t3 held earlier in the chain is gone from here on.
        SyncContext.setDefaultImpl(t1, t3);
        SyncContext.asInterface(t3, x, t3);
        SyncContext.setDefaultImpl(t3, 31, t4);
        SyncContext.asInterface(t4, t3, t1);
        SyncContext.setDefaultImpl(t4, 32, t4);
        SyncContext.asInterface(t4, t1, t4);
        SyncContext.setDefaultImpl(t4, 62, t4);
        SyncContext.asInterface(t4, t1, t4);
        SyncContext.setDefaultImpl(t4, 4, t4);
        SyncContext.asInterface(t4, t2, t4);
        SyncContext.setDefaultImpl(t4, 32, t4);
        SyncContext.asInterface(t4, x, t4);
        SyncContext.setDefaultImpl(t4, 62, t4);
        // t2 is reused as scratch space for the final check.
        SyncContext.setDefaultImpl(t4, t2);
        // Compares x with t2 using the same two-array helper that equals uses.
        if (MarshalQueryableColorSpaceTransform.asBinder(x, t2)) {
            return new FieldElement(t4);
        }
        return null;
    }

    public FieldElement(java.math.BigInteger x) {
        // Accepts only 0 <= x < modulus; for example, x equal to modulus throws, modulus minus one
        // is accepted, and null throws IllegalArgumentException rather than NullPointerException.
        if (x == null || x.signum() < 0 || x.compareTo(modulus) >= 0) {
            throw new java.lang.IllegalArgumentException("x value invalid for SM2P256V1FieldElement");
        }
        this.values = SyncContext.asBinder(x);
    }

    @Override
    public final boolean asBinder() {
        return MarshalQueryableColorSpaceTransform.getDefaultImpl(this.values);
    }

    @Override
    public final java.math.BigInteger asInterface() {
        return MarshalQueryableColorSpaceTransform.asInterface(this.values);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FieldElement)) {
            return false;
        }
        return MarshalQueryableColorSpaceTransform.asBinder(this.values, ((FieldElement) obj).values);
    }

    @Override
    public final boolean getDefaultImpl() {
        return MarshalQueryableColorSpaceTransform.asBinder(this.values);
    }

    @Override
    public final int hashCode() {
        // Combines the modulus hash with a hash over all eight words, so instances with equal word
        // arrays get the same code.
        return modulus.hashCode() ^ GestureStroke.setDefaultImpl(this.values, 8);
    }

    @Override
    public final int setDefaultImpl() {
        // Reports the bit length of the shared modulus, not of this element's value.
        return modulus.bitLength();
    }
}
