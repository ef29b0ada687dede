package app.monitor;

/**
 * Receives the notifications of a SessionTimer.
 */
public interface SessionListener
{
	/**
	 * called when the second timeout fired
	 */
	void onSessionExpired();

	/**
	 * called when the first timeout fired
	 */
	void onSessionWarning();
}
