/*
 * A stateless one-argument Kotlin function object that takes a finished-action event, only checks
 * that it is not null, and returns Unit. ShowCommunicationErrorAction registers the shared
 * INSTANCE as a finished listener.
 */
package app.error.communication;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import org.jetbrains.annotations.NotNull;

/**
 * Po zakończeniu akcji nic nie robi.
 *
 */
public final class ActionFinishedHandler extends Lambda implements Function1 {

    public static final ActionFinishedHandler INSTANCE = new ActionFinishedHandler();

    public ActionFinishedHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for anything that is not an ActionFinished, and the
        // generic types are not checked at runtime.
        handleFinished((ActionFinished) o);
        return Unit.INSTANCE;
    }

    public final void handleFinished(@NotNull ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
