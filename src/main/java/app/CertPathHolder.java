/*
 * Holds a serial number, one identifying element, lists of extension and policy byte strings and a
 * signature byte string, and moves them between short arrays, byte arrays and a nested encoded
 * sequence. The short-array constructor fills the identifying slot with a zero integer. The
 * sequence constructor reads a five-position layout: identifier, serial, extensions sequence,
 * policies sequence, and a one-element signature sequence. toPrimitive writes that same layout
 * back out, so a parsed instance can be re-encoded in the shape it was read from.
 */
package app;

public final class CertPathHolder extends EncodableObject {
    private byte[][] extensionBytes;
    public IntegerElement serialNumber;
    private IdentifierElement issuer;
    private IntegerElement subject;
    private byte[][] policyBytes;
    private byte[] signatureBytes;

    public final short[][] extensions() {
        return ShortByteConverter.toShortMatrix(this.extensionBytes);
    }

    public final short[] signature() {
        return ShortByteConverter.toShortArray(this.signatureBytes);
    }

    public final short[][] policies() {
        return ShortByteConverter.toShortMatrix(this.policyBytes);
    }

    @Override
    public final PrimitiveElement toPrimitive() {
        GestureStrokeGuard.noop();
        ElementVector identifiedPart = new ElementVector();
        // subject takes precedence whenever it is set. The short-array constructor always sets it,
        // while the sequence constructor sets exactly one of subject or issuer.
        if (this.subject != null) {
            identifiedPart.elements.addElement(this.subject);
        } else {
            identifiedPart.elements.addElement(this.issuer);
        }
        identifiedPart.elements.addElement(this.serialNumber);
        ElementVector extensionsSeq = new ElementVector();
        // Each extension becomes its own byte string inside a nested sequence, which the parsing
        // constructor reads back from position 2.
        for (int i = 0; i < this.extensionBytes.length; i++) {
            extensionsSeq.elements.addElement(new EncodedByteString(this.extensionBytes[i]));
        }
        identifiedPart.elements.addElement(new EncodedSequence(extensionsSeq));
        ElementVector policiesSeq = new ElementVector();
        for (int i = 0; i < this.policyBytes.length; i++) {
            policiesSeq.elements.addElement(new EncodedByteString(this.policyBytes[i]));
        }
        identifiedPart.elements.addElement(new EncodedSequence(policiesSeq));
        // The signature is wrapped in a one-element sequence rather than added directly, which is
        // why position 4 is read with get(0) when parsing.
        ElementVector sigSeq = new ElementVector();
        sigSeq.elements.addElement(new EncodedByteString(this.signatureBytes));
        identifiedPart.elements.addElement(new EncodedSequence(sigSeq));
        return new EncodedSequence(identifiedPart);
    }

    public CertPathHolder(int serialNumber, short[][] extensions, short[][] policies, short[] signature) {
        // A zero integer occupies the identifying slot, so toPrimitive encodes it instead of an
        // issuer.
        this.subject = new IntegerElement(0L);
        this.serialNumber = new IntegerElement(serialNumber);
        this.extensionBytes = ShortByteConverter.toByteMatrix(extensions);
        this.policyBytes = ShortByteConverter.toByteMatrix(policies);
        this.signatureBytes = ShortByteConverter.toByteArray(signature);
    }

    public CertPathHolder(ElementSequence seq) {
        int i = 0;
        // The type of the first element decides which field it fills: an integer goes to subject,
        // and any other element is converted as an identifier.
        if (!(seq.get(0) instanceof IntegerElement)) {
            this.issuer = IdentifierElement.from(seq.get(0));
        } else {
            this.subject = IntegerElement.from(seq.get(0));
        }
        this.serialNumber = IntegerElement.from(seq.get(1));
        ElementSequence extensionsSeq = ElementSequence.from(seq.get(2));
        this.extensionBytes = new byte[extensionsSeq.size()][];
        for (int i2 = 0; i2 < extensionsSeq.size(); i2++) {
            this.extensionBytes[i2] = ByteString.from(extensionsSeq.get(i2)).bytes();
        }
        // Policies at position 3 are cast directly, whereas extensions at position 2 go through
        // ElementSequence.from.
        ElementSequence policiesSeq = (ElementSequence) seq.get(3);
        this.policyBytes = new byte[policiesSeq.size()][];
        while (i < policiesSeq.size()) {
            this.policyBytes[i] = ByteString.from(policiesSeq.get(i)).bytes();
            i++;
        }
        this.signatureBytes = ByteString.from(((ElementSequence) seq.get(4)).get(0)).bytes();
    }
}
