/*
 * Holds a versioned parameter set as two integers and five byte blocks and converts it to and from
 * an ASN.1 sequence. The constructor that takes encodable objects stores each object's encoding,
 * and toAsn1Primitive writes the fields in a fixed order. The sequence constructor reads them back
 * by position.
 */
package o;

import java.math.BigInteger;

public final class SequenceParams extends Asn1Object {
    public byte[] blockA;
    public byte[] blockB;
    public byte[] blockC;
    public byte[] blockD;
    public byte[] blockE;
    public int algorithmId;
    public int versionNumber;

    /**
     * Writes seven elements in the order version, algorithmId, A, B, D, E, C. blockC goes last and
     * must stay at index 6, because the sequence constructor reads it from there.
     */
    @Override
    public final Asn1Primitive toAsn1Primitive() {
        Asn1Vector vector = new Asn1Vector();
        vector.elements.addElement(new Asn1Integer(this.versionNumber));
        vector.elements.addElement(new Asn1Integer(this.algorithmId));
        vector.elements.addElement(new DerOctetString(this.blockA));
        vector.elements.addElement(new DerOctetString(this.blockB));
        vector.elements.addElement(new DerOctetString(this.blockD));
        vector.elements.addElement(new DerOctetString(this.blockE));
        vector.elements.addElement(new DerOctetString(this.blockC));
        return new DerSequence(vector);
    }

    public SequenceParams(Asn1Sequence sequence) {
        // The integer bytes go through BigInteger.intValue, which keeps only the low 32 bits of a
        // larger value.
        this.versionNumber = new BigInteger(((Asn1Integer) sequence.getObjectAt(0)).bytes).intValue();
        this.algorithmId = new BigInteger(((Asn1Integer) sequence.getObjectAt(1)).bytes).intValue();
        // Each element is cast to the expected type, so a wrongly typed element throws
        // ClassCastException, and a sequence with fewer than seven elements fails when the missing
        // index is read.
        this.blockA = ((Asn1OctetString) sequence.getObjectAt(2)).getOctets();
        this.blockB = ((Asn1OctetString) sequence.getObjectAt(3)).getOctets();
        this.blockD = ((Asn1OctetString) sequence.getObjectAt(4)).getOctets();
        this.blockE = ((Asn1OctetString) sequence.getObjectAt(5)).getOctets();
        this.blockC = ((Asn1OctetString) sequence.getObjectAt(6)).getOctets();
    }

    public SequenceParams(int i, int i2, BinaryFieldParams field, FieldPolynomial polynomial, IndexPermutation firstPermutation, IndexPermutation secondPermutation, BitMatrix matrix) {
        this.versionNumber = i;
        this.algorithmId = i2;
        // blockD and blockE take the first and second permutations, and blockC takes the matrix,
        // matching the serialized positions.
        this.blockA = field.getEncoded();
        this.blockB = polynomial.getEncoded();
        this.blockC = matrix.getEncoded();
        this.blockD = firstPermutation.getEncoded();
        this.blockE = secondPermutation.getEncoded();
    }
}
