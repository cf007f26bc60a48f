/*
 * An exception with no message or cause that carries three optional security providers, for keys,
 * digests and signatures, each null until assigned.
 */
package app.resources;

import java.security.Provider;

public final class RequestHolder extends SQLiteConstraintException {
    public Provider keyProvider = null;
    public Provider digestProvider = null;
    public Provider signatureProvider = null;

    public RequestHolder() {
        this((byte) 0);
    }

    private RequestHolder(byte marker) {
        super((String) null, (Throwable) null);
    }
}
