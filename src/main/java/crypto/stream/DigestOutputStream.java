/*
 * Output stream that writes nowhere and instead feeds every byte into the MessageDigest, so data
 * can be hashed by any writer; the caller reads the hash from the digest afterwards.
 */
package crypto.stream;

import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

public class DigestOutputStream
extends OutputStream {
    public MessageDigest digest;

    public DigestOutputStream(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public void write(byte[] byArray) throws IOException {
        this.digest.update(byArray);
    }

    @Override
    public void write(byte[] byArray, int n, int n2) throws IOException {
        this.digest.update(byArray, n, n2);
    }

    @Override
    public void write(int n) throws IOException {
        this.digest.update((byte)n);
    }
}
