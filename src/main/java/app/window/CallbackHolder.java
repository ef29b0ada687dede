/*
 * Combines access to the window manager with the result-callback methods in one type.
 */
package app.window;

public interface CallbackHolder extends ManagerHolder, ResultCallback {
}
