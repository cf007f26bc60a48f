/*
 * Holds a version number, two short matrices and a short table as a KeySpec, storing the passed
 * arrays by reference.
 */
package app.resources;

public class ObbScanner implements java.security.spec.KeySpec {
    private short[][] matrixA;
    private short[][] matrixB;
    private short[] table;
    public int version;

    public ObbScanner(int version, short[][] matrixA, short[][] matrixB, short[] table) {
        this.version = version;
        this.matrixA = matrixA;
        this.matrixB = matrixB;
        this.table = table;
    }

    public final short[][] getMatrixA() { return this.matrixB; }
    public final short[][] getMatrixB() { return this.matrixA; }
    /**
     * Returns the stored array itself, so changes made by a caller are seen by this object.
     */
    public final short[] getTable() { return this.table; }
}
