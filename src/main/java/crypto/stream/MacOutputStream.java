/*
 * Output stream that discards data after feeding every byte into the Mac; the caller obtains the
 * tag from the Mac once writing ends.
 */
package crypto.stream;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

public class MacOutputStream
extends OutputStream {
    public Mac mac;

    public MacOutputStream(Mac mac) {
        this.mac = mac;
    }

    @Override
    public void write(byte[] byArray) throws IOException {
        this.mac.update(byArray);
    }

    @Override
    public void write(byte[] byArray, int n, int n2) throws IOException {
        this.mac.update(byArray, n, n2);
    }

    @Override
    public void write(int n) throws IOException {
        this.mac.update((byte)n);
    }
}
