package app.binding;

/**
 * A unit of work with no input and no result.
 */
public interface Action {

    /**
     * Invokes the action
     */
    void run();

    /**
     * Does nothing
     */
    static void doNothing() {}

    /**
     * Does nothing
     */
    static void ignore() {}

    /**
     * A shared instance that does nothing when run.
     */
    Action EMPTY_ACTION = new EmptyAction();
}
