/*
 * Supplies a menu resource id on request.
 */
package app.activity;

public interface IdProvider {
    public int getMenuResId();
}
