package adapters.filter;

import app.flow2.LazyAction;
import a.oy.a_2;
import a.px.x1;
import a.py.o0;

/**
 * Runs the shared LazyAction when the dispatcher calls it; it keeps no other state.
 */
public final class FilterNotifier extends o0 implements a_2 {
    public final LazyAction $lazyAction;

    public FilterNotifier(LazyAction lazyAction) {
        super(0);
        this.$lazyAction = lazyAction;
    }

    @Override
    public Object n() {
        runAction();
        return x1.a;
    }

    public final void runAction() {
        this.$lazyAction.run();
    }
}
