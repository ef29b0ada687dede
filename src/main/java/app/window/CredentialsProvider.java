/*
 * Supplies a Credentials instance on request through one getter.
 */
package app.window;

public interface CredentialsProvider {
    public Credentials getCredentials();
}
