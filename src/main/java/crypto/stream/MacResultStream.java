/*
 * Output stream that feeds written bytes into a Mac. result returns the tag through doFinal, which
 * also resets the Mac for a new message.
 */
package crypto.stream;

import java.io.IOException;
import java.io.OutputStream;

import javax.crypto.Mac;

public final class MacResultStream
extends OutputStream {
    public Mac mac;

    public MacResultStream(Mac mac) {
        this.mac = mac;
    }

    public byte[] result() {
        return this.mac.doFinal();
    }

    @Override
    public void write(int n) throws IOException {
        this.mac.update((byte)n);
    }

    @Override
    public void write(byte[] byArray, int n, int n2) throws IOException {
        this.mac.update(byArray, n, n2);
    }
}
