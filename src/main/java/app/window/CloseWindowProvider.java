/*
 * A singleton two-argument function that maps a finished ShowCommunicationError action and a
 * string to a CloseWindowAction. CommunicationErrorHandlersKt registers it as the producer for
 * warning results, so a warning from the communication error closes the window as cancelled. Both
 * inputs are only null-checked, and their contents are ignored.
 */
package app.window;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.base.window.CloseWindowAction;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import org.jetbrains.annotations.NotNull;

public final class CloseWindowProvider extends Lambda<CloseWindowAction>
        implements kotlin.jvm.functions.Function2<ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult>, String, CloseWindowAction> {
    public static final CloseWindowProvider INSTANCE = new CloseWindowProvider();

    public CloseWindowProvider() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final CloseWindowAction invoke(@NotNull ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> actionFinished,
            @NotNull String str) {
        // A null argument throws here, before any action is built.
        Intrinsics.checkNotNullParameter(actionFinished, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        // Every call returns a fresh action built with RESULT_CANCELED and no explicit data,
        // whatever the finished action held.
        return new CloseWindowAction(Activity.RESULT_CANCELED, null);
    }
}
