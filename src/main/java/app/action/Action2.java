package app.action;

/**
 * Caller of an action: a request object that an action resolver answers with a RESULT. It carries
 * no behaviour of its own; the resolver registered for its class does the work.
 * Callers travel as serializable intent extras (NonContextActivity, NonContextActionActivity).
 *
 * @param <RESULT> type of the result delivered for this caller
 */
public interface Action2<RESULT> extends java.io.Serializable {
}
