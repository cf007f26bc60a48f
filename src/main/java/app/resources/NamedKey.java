/*
 * Key type that stores a final name next to the flag passed to KeyBase; getAlgorithm, getEncoded,
 * getFormat and iterator each throw AbstractMethodError.
 */
package app.resources;

import java.util.Iterator;

public class NamedKey extends KeyBase {
    public final String name;

    public NamedKey(boolean flag, String name) {
        super(flag);
        this.name = name;
    }

    public String getAlgorithm(){
        throw new AbstractMethodError();
    }

    public byte[] getEncoded() {
        throw new AbstractMethodError();
    }

    public String getFormat(){
        throw new AbstractMethodError();
    }

    public Iterator iterator(){
        throw new AbstractMethodError();
    }
}
