package app.action.dispatch;

import app.action.Action2;

import androidx.annotation.NonNull;

/**
 * Implemented by descriptors that need the current caller. AbstractActionHandler stores it and
 * returns it from getActionCaller.
 */
public interface ActionCallerSetter<CALLER extends Action2> {

    /**
     * Sets current caller of the action.
     *
     * @param caller new action caller
     */
    void setActionCaller(@NonNull CALLER caller);
}
