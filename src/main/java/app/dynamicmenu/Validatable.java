/*
 * Declares a single check that reports whether the implementer is valid.
 */
package app.dynamicmenu;

public interface Validatable {
    public boolean isValid();

}
