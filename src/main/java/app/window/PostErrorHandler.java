/*
 * A singleton one-argument function that restarts the app on each call. It is registered for
 * ShowPostCommunicationError results that PostErrorFilter accepts.
 */
package app.window;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.format.AppRestarter;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import org.jetbrains.annotations.NotNull;

public final class PostErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final PostErrorHandler INSTANCE = new PostErrorHandler();

    public PostErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casting the untyped argument throws ClassCastException for anything that is not an
        // ActionFinished. Unit is the return value Kotlin expects from a function with no result.
        handle((ActionFinished) o);
        return Unit.INSTANCE;
    }

    public final void handle(@NotNull ActionFinished<ShowPostCommunicationError, ShowCommunicationErrorResult> it) {
        // The action is only null-checked, so its content does not affect the restart.
        Intrinsics.checkNotNullParameter(it, "it");
        AppRestarter.restart();
    }
}
