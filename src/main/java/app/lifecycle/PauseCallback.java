package app.lifecycle;

import a.oy.l;
import a.px.x1;

public final class PauseCallback implements l {

    public PauseCallback() {}

    /**
     * Casts its argument, so anything but a LifecycleObserver throws ClassCastException.
     */
    @Override
    public final Object C(Object obj) {
        ((LifecycleObserver) obj).onPause();
        return x1.a;
    }

    public PauseCallback(int i) {}
}
