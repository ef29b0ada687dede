/*
 * Parcelable action caller contract that adds a default result and a communication-error strategy
 * to the LOGIC-to-observer mapping. Defaults holds a shared strategy implementation, which
 * LogicWithOldOperationsActionCaller calls. It ignores its instance argument and always returns
 * RETURN_DEFAULT_RESULT.
 */
package eu.pelravex.android.finance.toolkit;

import app.binding.Consumer;

import com.dorrebex.android.actions.ParcelableActionCaller;

import org.jetbrains.annotations.NotNull;

public interface BaseLogicWithOldOperationsActionCaller<LOGIC, RESULT> extends ParcelableActionCaller<RESULT> {

    RESULT getDefaultResult();

    @NotNull
    ActionCommunicationErrorStrategy getCommunicationErrorStrategy();

    @NotNull
    Consumer<? super Object> toObserver(LOGIC t);

    final class Defaults {

        @NotNull
        public static <LOGIC, RESULT> ActionCommunicationErrorStrategy defaultErrorStrategy(@NotNull BaseLogicWithOldOperationsActionCaller<LOGIC, RESULT> instance) {
            return ActionCommunicationErrorStrategy.RETURN_DEFAULT_RESULT;
        }

    }
}
