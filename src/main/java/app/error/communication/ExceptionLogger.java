/*
 * One-argument function handed to each RetrofitCallAdapter that ExecutorModule builds, with a
 * logger named OperationExecutor. invoke casts its argument to Exception and returns Unit.
 */
package app.error.communication;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.slf4j.Logger;

import org.jetbrains.annotations.NotNull;

public final class ExceptionLogger extends Lambda implements Function1 {
    public final Logger logger;

    public ExceptionLogger(Logger logger) {
        super(1);
        this.logger = logger;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an Exception fails here with ClassCastException.
        logException((Exception) o);
        return Unit.INSTANCE;
    }

    public final void logException(@NotNull Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (logger.isErrorEnabled()) {
            // Poza sprawdzeniem poziomu nic nie jest logowane.
        }
    }
}
