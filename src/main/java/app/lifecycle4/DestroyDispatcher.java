/*
 * Fans a destroy event out to listeners in registration order. It is itself a listener, so
 * dispatchers can be chained, and a listener added twice is called twice.
 */
package app.lifecycle4;

import java.util.ArrayList;
import java.util.List;

public class DestroyDispatcher implements DestroyRegistry, DestroyRegistry.DestroyListener {
    public List<DestroyListener> destroyListeners = new ArrayList<>();


    @Override
    public void addDestroyListener(DestroyListener listener) {
        destroyListeners.add(listener);
    }

    @Override
    public void removeDestroyListener(DestroyListener listener) {
        destroyListeners.remove(listener);
    }

    @Override
    public void onDestroy() {
        for (DestroyListener listener : destroyListeners) {
            listener.onDestroy();
        }
    }
}
