/*
 * Key parameters with nothing set: each call returns a new zero-length salt or IV, and zero for
 * key size and iteration count.
 */
package app.config3;

import app.keyparams.KeyParams;

public class EmptyKeyParams implements KeyParams {

    @Override
    public byte[] getSalt() {
        return new byte[0];
    }

    @Override
    public byte[] getIv() {
        return new byte[0];
    }

    @Override
    public int getKeySize() {
        return 0;
    }

    @Override
    public int getIterationCount() {
        return 0;
    }
}
