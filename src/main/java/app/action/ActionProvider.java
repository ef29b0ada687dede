package app.action;

import androidx.annotation.NonNull;

/**
 * Gives out action slots by caller class and tag.
 */
public interface ActionProvider {

    /**
     * Returns the action slot for the caller class and tag, creating it on first use.
     */
    @NonNull
    <CALLER extends Action2<RESULT>, RESULT> Action<CALLER, RESULT> forAction(@NonNull Class<CALLER> callerClass,
                                                                            @NonNull String tag);
}
