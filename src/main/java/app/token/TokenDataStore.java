package app.token;

import androidx.annotation.Nullable;

/**
 * Keeps the serialized software token.
 */
public interface TokenDataStore {

    /**
     * Stores the token; null removes it.
     */
    void setToken(@Nullable byte[] data);

    /**
     * The stored token, or null when there is none.
     */
    @Nullable
    byte[] getToken();
}
