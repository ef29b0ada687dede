package app.action;

import app.events4.Listener;
import app.events4.Predicate;

import androidx.annotation.NonNull;

/**
 * Handle of one action slot of an action provider: runs callers of one class and hands their
 * results to the callbacks set here.
 *
 * @param <CALLER> caller class the slot runs
 * @param <RESULT> result type of the caller
 */
public interface Action<CALLER extends Action2<RESULT>, RESULT> {

    /**
     * Runs the caller through the resolver registered for its class.
     *
     * @param caller caller to run
     */
    void execute(@NonNull CALLER caller);

    /**
     * Registers a listener told of every caller that passes the filter when it starts.
     *
     * @param filter   caller filter
     * @param listener listener for the accepted callers
     */
    void subscribe(@NonNull Predicate<? super CALLER> filter, @NonNull Listener<? super CALLER> listener);

    /**
     * Sets the callback that receives each caller together with its result.
     *
     * @param callback result callback
     */
    void setCallback(@NonNull ActionCallback<? super CALLER, ? super RESULT> callback);
}
