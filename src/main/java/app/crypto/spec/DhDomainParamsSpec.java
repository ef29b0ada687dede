/*
 * Extends the JDK Diffie-Hellman parameter spec with a subgroup order, a cofactor and a private
 * value length, and converts to and from Bouncy Castle DHParameters. Every constructor chains down
 * to the six-argument one, which passes p, g and l to the superclass and stores the other values
 * in fields.
 */
package app.crypto.spec;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

public class DhDomainParamsSpec extends DHParameterSpec {
    public final BigInteger cofactor;
    public final BigInteger order;
    public final int privateValueLength;
    /**
     * Not final. Only the org.bouncycastle.crypto.params.DHParameters constructor sets it, so every other constructor leaves it null.
     */
    public org.bouncycastle.crypto.params.DHValidationParameters validationParams;

    public BigInteger getCofactor() {
        return this.cofactor;
    }

    public int getPrivateValueLength() {
        return this.privateValueLength;
    }

    public BigInteger getOrder() {
        return this.order;
    }

    public DhDomainParamsSpec(org.bouncycastle.crypto.params.DHParameters params) {
        // Maps Q to order, J to cofactor, M to privateValueLength and L to l.
        this(params.getP(), params.getQ(), params.getG(), params.getJ(), params.getM(), params.getL());
        this.validationParams = params.getValidationParameters();
    }

    /**
     * Chains with a null cofactor and an l of 0, so l and privateValueLength both end up 0.
     */
    public DhDomainParamsSpec(BigInteger p, BigInteger order, BigInteger g) {
        this(p, order, g, (BigInteger) null, 0);
    }

    public DhDomainParamsSpec(BigInteger p, BigInteger order, BigInteger g, int l) {
        this(p, order, g, null, l);
    }

    public DhDomainParamsSpec(BigInteger p, BigInteger order, BigInteger g, BigInteger cofactor, int l) {
        this(p, order, g, cofactor, 0, l);
    }

    public DhDomainParamsSpec(BigInteger p, BigInteger order, BigInteger g, BigInteger cofactor, int privateValueLength, int l) {
        super(p, g, l);
        this.order = order;
        this.cofactor = cofactor;
        this.privateValueLength = privateValueLength;
    }

    public org.bouncycastle.crypto.params.DHParameters toDhParams() {
        // Reverses the mapping of the DHParameters constructor, passing order as q,
        // privateValueLength as m and cofactor as j.
        return new org.bouncycastle.crypto.params.DHParameters(getP(), getG(), this.order, this.privateValueLength, getL(), this.cofactor, this.validationParams);
    }
}
