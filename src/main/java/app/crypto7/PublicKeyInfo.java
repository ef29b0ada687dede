package app.crypto7;

import app.keys2.q;
import a.w80.p;

import java.io.IOException;

/**
 * Wrapper class extracting the public key encoded in a key request.
 */
public class PublicKeyInfo extends a.w80.e {
    public PublicKeyInfo(a.l20.e requestInfo) {
        super(requestInfo);
    }

    /**
     * Return the public key of this request.
     *
     * @return the decoded public key.
     * @throws p if there is an exception parsing the key.
     */
    public a.o40.c getKeyEncoding() throws p {
        try {
            return q.b(this.i());
        } catch (IOException e) {
            // The IOException is rethrown as p with the cause kept, and its message carries the
            // "error extracting key encoding: " prefix.
            throw new p(a.c10.d.a(e, new StringBuilder("error extracting key encoding: ")), e);
        }
    }

    /**
     * Passes only request.n() to the superclass and keeps no reference to the given request.
     */
    public PublicKeyInfo(a.w80.e request) {
        super(request.n());
    }

    public PublicKeyInfo(byte[] bArr) throws IOException {
        super(bArr);
    }
}
