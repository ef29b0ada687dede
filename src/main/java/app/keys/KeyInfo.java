package app.keys;

/**
 * Identifies a key by the certificate that holds it.
 */
public interface KeyInfo {
}
