/*
 * StringHolder subtype that only passes its value to the parent constructor.
 */
package util.escape;

public class NamedHolder extends StringHolder {
    public NamedHolder(Object value) {
        super(value);
    }
}
