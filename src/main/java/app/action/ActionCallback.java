package app.action;

/**
 * Receives the result of a finished action together with the caller that started it.
 *
 * @param <CALLER> caller type
 * @param <RESULT> result type
 */
public interface ActionCallback<CALLER, RESULT> {

    void onResult(CALLER caller, RESULT result);
}
