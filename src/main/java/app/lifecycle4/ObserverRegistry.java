/*
 * Contract for adding and removing observers of a stop event.
 */
package app.lifecycle4;

public interface ObserverRegistry {
    void addObserver(Observer observer);

    void removeObserver(Observer observer);

    interface Observer {
        void onStop();
    }
}
