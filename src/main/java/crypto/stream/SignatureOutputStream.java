/*
 * Output stream that feeds every written byte into a Signature for signing or verifying streamed
 * data; the caller finishes with sign or verify on that Signature. A SignatureException, for
 * instance from a Signature that was never initialised, is rethrown as an IOException that keeps
 * the message and cause, so write stays within the OutputStream contract.
 */
package crypto.stream;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public class SignatureOutputStream
extends OutputStream {
    public Signature signature;

    public SignatureOutputStream(Signature signature) {
        this.signature = signature;
    }

    @Override
    public void write(byte[] byArray) throws IOException {
        try {
            this.signature.update(byArray);
        }
        catch (SignatureException signatureException) {
            throw new IOException(signatureException.getMessage(), signatureException);
        }
    }

    @Override
    public void write(byte[] byArray, int n, int n2) throws IOException {
        try {
            this.signature.update(byArray, n, n2);
        }
        catch (SignatureException signatureException) {
            throw new IOException(signatureException.getMessage(), signatureException);
        }
    }

    @Override
    public void write(int n) throws IOException {
        try {
            this.signature.update((byte)n);
        }
        catch (SignatureException signatureException) {
            throw new IOException(signatureException.getMessage(), signatureException);
        }
    }
}
