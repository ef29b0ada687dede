package eu.pelravex.android.finance.crypto.model;

/**
 * Named elliptic curve used to generate EC key pairs.
 */
public enum EllipticCurveType {
    SECP256R1("secp256r1");

    private final String name;

    EllipticCurveType(String name) {
        this.name = name;
    }

    /**
     * The curve's standard name, as the named-curve table knows it.
     */
    public String getName() {
        return name;
    }
}
