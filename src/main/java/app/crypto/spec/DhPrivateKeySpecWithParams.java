/*
 * A private key spec that keeps the whole DHParameterSpec, such as a DhDomainParamsSpec with its
 * order and cofactor, while the superclass gets only its p and g.
 */
package app.crypto.spec;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPrivateKeySpec;

public class DhPrivateKeySpecWithParams extends DHPrivateKeySpec {
    public final DHParameterSpec params;

    public DHParameterSpec getParams() {
        return this.params;
    }

    public DhPrivateKeySpecWithParams(BigInteger x, DHParameterSpec params) {
        super(x, params.getP(), params.getG());
        this.params = params;
    }
}
