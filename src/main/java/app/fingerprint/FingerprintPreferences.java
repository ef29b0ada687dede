/*
 * Declares the stored fingerprint settings: a token, an initial vector and an enabled flag, each
 * read and written through an annotated getter and setter pair.
 */
package app.fingerprint;

import org.jetbrains.annotations.NotNull;

import pl.kalisz.kamil.preffer.annotations.SaveValue;

public interface FingerprintPreferences {

    String TOKEN_KEY = "FINGERPRINT_TOKEN_PREFERENCES";
    String INITIAL_VECTOR_KEY = "FINGERPRINT_INITIAL_VECTOR_PREFERENCES";
    String ENABLED_KEY = "FINGERPRINT_ENABLED_PREFERENCE";
    @NotNull
    FingerprintPreferences.Keys KEYS = FingerprintPreferences.Keys.INSTANCE;

    /**
     * The getter and setter of each pair carry the same key, so both address one stored entry.
     */
    @NotNull
    @SaveValue( key = "FINGERPRINT_TOKEN_PREFERENCES" )
    String getFingerprintToken(@NotNull String defaultValue);

    @SaveValue( key = "FINGERPRINT_TOKEN_PREFERENCES" )
    void setFingerprintToken(@NotNull String value);

    @NotNull
    @SaveValue( key = "FINGERPRINT_INITIAL_VECTOR_PREFERENCES" )
    String getFingerprintInitialVector(@NotNull String defaultValue);

    @SaveValue( key = "FINGERPRINT_INITIAL_VECTOR_PREFERENCES" )
    void setFingerprintInitialVector(@NotNull String value);

    @SaveValue( key = "FINGERPRINT_ENABLED_PREFERENCE" )
    boolean isFingerprintEnabled(boolean defaultValue);

    @SaveValue( key = "FINGERPRINT_ENABLED_PREFERENCE" )
    void setFingerprintEnabled(boolean value);

    /**
     * Singleton holder that repeats the three key strings and is reached through the KEYS field.
     */
    public static final class Keys {
        public static final String TOKEN_KEY = "FINGERPRINT_TOKEN_PREFERENCES";
        public static final String INITIAL_VECTOR_KEY = "FINGERPRINT_INITIAL_VECTOR_PREFERENCES";
        public static final String ENABLED_KEY = "FINGERPRINT_ENABLED_PREFERENCE";
        public static final FingerprintPreferences.Keys INSTANCE;

        private Keys() {
        }

        static {
            INSTANCE = new FingerprintPreferences.Keys();
        }
    }
}
