/*
 * Holds a key byte array tagged with a security level from 0 to 4, and rejects at construction any
 * key whose length is not the exact size fixed for that level. The key passes through
 * GestureStroke.getDefaultImpl both when it is stored and when getKey returns it.
 */
package app.resources;

import java.util.Iterator;

public final class CameraManager  extends CameraCaptureSessionCore
{
    private byte[] key;
    public int level;

    public CameraManager(int level, byte[] key)
    {
        super(false);

        // The length is read before the switch, so a null key throws NullPointerException rather
        // than IllegalArgumentException.
        int kLen = key.length;
        // Each level accepts exactly one key length; for example, level 1 with a 2976-byte key
        // passes, while level 1 with a 1504-byte key throws.
        switch (level)
        {
            case 0:
                if (kLen != 1504)
                {
                    throw new IllegalArgumentException("invalid key size for security category");
                }
                break;
            case 1:
                if (kLen != 2976)
                {
                    throw new IllegalArgumentException("invalid key size for security category");
                }
                break;
            case 2:
                if (kLen != 3104)
                {
                    throw new IllegalArgumentException("invalid key size for security category");
                }
                break;
            case 3:
                if (kLen != 14880)
                {
                    throw new IllegalArgumentException("invalid key size for security category");
                }
                break;
            case 4:
                if (kLen != 39712)
                {
                    throw new IllegalArgumentException("invalid key size for security category");
                }
                break;
            // Levels outside 0 to 4 fail here, so the level field only ever receives a validated
            // value.
            default:
                throw new IllegalArgumentException("unknown security category: " + String.valueOf(level));
        }

        this.level = level;
        this.key =  GestureStroke.getDefaultImpl(key);
    }

    public final byte[] getKey()
    {
        return GestureStroke.getDefaultImpl(key);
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

    public Iterator iterator()
    {
        throw new AbstractMethodError();
    }
}
