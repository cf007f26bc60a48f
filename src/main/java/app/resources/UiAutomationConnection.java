/*
 * Holds an encoded value as raw bytes and parses it into inherited elements only when they are
 * first needed. The element accessors asInterface(int), getDefaultImpl, onConnected and
 * RemoteActionCompatParcelizer each call moveToElements while encoded is non-null. After that call
 * the bytes are gone and the superclass state serves every later call. Writing and sizing reuse
 * the raw bytes while they remain, so an unparsed value can be written out again without ever
 * being parsed.
 */
package app.resources;

import java.io.IOException;

final class UiAutomationConnection extends NanoAppInstanceInfo
{
    /**
     * Raw encoding. Non-null means the elements are not parsed yet; null means the superclass
     * elements hold the value.
     */
    private byte[] encoded;

    @Override
    final void asInterface(SqliteWrapper wrapper) throws IOException
    {
        byte[] bytes;
        if ((bytes = this.encoded) != null)
        {
            // While unparsed, writes the value 48, the byte length and then the bytes verbatim
            // instead of delegating.
            wrapper.onTransact(48);
            wrapper.asBinder(bytes.length);
            wrapper.onTransact.write(bytes);
            return;
        }

        super.onConnected().asInterface(wrapper);
    }

    UiAutomationConnection(byte[] encoded) throws IOException
    {
        this.encoded = encoded;
    }

    // Parses the stored encoding into elements and drops the raw bytes.
    private void moveToElements()
    {
        java.util.Enumeration elements = new ActivityThread(this.encoded);

        while (elements.hasMoreElements())
        {
            this.asInterface.addElement(elements.nextElement());
        }

        // Clearing the bytes makes every later accessor skip parsing, so the elements are never
        // added a second time.
        this.encoded = null;
    }

    @Override
    final LegacyFocusStateMapper RemoteActionCompatParcelizer()
    {
        if (this.encoded != null)
        {
            this.moveToElements();
        }

        return super.RemoteActionCompatParcelizer();
    }

    @Override
    public final KeySet asInterface(int index)
    {
        synchronized (this)
        {
            if (this.encoded != null)
            {
                this.moveToElements();
            }

            return super.asInterface(index);
        }
    }

    @Override
    public final int getDefaultImpl()
    {
        synchronized (this)
        {
            if (this.encoded != null)
            {
                this.moveToElements();
            }

            return super.getDefaultImpl();
        }
    }

    @Override
    final LegacyFocusStateMapper onConnected()
    {
        if (this.encoded != null)
        {
            this.moveToElements();
        }

        return super.onConnected();
    }

    @Override
    final int onTransact() throws IOException
    {
        byte[] bytes;
        // While unparsed, the size is 1, plus SystemUpdateInfo.setDefaultImpl of the length, plus
        // the content length; for 10 bytes that is 11 plus the value returned for 10. Otherwise
        // the parsed form is sized.
        return (bytes = this.encoded) != null ? 1 + SystemUpdateInfo.setDefaultImpl(bytes.length) + this.encoded.length : super.onConnected().onTransact();
    }

    @Override
    public final java.util.Enumeration setDefaultImpl()
    {
        synchronized (this)
        {
            // Returns a fresh enumeration over the raw bytes without parsing them, so encoded
            // stays set.
            byte[] bytes = this.encoded;
            if (bytes != null)
            {
                return new ActivityThread(bytes);
            }
            else
            {
                return super.setDefaultImpl();
            }
        }
    }

    public java.lang.String getAlgorithm()
    {
        throw new java.lang.AbstractMethodError();
    }

    public java.lang.String getFormat()
    {
        throw new java.lang.AbstractMethodError();
    }
}
