/*
 * Wraps another KeyValueStore so that keys and non-null values pass through PreferenceCipher and
 * Base64 (NO_WRAP) before reaching it, and are decoded and decrypted on the way back. Lookups
 * encrypt the plain key again, so they find an entry only when the same plain key encrypts to the
 * same string each time.
 */
package app.preferences;

import android.content.Context;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

import app.config3.PreferenceCipher;

import app.store.KeyValueStore;

/**
 * Storage that encrypts keys and values before passing them to the delegate storage.
 */
public class EncryptedPreferences implements KeyValueStore {
    public KeyValueStore delegate;
    public PreferenceCipher aes;
    public static final String CHARSET_NAME = "UTF-8";

    public EncryptedPreferences(Context context, KeyValueStore preferences){
        delegate = preferences;
        try {
            // Any cipher setup failure becomes an IllegalStateException, so an instance never
            // exists without a cipher.
            aes = new PreferenceCipher(context);
        } catch (Exception e) {
            throw new IllegalStateException("Unable to initialize Aes", e);
        }
    }

    @Override
    public Set<String> getKeys(){
        Set<String> set = new HashSet<String>();
        // One key that fails to decrypt makes the whole call throw.
        for (String key: delegate.getKeys()){
            set.add(decrypt(key));
        }
        return set;
    }

    @Override
    public synchronized void putValue(String key, String value){
        key = encrypt(key);
        // Null values skip encryption and reach the delegate as null.
        if (value != null){
            value = encrypt(value);
        }
        delegate.putValue(key, value);
    }

    public final String decrypt(String valueToDecrypt){
        try {
            // NO_WRAP must match the flag used in encrypt.
            byte[] value = Base64.decode(valueToDecrypt, Base64.NO_WRAP);
            return new String(aes.decrypt(value), CHARSET_NAME);
        } catch (Exception e) {
            throw new IllegalStateException(String.format("can't decrypt value %s", valueToDecrypt));
        }
    }

    public final String encrypt(String valueToEncrypt){
        try {
            return Base64.encodeToString(aes.encrypt(valueToEncrypt.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(String.format("can't encrypt value %s", valueToEncrypt));
        }
    }

    @Override
    public synchronized String getValue(String key){
        key = encrypt(key);
        String value = delegate.getValue(key);
        // A missing entry comes back as null without any decryption.
        if (value != null){
            value = decrypt(value);
        }
        return value;
    }
}
