/*
 * Receives the start, failed-attempt and success events of a fingerprint scan.
 */
package app.fingerprint;

public interface FingerprintCallback {

    void onAuthenticationStarted();

    void onAuthenticationFailed();

    void onAuthenticationSucceeded();
}
