package app.drawer;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One helper per activity: it keeps the fragments that want to see the Back key before the
 * activity does. Fragments are held weakly, so a destroyed fragment drops out by itself.
 */
public final class DrawerHelper {

    private static final Map<Activity, DrawerHelper> helpers = new WeakHashMap<>();

    private final List<WeakReference<DrawerListener>> listeners = new ArrayList<>();

    private DrawerHelper() {
    }

    /**
     * The helper of the given activity, created on first use.
     */
    public static synchronized DrawerHelper forActivity(Activity activity) {
        DrawerHelper helper = helpers.get(activity);
        if (helper == null) {
            helper = new DrawerHelper();
            helpers.put(activity, helper);
        }
        return helper;
    }

    /**
     * Same as {@link #forActivity(Activity)}.
     */
    public static DrawerHelper getInstance(Activity activity) {
        return forActivity(activity);
    }

    /**
     * Adds the listener unless it is already registered. The newest listener is asked first.
     */
    public synchronized void addListener(DrawerListener listener) {
        for (WeakReference<DrawerListener> reference : listeners) {
            if (reference.get() == listener) {
                return;
            }
        }
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Same as {@link #addListener(DrawerListener)}.
     */
    public void register(DrawerAware fragment) {
        addListener(fragment);
    }

    /**
     * Offers Back to the registered fragments, newest first.
     *
     * @return true when one of them consumed it
     */
    public boolean handleBackPressed() {
        List<DrawerListener> current = new ArrayList<>();
        synchronized (this) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                DrawerListener listener = listeners.get(i).get();
                if (listener == null) {
                    listeners.remove(i);
                } else {
                    current.add(listener);
                }
            }
        }
        for (DrawerListener listener : current) {
            if (listener.handleBack()) {
                return true;
            }
        }
        return false;
    }
}
