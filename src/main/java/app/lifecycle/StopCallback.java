package app.lifecycle;

import a.oy.l;
import a.px.x1;

public final class StopCallback implements l {

    public StopCallback() {}

    /**
     * Casts its argument, so anything but a LifecycleObserver throws ClassCastException.
     */
    @Override
    public final Object C(Object obj) {
        ((LifecycleObserver) obj).onStop();
        return x1.a;
    }

    public StopCallback(int i) {}
}
