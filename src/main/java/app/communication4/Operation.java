package app.communication4;

/**
 * A one-step operation that turns a request into a result; each path in
 * CommunicationOperationFactory returns one of these.
 */
public interface Operation<Request, Result> {
	Result execute(Request data);
}
