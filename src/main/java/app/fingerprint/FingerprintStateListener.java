/*
 * Receives notice that a fingerprint flow was reset or cancelled.
 */
package app.fingerprint;

public interface FingerprintStateListener {

    void onReset();

    void onCancelled();

}
