/*
 * Mutable Credentials holder for a username and a password. equals accepts only objects of exactly
 * the same class and then defers to TextPairUtils.areEqual, while hashCode mixes the two fields
 * with a factor of 31 and uses 0 for a null field.
 */
package app.window;

public class TextPair implements Credentials {
    public String username;
    public String password;

    public TextPair(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public void setUsername(String u) {
            this.username = u;
        }

    public void setPassword(String p) {
        this.password = p;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TextPair textPair = (TextPair) o;
        return TextPairUtils.areEqual(this, textPair);
    }

    @Override
    public int hashCode() {
        // For example, username "a" and a null password give 31 times 97 plus 0, which is 3007.
        int result = username != null ? username.hashCode() : 0;
        result = 31 * result + (password != null ? password.hashCode() : 0);
        return result;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public String getPassword() {
        return password;
    }

}
