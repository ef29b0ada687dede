/*
 * Used by CommunicationErrorsKt.bindPostErrors as the delegating mapper. Its output is what the
 * ShowCommunicationError handler then receives.
 */
package app.errors2;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts a ShowPostCommunicationError action to a ShowCommunicationError action, so that it can be handled by the handler for
 * ShowCommunicationError.
 */
public final class PostErrorMapper extends Lambda<ShowCommunicationError> implements Function2<ShowPostCommunicationError, String, ShowCommunicationError>
{
    public static final PostErrorMapper INSTANCE = new PostErrorMapper();

    public PostErrorMapper ()
    {
        super(2);
    }

    @Override
    @NotNull
    public final ShowCommunicationError invoke (@NotNull ShowPostCommunicationError showPostCommunicationError, @NotNull String str)
    {
        Intrinsics.checkNotNullParameter(showPostCommunicationError, "showPostCommunicationError");
        // The second argument must be non-null but is otherwise ignored.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        // Copies only the exception and the message into a new ShowCommunicationError. The handler
        // therefore maps the same exception to the same header it would for the post error.
        return new ShowCommunicationError(showPostCommunicationError.getException(), showPostCommunicationError.getMessage());
    }
}
