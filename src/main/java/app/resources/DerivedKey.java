/*
 * Keeps two integers and a KeyParameters built from the caller's, passing false and the string to
 * BaseKey; each accessor shown throws AbstractMethodError when called.
 */
package app.resources;

/**
 * Key holder with two integer values and its own copy of the key parameters.
 */
public final class DerivedKey extends BaseKey
{

    public int firstValue;
    public int secondValue;
    public KeyParameters parameters;

    public DerivedKey(int l1, int i2, KeyParameters parameter, String s)
    {
        super(false, s);
        firstValue = l1;
        secondValue = i2;
        // A new KeyParameters instance is stored, not the argument reference itself.
        parameters = new KeyParameters(parameter);
    }

	public String getAlgorithm()
    {
        throw new AbstractMethodError();
    }

	public byte[] getEncoded()
    {
        throw new AbstractMethodError();
    }

	public String getFormat()
    {
        throw new AbstractMethodError();
    }

	public java.util.Iterator iterator() {
		throw new AbstractMethodError();
	}
	
}
