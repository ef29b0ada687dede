/*
 * Stateless two-argument function that turns a RestShowCommunicationError into the
 * repository-level ShowCommunicationError by reading its showCommunicationError field.
 * ShowCommunicationErrorAction passes INSTANCE to DelegatingAction as its second constructor
 * argument.
 */
package app.error.communication;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.restadapters.RestShowCommunicationError;

import org.jetbrains.annotations.NotNull;

/**
 * Mapuje RestShowCommunicationError na ShowCommunicationError.
 *
 */
public final class ErrorMapper extends Lambda<ShowCommunicationError> implements Function2<RestShowCommunicationError, String, ShowCommunicationError> {

    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
        super(2);
    }

    @Override
    @NotNull
    public final ShowCommunicationError invoke(@NotNull RestShowCommunicationError restShowCommunicationError, @NotNull String s) {
        Intrinsics.checkNotNullParameter(restShowCommunicationError, "restShowCommunicationError");
        // The String argument is null-checked and otherwise ignored, so the result depends on the
        // first argument alone.
        Intrinsics.checkNotNullParameter(s, "<anonymous parameter 1>");
        return restShowCommunicationError.showCommunicationError;
    }
}
