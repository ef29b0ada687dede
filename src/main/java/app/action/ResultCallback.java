package app.action;

/**
 * Receives the result of an action. A resolver calls it once, when its work is done.
 *
 * @param <RESULT> result type
 */
public interface ResultCallback<RESULT> {

    void onResult(RESULT result);
}
