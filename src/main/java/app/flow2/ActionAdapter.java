package app.flow2;

import app.binding.Action;
import kotlin.jvm.functions.Function0;

/**
 * Helper class to convert function to action usable as event or result.
 */
public final class ActionAdapter implements Action {
    /**
     * Typed as Object because the result is never used.
     */
    public final Function0<Object> action;

    public ActionAdapter(Function0<?> action) {
        //noinspection unchecked -> required because no generic constraints for function return
        this.action = (Function0<Object>) action;
    }

    @Override
    public final void run() {
        // The return value is discarded.
        action.invoke();
    }
}
