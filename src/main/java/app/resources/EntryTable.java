/*
 * Holds two entry arrays and one entry, all null at first, while each of its four methods throws
 * AbstractMethodError, so only the fields carry anything.
 */
package app.resources;

import java.util.Iterator;

public final class EntryTable implements EntryContainer {

    Entry[] entries = null;
    Entry[] altEntries = null;
    Entry entry = null;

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
