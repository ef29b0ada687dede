package app.communication2;

/**
 * Observer interface for {@link CommunicationContext}.
 */
public interface CommunicationObserver
{
	/**
	 * Called on error occurred.
	 * 
	 * @param context
	 *            {@link CommunicationContext}.
	 */
	public void onFailure(final CommunicationContext context);

	/**
	 * Called on operation complete.
	 * 
	 * @param context
	 *            {@link CommunicationContext}.
	 */
	public void onComplete(final CommunicationContext context);

	/**
	 * Called on operation start.
	 * 
	 * @param context
	 *            {@link CommunicationContext}.
	 */
	public void onStart(final CommunicationContext context);

	/**
	 * Called on operation cancelled.
	 * 
	 * @param request
	 *            {@link CommunicationContext}.
	 */
	public void onCancelled(final CommunicationContext request);

	/**
	 * Called on operation progress update.
	 * 
	 * @param context
	 *            {@link CommunicationContext}.
	 */
	public void onProgress(final CommunicationContext context);
}
