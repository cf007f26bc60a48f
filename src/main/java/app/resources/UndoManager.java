/*
 * A key spec whose format is chosen from the first encoded byte: 48 gives "ASN.1", 111 gives
 * "OpenSSH", and any other value throws IllegalArgumentException.
 */
package app.resources;

public class UndoManager extends java.security.spec.EncodedKeySpec
{
	private final java.lang.String format;

	public UndoManager(byte[] bytes)
	{
		super(bytes);

		// An empty array fails here with ArrayIndexOutOfBoundsException.
		byte first = bytes[0];
		java.lang.String name;

		if (first == 48)
		{
			name = "ASN.1";
		}
		else
		{
			if (first != 111)
			{
				throw new java.lang.IllegalArgumentException("unknown byte encoding");
			}
			
			name = "OpenSSH";
		}

		this.format = name;
	}

	@Override
	public java.lang.String getFormat()
	{
		return this.format;
	}
}
