package app.pem;

import java.io.IOException;
import java.io.Writer;

public class PemWriter extends a.lb0.g {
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
    public void c(a.lb0.d obj) throws IOException {
        super.c(obj);
    }

    /**
     * Writes a pem object encrypting it with the provided encryptor.
     *
     * @param obj               the object to be written.
     * @param encryptorProvider the encryptor to use on the writer.
     * @throws IOException - If there is a problem writing the data, or the data cannot be converted.
     */
    public void writeObjectWith(Object obj, a.q80.g encryptorProvider)
            throws IOException {
        try {
            super.c(new PemKeyObject(obj, encryptorProvider));
        } catch (a.lb0.a_2 e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }
}
