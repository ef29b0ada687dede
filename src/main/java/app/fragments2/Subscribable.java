/*
 * Lets listeners register to be told when an object of the given type is destroyed.
 */
package app.fragments2;

public interface Subscribable<DESTROYED_OBJECT> {
    void addDestroyListener(DestroyListener<DESTROYED_OBJECT> listener);

    public interface DestroyListener<DESTROYED_OBJECT> {
        void onDestroyed(DESTROYED_OBJECT object);
    }
}
