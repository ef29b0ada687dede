package app.analysers;

import app.authorization2.OperationAuthorizationController;
import app.communication2.CommunicationContext;

import eu.pelravex.model.io.PackageGetQuery;

/**
 * Analyser of the answers that reach the authorization summary window (-59). SummaryDialogPostHandler
 * asks its analysers in list order; a hook that returns true claims the event, and the default
 * handling of that status is skipped. Every hook here claims nothing, so a subclass overrides only
 * the events it cares about.
 */
public abstract class SummaryAnalyser
{
	/**
	 * The controller of the window, set by OperationAuthorizationController when it creates the
	 * analyser.
	 */
	public OperationAuthorizationController controller;

	/**
	 * @return name of the analyser
	 */
	public abstract String getName();

	public void setController(OperationAuthorizationController aController)
	{
		controller = aController;
	}

	public OperationAuthorizationController getController()
	{
		return controller;
	}

	/**
	 * An Auth status: the server asks for (another) authorization of the operation.
	 */
	public boolean handle(CommunicationContext aEvent)
	{
		return false;
	}

	/**
	 * A sub-status, after the base handling; the result is not checked.
	 */
	public boolean handleFinish(CommunicationContext aEvent)
	{
		return false;
	}

	/**
	 * An Ok status, which otherwise closes the window with the received packages.
	 */
	public boolean handleClose(CommunicationContext aEvent)
	{
		return false;
	}

	/**
	 * A Virtual status, which otherwise closes the window as closed by the developer.
	 */
	public boolean handleDeveloperClose(CommunicationContext aEvent)
	{
		return false;
	}

	/**
	 * An Error status; every analyser is told and the window is closed anyway.
	 */
	public boolean handleAbort(CommunicationContext aEvent)
	{
		return false;
	}

	/**
	 * An Ok status, for the analyser set as the handler's listener (the timer); it is told before
	 * the status is handled.
	 */
	public boolean onSuccess(CommunicationContext aEvent)
	{
		return false;
	}

	/**
	 * A get query handled by the controller of the window.
	 */
	public void analyse(PackageGetQuery aQuery) throws Exception
	{
	}
}
