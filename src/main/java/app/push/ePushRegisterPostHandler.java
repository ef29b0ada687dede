/*
 * Handles the server response to a push registration request for one registration id.
 * dispatchStatus routes on the response status: Ok stores that id and the current app version name
 * in NotificationPreferences, Error clears the stored id, and Warning, Virtual, Auth and
 * Unauthorized change nothing. An unknown status throws IllegalArgumentException, which handle
 * passes to ErrorHandler.rethrow.
 */
package app.push;

import app.certificate.CommunicationEventHandler;
import app.communication2.CommunicationContext;
import app.error2.ErrorHandler;
import app.di.ComponentRegistry;
import app.preferences.NotificationPreferences;
import app.prefs2.PrefsFactory;
import app.session.AppConfig;

import eu.pelravex.android.finance.communication.query.serializer.response.Status;

import javax.inject.Inject;

public class ePushRegisterPostHandler extends CommunicationEventHandler
{
	public static final String HANDLER_NAME = "ePushRegisterPostHandler";
	public PrefsFactory preffer;
	@Inject
	public AppConfig applicationInfo;
	public String registrationId;

	public ePushRegisterPostHandler(PrefsFactory preffer, String actualRegistrationId)
	{
		// Injection runs first so that applicationInfo is set before onOk can read it; preffer and
		// the id come from the caller, not from injection.
		ComponentRegistry.inject(this);
		this.preffer = preffer;
		this.registrationId = actualRegistrationId;
	}

	@Override
	public void handle(CommunicationContext aEvent) throws Exception
	{
		try
		{
			dispatchStatus(aEvent);
		}
		catch(Exception e)
		{
			ErrorHandler.rethrow(e, 5488);
		}
	}

	@Override
	public void onWarning(CommunicationContext aEvent)
	{

	}

	@Override
	public void onError(CommunicationContext aEvent)
	{
		preffer.getPrefs(NotificationPreferences.class).setActualRegistrationId(null);
	}

	@Override
	public void dispatchStatus(final CommunicationContext event)
	{
		Status status = event.getResponseHeader().getStatus();
		switch(status)
		{
			case Ok:
				onOk(event);
				break;
			case Warning:
				onWarning(event);
				break;
			case Error:
				onError(event);
				break;
			case Virtual:
				onVirtual(event);
				break;
			case Auth:
				onAuth(event);
				break;
			case Unauthorized:
				onUnauthorized(event);
				break;
			default:
				throw new IllegalArgumentException("Illegal post status");

		}
	}

	@Override
	public void onOk(CommunicationContext aEvent)
	{
		NotificationPreferences aux = preffer.getPrefs(NotificationPreferences.class);
		// The id saved is the one given to the constructor, paired with the version name it was
		// registered under.
		aux.setActualRegistrationId(registrationId);
		aux.setRegistrationAppVersion(applicationInfo.getVersionName());
	}

	@Override
	public void onVirtual(CommunicationContext aEvent)
	{

	}

	@Override
	public void onAuth(CommunicationContext aEvent)
	{

	}

	@Override
	public void onUnauthorized(CommunicationContext aEvent)
	{

	}
}
