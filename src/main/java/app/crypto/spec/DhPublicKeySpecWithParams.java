/*
 * A public key spec that keeps the whole DHParameterSpec, such as a DhDomainParamsSpec with its
 * order and cofactor, while the superclass gets only its p and g.
 */
package app.crypto.spec;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

public class DhPublicKeySpecWithParams extends DHPublicKeySpec {
    public final DHParameterSpec params;

    public DHParameterSpec getParams() {
        return this.params;
    }

    public DhPublicKeySpecWithParams(BigInteger y, DHParameterSpec params) {
        super(y, params.getP(), params.getG());
        this.params = params;
    }
}
