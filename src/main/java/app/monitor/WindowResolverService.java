package app.monitor;

import app.core.NamedService;

import eu.pelravex.base.system.eWindowIntent;

/**
 * WindowResolverService
 */
public interface WindowResolverService extends NamedService
{
	/**
	 * Fixed service name. Ids passed to get are strings; WindowAction.describeId renders its int
	 * windowId as one.
	 */
	public static final String SERVICE_NAME = "WINDOW_RESOLVER_SERVICE";

	/**
	 * @param aCloneAction
	 */
	void register(WindowAction aCloneAction);

	/**
	 * @param aId
	 * @return WindowAction
	 */
	WindowAction get(String aId);

	/**
	 * @param aIIntent
	 * @throws Exception
	 */
	void openWindow(eWindowIntent aIIntent) throws Exception;
}
