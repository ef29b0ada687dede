/*
 * Integer constants for the two cipher directions: 1 encrypts, 2 decrypts.
 */
package app.crypto8;

public interface CipherModes {
    int ENCRYPT_MODE = 1;
    int DECRYPT_MODE = 2;
}
