package app.action;

/**
 * Gives the caller that a resolver is working for.
 *
 * @param <CALLER> caller type
 */
public interface ActionResultProvider<CALLER> {

    CALLER getActionCaller();
}
