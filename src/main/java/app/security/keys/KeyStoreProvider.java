/*
 * Creates key pairs, optionally carrying a subject name.
 */
package app.security.keys;

public interface KeyStoreProvider {
	AsymmetricKeys generateKeyPair();
	AsymmetricKeys generateKeyPairNamed(String subjectName);
}
