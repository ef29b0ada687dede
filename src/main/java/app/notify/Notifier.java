/*
 * Callback contract with one no-argument method, called to signal an event.
 */
package app.notify;

public interface Notifier {
    void onNotify();
}
