package app.pem;

import java.io.IOException;
import java.io.Writer;

public class PemWriter extends org.bouncycastle.util.io.pem.PemWriter {
    /**
     * Base constructor.
     *
     * @param out output stream to use.
     */
    public PemWriter(Writer out) {
        super(out);
    }

    /**
     * Writes a pem object.
     *
     * @param obj - the object to be written.
     * @throws IOException - If there is a problem writing the data, or the data cannot be converted.
     */
    public void writeObject(Object obj)
            throws IOException {
        // Same as writeObjectWith with no encryptor.
        this.writeObjectWith(obj, null);
    }

    @Override
    public void writeObject(org.bouncycastle.util.io.pem.PemObjectGenerator obj) throws IOException {
        super.writeObject(obj);
    }

    /**
     * Writes a pem object encrypting it with the provided encryptor.
     *
     * @param obj               the object to be written.
     * @param encryptorProvider the encryptor to use on the writer.
     * @throws IOException - If there is a problem writing the data, or the data cannot be converted.
     */
    public void writeObjectWith(Object obj, org.bouncycastle.openssl.PEMEncryptor encryptorProvider)
            throws IOException {
        try {
            super.writeObject(new PemKeyObject(obj, encryptorProvider));
        } catch (org.bouncycastle.util.io.pem.PemGenerationException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }
}
