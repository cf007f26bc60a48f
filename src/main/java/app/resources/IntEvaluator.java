/*
 * Base for AlgorithmParametersSpi implementations. It rejects a null spec class and hands
 * parameter-spec lookup to subclasses through getSpec.
 */
package app.resources;

import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public abstract class IntEvaluator extends AlgorithmParametersSpi {
    protected abstract AlgorithmParameterSpec getSpec(Class paramSpec) throws InvalidParameterSpecException;

    protected static boolean isAsn1(String format) {
        // A null format counts as ASN.1. isAsn1("asn.1") is false because equals is
        // case-sensitive.
        return format == null || format.equals("ASN.1");
    }

    @Override
    protected AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec) throws InvalidParameterSpecException {
        if (paramSpec == null) {
            throw new NullPointerException("argument to getParameterSpec must not be null");
        } else {
            return this.getSpec(paramSpec);
        }
    }
}
