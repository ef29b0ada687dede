/*
 * Holds an encryption level together with optional key salts. Both constructors assign the level,
 * and the one-argument form leaves salts null, so callers of getSalts must handle null.
 */
package app.encryption;

import eu.pelravex.model.encryption.EncryptionLevel;

public class EncryptionConfig {

    public EncryptionLevel encryptionLevel = EncryptionLevel.EldCommLevelNoEncryption;
    public KeySalts salts = null;

    public EncryptionConfig(EncryptionLevel encryptionLevel) {
        this.encryptionLevel = encryptionLevel;
    }

    public EncryptionConfig(EncryptionLevel encryptionLevel, KeySalts salts) {
        this.encryptionLevel = encryptionLevel;
        this.salts = salts;
    }

    public EncryptionLevel getEncryptionLevel() {
        return encryptionLevel;
    }

    public KeySalts getSalts() {
        return salts;
    }
}
