package app.keyparams;

/**
 * Parameters for deriving a key and starting a cipher with it.
 */
public interface KeyParams {
    byte[] getSalt();

    byte[] getIv();

    int getKeySize();

    int getIterationCount();
}
