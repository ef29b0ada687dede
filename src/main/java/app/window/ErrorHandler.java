/*
 * A singleton one-argument function that restarts the app whenever it is invoked.
 * CommunicationErrorHandlersKt pairs it with ErrorFilter for ERROR results of
 * ShowCommunicationError.
 */
package app.window;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.format.AppRestarter;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import org.jetbrains.annotations.NotNull;

public final class ErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public ErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped argument is cast to ActionFinished, so an argument of any other type throws
        // ClassCastException. Unit is returned because Kotlin expects it from a function with no
        // result.
        handle((ActionFinished) o);
        return Unit.INSTANCE;
    }

    public final void handle(@NotNull ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> it) {
        // The finished action is only null-checked; none of its fields is read.
        Intrinsics.checkNotNullParameter(it, "it");
        AppRestarter.restart();
    }
}
