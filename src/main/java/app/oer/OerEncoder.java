/*
 * Encodes an ASN1Encodable as OER bytes against an Element schema, writing through an
 * OEROutputStream into an in-memory buffer.
 */
package app.oer;

import org.bouncycastle.asn1.ASN1Encodable;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.oer.Element;
import org.bouncycastle.oer.OEROutputStream;

public class OerEncoder {

    public static byte[] encodeBytes(ASN1Encodable o, Element schema) {
        try {

            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            OEROutputStream encoder = new OEROutputStream(bOut);
            encoder.write(o, schema);
            bOut.flush();
            bOut.close();
            return bOut.toByteArray();
        } catch (Exception ex) {
            // Any failure, checked or not, is rethrown as IllegalStateException keeping the cause
            // and message, so callers need no throws clause.
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

}
