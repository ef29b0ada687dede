package app.action;

import app.binding.Consumer;
import app.binding.EqualityCheck;

import com.dorrebex.android.actions.ActionKey;

/**
 * Keeps the running callers by action key, so a result that arrives while its screen is away can
 * still reach the listeners that come back for it.
 */
public interface ActionCallerRegistry {

    /**
     * Adds the listener to a running caller equal to the given one; otherwise keeps it until such
     * a caller is bound.
     */
    <CALLER extends Action2<RESULT>, RESULT> void addListener(CALLER caller,
                                                              EqualityCheck<? super CALLER> actionComparator,
                                                              Consumer<? super RESULT> actionListener);

    /**
     * Adds the listener to a running caller equal to the given one.
     *
     * @return false when there is no such caller
     */
    <CALLER extends Action2<RESULT>, RESULT> boolean addListenerToExisting(CALLER caller,
                                                                           EqualityCheck<? super CALLER> actionComparator,
                                                                           Consumer<? super RESULT> actionListener);

    /**
     * Registers the caller under the key and hands it the listeners kept for it.
     */
    void bindCaller(ActionKey actionKey, Action2<?> caller);

    /**
     * Delivers the result to the listeners of the caller and forgets the caller.
     */
    <RESULT> void notifyCallers(Action2<RESULT> caller, RESULT result);

    void registerCaller(ActionKey actionKey, Action2<?> caller);

    <RESULT> void removeListener(Consumer<? super RESULT> actionListener);
}
