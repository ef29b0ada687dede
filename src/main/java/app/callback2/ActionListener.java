/*
 * Declares a callback with one no-argument method, run on an action.
 */
package app.callback2;

public interface ActionListener
{
    void onAction();
}
