/*
 * Stateless two-argument function that ShowCommunicationErrorAction passes to DelegatingAction as
 * its third constructor argument. It ignores the RestShowCommunicationError it receives.
 */
package app.error.communication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.restadapters.RestShowCommunicationError;

import org.jetbrains.annotations.NotNull;

/**
 * Zwraca przekazany ShowCommunicationErrorResult bez zmian.
 *
 */
public final class ResultPassthrough extends Lambda implements Function2 {

    public static final ResultPassthrough INSTANCE = new ResultPassthrough();

    public ResultPassthrough() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Both casts happen before the null checks. A wrong type fails here with
        // ClassCastException, while null passes the cast and fails inside passThrough.
        RestShowCommunicationError restShowCommunicationError = (RestShowCommunicationError) o;
        ShowCommunicationErrorResult showCommunicationErrorResult = (ShowCommunicationErrorResult) o1;
        passThrough(restShowCommunicationError, showCommunicationErrorResult);
        // invoke returns its own local variable rather than the result of passThrough, but the two
        // are the same reference.
        return showCommunicationErrorResult;
    }

    @NotNull
    public final ShowCommunicationErrorResult passThrough(@NotNull RestShowCommunicationError restShowCommunicationError, @NotNull ShowCommunicationErrorResult showCommunicationErrorResult) {
        Intrinsics.checkNotNullParameter(restShowCommunicationError, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(showCommunicationErrorResult, "showCommunicationErrorResult");
        return showCommunicationErrorResult;
    }
}
