package app.communication2;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

/**
 * Communication event listener interface.
 */
public interface CommunicationListener
{
	/**
	 * Called if communication event finished with success.
	 * 
	 * @param context
	 *            {@link CommunicationContext}.
	 * @throws Exception
	 */
	public void onSuccess(CommunicationContext context) throws Exception;

	/**
	 * Called if communication event finished with error.
	 * 
	 * @param context
	 *            {@link CommunicationContext}.
	 * @throws Exception
	 */
	public void onError(CommunicationContext context) throws Exception;

	/**
	 * Called if communication event was cancelled.
	 * 
	 * @param context
	 *            {@link CommunicationContext}.
	 * @throws Exception
	 */
	public void onCancel(CommunicationContext context) throws Exception;

	/**
	 * Called when response is received.
	 * 
	 * @param context
	 *            {@link CommunicationResponse}.
	 * @throws Exception
	 */
	public void onResponse(CommunicationResponse context) throws Exception;

	/**
	 * Returns if communication event was cancelled.
	 * 
	 * @return true if cancelled, false otherwise.
	 */
	public boolean isCancelled();

	/**
	 * Called when communication event is finished.
	 * 
	 * @param context
	 *            {@link CommunicationContext}.
	 * @throws Exception
	 */
	public void onFinish(CommunicationContext context) throws Exception;
}
