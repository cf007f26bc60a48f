/*
 * Deferred task for an executor: call() asks Method.access$6700 for a spec using the stored method
 * and key, reads a BigInteger and a list from that spec, and passes both to the channel's
 * getDefaultImpl. It always returns null, so only this side effect matters.
 */
package app.resources;

import java.util.concurrent.Callable;

final class DSAPublicKeySpec implements Callable
{
    final java.lang.String key;
    final Method method;
    final AbstractInterruptibleChannel channel;
    
    DSAPublicKeySpec(final Method method, final java.lang.String key, final AbstractInterruptibleChannel channel) {
        this.method = method;
        this.key = key;
        this.channel = channel;
    }
    
    @Override
    public final java.lang.Object call() throws java.lang.Exception {
        final RSAKeyGenParameterSpec spec = Method.access$6700(this.method, this.key);
        final BigInteger value = spec.setDefaultImpl();
        final java.util.List list = spec.onTransact();
        this.channel.getDefaultImpl(value, list);
        return null;
    }
}
