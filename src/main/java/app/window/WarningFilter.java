/*
 * A singleton predicate over finished ShowCommunicationError actions that returns true only for a
 * WARNING result. CommunicationErrorHandlersKt uses it to pick the results that produce a
 * CloseWindowAction.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import org.jetbrains.annotations.NotNull;

public final class WarningFilter extends Lambda<Boolean>
        implements kotlin.jvm.functions.Function1<ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult>, Boolean> {
    public static final WarningFilter INSTANCE = new WarningFilter();

    public WarningFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ShowCommunicationErrorResult showCommunicationErrorResult = it.result;
        // ERROR, any other value and a null result all give false, which leaves ERROR to
        // ErrorFilter.
        return Boolean.valueOf(showCommunicationErrorResult == ShowCommunicationErrorResult.WARNING);
    }
}
