/*
 * Immutable-reference holder for certificate details: a serial number, a validity window, name
 * attributes keyed by object identifier, and a list of extensions. The constructor rejects a
 * missing serial number or either date, but accepts null attributes and entries.
 */
package app.crypto4;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CertificateInfo {

    public final Date validFrom;
    public final Date validTo;
    public final BigInteger serialNumber;
    public final Map<ASN1ObjectIdentifier, String> attributes;
    public final List<Extension> entries;

    /**
     * Supplies a new empty ArrayList, so a certificate built this way always has a non-null,
     * modifiable extension list.
     */
    public CertificateInfo(BigInteger serialNumber, Date validFrom, Date validTo, Map<ASN1ObjectIdentifier, String> attributes) {
        this(serialNumber, validFrom, validTo, attributes, new ArrayList<Extension>());
    }

    public CertificateInfo(BigInteger serialNumber, Date validFrom, Date validTo, Map<ASN1ObjectIdentifier, String> attributes, List<Extension> entries) {
        // Each check throws IllegalStateException, not IllegalArgumentException; the serial number
        // is checked first, so its message wins when several values are missing.
        if (serialNumber == null) {
            throw new IllegalStateException("Serial number can not be null");
        }
        if (validFrom == null) {
            throw new IllegalStateException("Date from can not be null");
        }
        if (validTo == null) {
            throw new IllegalStateException("Date to can not be null");
        }

        this.serialNumber = serialNumber;
        // The map, list and dates are stored by reference, so later changes made through the
        // caller's objects show up here.
        this.attributes = attributes;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.entries = entries;
    }

    public List<Extension> getEntries() {
        return entries;
    }

    public Date getValidTo() {
        return validTo;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public BigInteger getSerialNumber() {
        return serialNumber;
    }

    public Map<ASN1ObjectIdentifier, String> getAttributes() {
        return attributes;
    }
}
