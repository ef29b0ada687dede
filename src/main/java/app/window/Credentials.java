/*
 * Read-only contract exposing a username and a password as strings.
 */
package app.window;

public interface Credentials {
    public String getUsername();
    public String getPassword();
}
