/*
 * Static entry point that parses OER-encoded input against a Bouncy Castle Element schema into an
 * ASN1Encodable, from a stream or a byte array.
 */
package app.oer;

import org.bouncycastle.asn1.ASN1Encodable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.oer.Element;
import org.bouncycastle.oer.OERInputStream;

public class OerDecoder {


    public static ASN1Encodable decode(InputStream inputStream, Element schema) throws IOException {
        // A new OERInputStream wraps the caller's stream on each call, and an IOException from
        // parsing reaches the caller.
        OERInputStream decoder = new OERInputStream(inputStream);
        return decoder.parse(schema);

    }

    public static ASN1Encodable decodeBytes(byte[] in, Element schema) throws IOException {
        // The byte array path is the stream path over a ByteArrayInputStream.
        return decode(new ByteArrayInputStream(in), schema);
    }


}
