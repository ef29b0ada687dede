/*
 * A singleton predicate over finished ShowPostCommunicationError actions that returns true only
 * for an ERROR result. CommunicationErrorHandlersKt pairs it with PostErrorHandler, which restarts
 * the app.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import org.jetbrains.annotations.NotNull;

public final class PostErrorFilter extends Lambda<Boolean>
        implements kotlin.jvm.functions.Function1<ActionFinished<ShowPostCommunicationError, ShowCommunicationErrorResult>, Boolean> {
    public static final PostErrorFilter INSTANCE = new PostErrorFilter();

    public PostErrorFilter() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ActionFinished<ShowPostCommunicationError, ShowCommunicationErrorResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // This is an enum identity check, so WARNING, any other value or a null result gives
        // false.
        return it.result == ShowCommunicationErrorResult.ERROR;
    }
}
