package app.action;

import androidx.annotation.NonNull;

/**
 * Creates the resolver instance (ActionDescriptor) for a caller class.
 *
 * @param <CALLER> caller type
 * @param <RESULT> result type
 */
public interface ActionResolver<CALLER extends Action2<RESULT>, RESULT> {

    <HELPER> ActionDescriptor<CALLER, RESULT, HELPER> create(@NonNull Class<CALLER> callerClass,
                                                              @NonNull String instanceTag,
                                                              @NonNull HELPER helper,
                                                              @NonNull ResultCallback<RESULT> resultCallback) throws Exception;
}
