/*
 * Zero-argument callback that forwards to a LazyAction's run and returns Unit. addFilterableView
 * hands one to MainThread.runInBackground after each filter pass, so the part's listeners are run
 * through that LazyAction.
 */
package adapters.filter;

import app.flow2.LazyAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FilterNotifier extends Lambda implements Function0 {
    public final LazyAction $lazyAction;

    public FilterNotifier(LazyAction lazyAction) {
        super(0);
        this.$lazyAction = lazyAction;
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        this.$lazyAction.run();
    }
}
