package app.cryptoparams;

import app.encryption.EncryptionConfig;
import app.encryption.KeySalts;

import eu.pelravex.mobilebanking.system.eIStaticConfiguration;

import javax.inject.Inject;

/**
 * The password and salt that form fields are encrypted with: the key salts of the encryption
 * configuration, the first as the password and the second as the salt. Both are null when the
 * configuration has no salts.
 */
public class NaiveCryptoParams {

    public final eIStaticConfiguration staticConfiguration;

    @Inject
    public NaiveCryptoParams(eIStaticConfiguration staticConfiguration) {
        this.staticConfiguration = staticConfiguration;
    }

    public byte[] getPassword() {
        KeySalts salts = getSalts();
        return salts == null ? null : salts.getFirstSalt();
    }

    public byte[] getSalt() {
        KeySalts salts = getSalts();
        return salts == null ? null : salts.getSecondSalt();
    }

    /**
     * Read again on every call, so a changed configuration is seen.
     */
    public final KeySalts getSalts() {
        EncryptionConfig config = staticConfiguration.getNavigationConfig();
        return config == null ? null : config.getSalts();
    }
}
