/*
 * A singleton predicate over finished ShowCommunicationError actions that returns true only when
 * the result is ERROR. CommunicationErrorHandlersKt pairs it with ErrorHandler, which restarts the
 * app.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import org.jetbrains.annotations.NotNull;

public final class ErrorFilter extends Lambda<Boolean>
        implements kotlin.jvm.functions.Function1<ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult>, Boolean> {
    public static final ErrorFilter INSTANCE = new ErrorFilter();

    public ErrorFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This is a reference comparison of enum constants, so WARNING, any other value or a null
        // result yields false.
        return it.result == ShowCommunicationErrorResult.ERROR;
    }
}
