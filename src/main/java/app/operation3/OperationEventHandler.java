/*
 * Callbacks keyed by a tag for an operation's start together with its call, for each emitted
 * event, for cancellation and for finish.
 */
package app.operation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface OperationEventHandler<EVENT, TAG, CALL> {
    void onStartEvent(TAG tag, CALL call);

    void onEvent(TAG tag, @NotNull Function1<? super EVENT, Unit> action);

    void onCancel(TAG tag);

    void onFinish(TAG tag);
}
