/*
 * No-op listener that bindDefaultErrors passes to bindErrors. Warning-finished
 * ShowCommunicationError actions are observed, but nothing is done with them.
 */
package app.errors2;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IgnoreFinished extends Lambda<Unit> implements Function1<ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult>, Unit>
{
    /**
     * Stateless, so one shared instance serves every registration.
     */
    public static final IgnoreFinished INSTANCE = new IgnoreFinished();

    public IgnoreFinished ()
    {
        super(1);
    }

    @Override
    public Unit invoke (ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> actionFinished)
    {
        accept(actionFinished);
        return Unit.INSTANCE;
    }

    public final void accept (@NotNull ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult> actionFinished)
    {
        // The null check is the only work; a non-null finish record is otherwise ignored, and
        // invoke returns Unit.
        Intrinsics.checkNotNullParameter(actionFinished, "it");
    }
}
