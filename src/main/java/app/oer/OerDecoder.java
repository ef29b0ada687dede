package app.oer;

import app.asn1.AsnEncodable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.oer.Element;
import org.bouncycastle.oer.OERInputStream;

/**
 * Parses OER input against a given schema using Bouncy Castle's OERInputStream.
 */
public class OerDecoder {


    /**
     * The stream is not closed here, so the caller keeps ownership of it.
     */
    public static AsnEncodable decode(InputStream inputStream, Element schema) throws IOException {
        OERInputStream decoder = new OERInputStream(inputStream);
        return decoder.parse(schema);

    }

    public static AsnEncodable decodeBytes(byte[] in, Element schema) throws IOException {
        return decode(new ByteArrayInputStream(in), schema);
    }


}
