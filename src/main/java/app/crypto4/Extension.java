package app.crypto4;

import app.asn1.AsnEncodable;
import app.asn1.ObjectIdentifier;

/**
 * A certificate extension: its identifier, criticality flag and value.
 */
public class Extension {

    public final ObjectIdentifier oid;
    public final boolean critical;
    public final AsnEncodable value;

    /**
     * The json parameter becomes oid. No argument is checked, so a null identifier or value is
     * stored as given.
     */
    public Extension(ObjectIdentifier json, boolean critical, AsnEncodable value) {
        this.oid = json;
        this.critical = critical;
        this.value = value;
    }

    public ObjectIdentifier getOid() {
        return oid;
    }

    public AsnEncodable getValue() {
        return value;
    }

    public boolean isCritical() {
        return critical;
    }
}
