/*
 * Holds one certificate extension as three final values that CertificateInfo can list. Nothing is
 * validated, so a null identifier or value passes through unchanged.
 */
package app.crypto4;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * A certificate extension: its identifier, criticality flag and value.
 */
public class Extension {

    public final ASN1ObjectIdentifier oid;
    public final boolean critical;
    public final ASN1Encodable value;

    /**
     * The first parameter, json, is stored as the oid field; the value is kept as an unencoded
     * ASN.1 object.
     */
    public Extension(ASN1ObjectIdentifier json, boolean critical, ASN1Encodable value) {
        this.oid = json;
        this.critical = critical;
        this.value = value;
    }

    public ASN1ObjectIdentifier getOid() {
        return oid;
    }

    public ASN1Encodable getValue() {
        return value;
    }

    public boolean isCritical() {
        return critical;
    }
}
