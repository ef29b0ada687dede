package app.lifecycle;

import a.oy.l;
import a.px.x1;

public final class ResumeCallback implements l {

    public ResumeCallback() {}

    /**
     * Casts its argument, so anything but a LifecycleObserver throws ClassCastException.
     */
    @Override
    public final Object C(Object obj) {
        ((LifecycleObserver) obj).onResume();
        return x1.a;
    }

    /**
     * The int argument is ignored; it behaves like the no-arg constructor.
     */
    public ResumeCallback(int i) {}
}
