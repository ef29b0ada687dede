/*
 * Obtains a Firebase Cloud Messaging token and keeps it in NotificationPreferences. register
 * stores the WindowHelper and starts a RegistrationTask, whose background step only requests the
 * token. When the token arrives, the listener asks for the notification permission on Android 13
 * and above. It then saves the token and registers the device through PushRegistrationHelper.
 * fetchRegistrationId and that listener both write registrationId.
 */
package app.dynamicmenu2;

import app.permission.request.PermissionRequest;
import app.preferences.NotificationPreferences;
import app.prefs2.PrefsFactory;
import app.window.WindowHelper;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Google push notifications registrator service.
 */
public class PushTokenRegistrar
{
	public final PrefsFactory preferences;
	public final NotificationPreferences registrationStore;
	public String registrationId;
	public WindowHelper windowHelper;

	public PushTokenRegistrar(PrefsFactory preferences)
	{
		this.preferences = preferences;
		registrationStore = preferences.getPrefs(NotificationPreferences.class);
	}

	/**
	 * Checks Google Play services availability
	 *
	 * @param context
	 * @throws UnsupportedOperationException If Google Play services are not available
	 */
	public void checkPlayServices(Context context) throws UnsupportedOperationException
	{
		int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
		// Any result other than SUCCESS throws, including results where the user could update or
		// enable the services.
		if (resultCode != ConnectionResult.SUCCESS)
		{
			throw new UnsupportedOperationException("This device is not supported.");
		}
	}

	/**
	 * Returns the stored registration ID and remembers it.
	 *
	 * @return the application's registration ID
	 */
	public String fetchRegistrationId()
	{
		String registrationId = registrationStore.getActualRegistrationId();
		this.registrationId = registrationId;
		return registrationId;
	}

	public final void onRegistrationResult(Boolean result)
	{
	}

	public class RegistrationTask extends AsyncTask<Boolean, Void, Boolean>
	{
		@Override
		public Boolean doInBackground(Boolean... params)
		{
			return registerToken(params);
		}

		@Override
		public void onPostExecute(Boolean result)
		{
			super.onPostExecute(result);
			onRegistrationResult(result);
		}

		/**
		 * The token request completes asynchronously, so this returns true at once, and the result
		 * passed to onRegistrationResult does not show whether a token was obtained.
		 */
		public Boolean registerToken(Boolean... params) {
			FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
				if (task.isSuccessful()) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						windowHelper.getActionProvider().execute(new PermissionRequest(new ArrayList<>(Collections.singleton("android.permission.POST_NOTIFICATIONS"))));
					}
					PushTokenRegistrar.this.registrationId = task.getResult();
					// The field was set on the line above, so the stored id and the registered id
					// are the same token.
					registrationStore.setActualRegistrationId(registrationId);
					PushRegistrationHelper.registerDevice(windowHelper, registrationId, preferences);
				}
			}).addOnFailureListener(new StackTraceFailureListener());
			return true;
		}
	}

	public void register(final WindowHelper windowHelper, boolean sendPost) {
		final RegistrationTask registerTask = new RegistrationTask();
		// windowHelper is set before the task starts because the token listener reads it later.
		this.windowHelper = windowHelper;
		registerTask.execute(sendPost);
	}
}
