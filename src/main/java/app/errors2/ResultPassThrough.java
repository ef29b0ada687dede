/*
 * Result mapper given to bindPostErrors. The result of the delegated ShowCommunicationError is
 * handed back unchanged as the result of the original ShowPostCommunicationError, so WARNING,
 * ERROR and REFRESH all pass through.
 */
package app.errors2;

import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ResultPassThrough extends Lambda<ShowCommunicationErrorResult> implements Function2<ShowPostCommunicationError, ShowCommunicationErrorResult, ShowCommunicationErrorResult>
{
    public static final ResultPassThrough INSTANCE = new ResultPassThrough();

    public ResultPassThrough ()
    {
        super(2);
    }

    @Override
    public ShowCommunicationErrorResult invoke (ShowPostCommunicationError showPostCommunicationError, ShowCommunicationErrorResult result)
    {
        // The first argument is only checked for null and never read.
        Intrinsics.checkNotNullParameter(showPostCommunicationError, "<anonymous parameter 0>");
        return result;
    }

    /**
     * Same behavior as invoke, with a non-null annotation on the first argument.
     */
    public final ShowCommunicationErrorResult apply (@NotNull ShowPostCommunicationError showPostCommunicationError, ShowCommunicationErrorResult result)
    {
        Intrinsics.checkNotNullParameter(showPostCommunicationError, "<anonymous parameter 0>");
        return result;
    }
}
