/*
 * Contract for registering and unregistering callbacks that are told when something is destroyed.
 */
package app.lifecycle4;

public interface DestroyRegistry {
    void addDestroyListener(DestroyListener listener);

    void removeDestroyListener(DestroyListener listener);

    interface DestroyListener {
        void onDestroy();
    }
}
