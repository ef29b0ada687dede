package crypto.keys;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.util.Enumeration;

/**
 * Interface for managing attribute values stored under keys.
 */
public interface AttributeStore {

    /**
     * Returns an enumeration of all keys in this store.
     *
     * @return an {@link Enumeration} of the keys in this store.
     */
    Enumeration objectIds();

    /**
     * Adds a value to the store.
     *
     * @param name  the key of the attribute
     * @param value the value to store
     */
    void putEntry(ASN1ObjectIdentifier name, org.bouncycastle.asn1.ASN1Encodable value);

    /**
     * Retrieves a stored value by key.
     *
     * @param name the key of the attribute
     * @return the stored value
     */
    org.bouncycastle.asn1.ASN1Encodable getEntry(ASN1ObjectIdentifier name);
}
