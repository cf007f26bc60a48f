/*
 * A stateless ClientTransactionItem implementation; each of its four methods throws
 * AbstractMethodError instead of returning a value.
 */
package app.resources;

public final class UiModeManager implements ClientTransactionItem
{
	public java.util.Iterator iterator()
	{
		throw new java.lang.AbstractMethodError();
	}

	public byte[] getEncoded()
	{
		throw new java.lang.AbstractMethodError();
	}

	public java.lang.String getFormat()
	{
		throw new java.lang.AbstractMethodError();
	}

	public java.lang.String getAlgorithm()
	{
		throw new java.lang.AbstractMethodError();
	}
}
