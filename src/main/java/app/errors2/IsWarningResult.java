/*
 * Filter used by bindWarningAction, so finished listeners for ShowCommunicationError only run when
 * the result is WARNING.
 */
package app.errors2;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IsWarningResult extends Lambda<Boolean> implements Function1<ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult>, Boolean>
{
    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final IsWarningResult INSTANCE = new IsWarningResult();

    public IsWarningResult ()
    {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke (@NotNull ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> actionFinished)
    {
        Intrinsics.checkNotNullParameter(actionFinished, "it");
        // Compares the enum constant by identity. ERROR, REFRESH or a null result all give false,
        // so listeners skip those cases.
        return actionFinished.result == ShowCommunicationErrorResult.WARNING;
    }
}
