/*
 * Gives view logic its navigator, state storage and promise binding, each taken from the
 * dependencies that the base logic holds. State is fetched once and kept, while the navigator is
 * read again on every call.
 */
package app.ui.base;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.codec.LazyKt;
import app.flow.Promise;
import app.prefs.KeyValueStorage;
import app.progress2.BusyToken;

import org.jetbrains.annotations.NotNull;

public abstract class LogicHost<HELPER, LOGIC_DEPENDENCIES extends MainLogicDependencies> extends BaseViewLogic<HELPER, LOGIC_DEPENDENCIES> implements ViewExtensions2 {
    /** State storage, taken lazily from the dependencies. */
    @NotNull
    public final Lazy<KeyValueStorage> state$delegate = LazyKt.lazyNone(new Function0<KeyValueStorage>() {
        @Override
        @NotNull
        public final KeyValueStorage invoke() {
            // Runs only on the first getState call, so the dependencies must be available by then
            // rather than at construction.
            return LogicHost.this.getDependencies().getState();
        }
    });

    @Override
    @NotNull
    public BusyToken getNavigator() {
        // Not cached, unlike state, so a replaced navigator in the dependencies is seen.
        return getDependencies().getNavigator();
    }

    @Override
    @NotNull
    public KeyValueStorage getState() {
        return this.state$delegate.getValue();
    }

    @Override
    @NotNull
    public <Param, Result> Promise<Param, Result> bindToHost(@NotNull Promise<Param, Result> promise) {
        // Passes this host to the default implementation from ViewExtensions2.
        return ViewExtensions2.DefaultImpls.wrapLauncher(this, promise);
    }
}
