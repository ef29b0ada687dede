/*
 * Abstract base for algorithm-parameter implementations. engineGetParameterSpec rejects a null
 * class and passes every other class to the subclass's createParameterSpec.
 */
package app.crypto.spi;

import java.security.AlgorithmParametersSpi;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidParameterSpecException;

public abstract class BaseAlgorithmParameters extends AlgorithmParametersSpi {
    public boolean isASN1Format(String param) {
        // Only null and the exact name "ASN.1" return true, so "asn.1" or "DER" return false.
        return param == null || param.equals("ASN.1");
    }

    @Override // java.security.AlgorithmParametersSpi
    public AlgorithmParameterSpec engineGetParameterSpec(Class paramSpec) throws InvalidParameterSpecException {
        if (paramSpec == null) {
            throw new NullPointerException("argument to getParameterSpec must not be null");
        }
        return createParameterSpec(paramSpec);
    }

    public abstract AlgorithmParameterSpec createParameterSpec(Class paramSpec) throws InvalidParameterSpecException;
}
