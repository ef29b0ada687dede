/*
 * Static helpers for Bouncy Castle ASN.1 data: turning each element of a sequence into a typed
 * object by reflection, checking byte-array lengths, and building DER sequences from a list or an
 * array. The helpers keep no shared state, so they can be called in any order.
 */
package app.encoding.helpers;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

import app.errors.ErrorText;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OctetStrings {
    // Converts every element through the type's static getInstance(Object) factory
    @Deprecated
    public static <T> List<T> collectInstances(final Class<T> type, final ASN1Sequence documents) {
        // The reflective lookup and call run inside doPrivileged, so under a security manager the
        // permission check stops at this class's own permissions.
        return AccessController.doPrivileged(new PrivilegedAction<List<T>>() {
            @Override
            public List<T> run() {
                try {
                    // The result keeps the order of the sequence, and an empty sequence gives an
                    // empty list.
                    List<T> instances = new ArrayList<>();
                    Iterator<ASN1Encodable> iterator = documents.iterator();
                    while (iterator.hasNext()) {
                        ASN1Encodable element = iterator.next();
                        // getInstance is looked up again for each element and called with a null
                        // receiver, as a static method. The cast to type means a factory that
                        // returns another type fails here.
                        instances.add(type.cast(type.getMethod("getInstance", Object.class).invoke(null, element)));
                    }
                    return instances;
                } catch (Exception e) {
                    // A missing method, denied access, an exception thrown by the factory or a
                    // failed cast all end up as an IllegalStateException, with the original
                    // exception as its cause.
                    throw new IllegalStateException(ErrorText.append(e, new StringBuilder("could not invoke getInstance on type ")), e);
                }
            }
        });
    }

    public static byte[] copyOctets(byte[] octets) {
        // Lengths from 1 to 32 inclusive pass. For example, 32 bytes are accepted, while 0 or 33
        // bytes throw.
        if (octets.length < 1 || octets.length > 32) {
            throw new IllegalArgumentException("octet string out of range");
        }
        // A copy is returned, so later changes to the caller's array do not reach the result.
        return org.bouncycastle.util.Arrays.clone(octets);
    }

    public static byte[] checkOctetLength(byte[] octets, int expectedSize) {
        if (octets.length != expectedSize) {
            throw new IllegalArgumentException("octet string out of range");
        }
        // Unlike copyOctets, this returns the caller's own array, not a copy.
        return octets;
    }

    public static ASN1Sequence fromList(List list) {
        // Every list element must be an ASN1Encodable. Any other element makes toArray throw
        // ArrayStoreException.
        return new DERSequence((ASN1Encodable[]) list.toArray(new ASN1Encodable[0]));
    }

    public static ASN1Sequence fromArray(ASN1Encodable... items) {
        return new DERSequence(items);
    }
}
