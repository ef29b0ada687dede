package app.dynamicmenu2;

import app.communication2.MaintenanceListener;
import app.preferences.NotificationPreferences;
import app.prefs2.PrefsFactory;
import push.request.PushRegisterRequest;
import app.update.UpdateCheckCommunication;
import app.util3.DeviceId;
import app.window.WindowHelper;

import android.content.Context;
import android.text.TextUtils;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;

/**
 * Helper class for push notification maintenances and method set
 *
 */
public class PushRegistrationHelper {

    /**
     * Holds only the listener built by the latest registerDevice call, and each call replaces it.
     * Being static, it keeps a reference to the window helper after that window is gone.
     */
    public static GcmCommunicationListener currentListener;

    /**
     * Initiate the push token registration processs. It also use the {@link PushTokenRegistrar} class to do the job
     * @param windowHelper winodw host instace
     * @param prefs the Preference factory instance
     */
    public static void initPush(WindowHelper windowHelper, PrefsFactory prefs) {
        Context ctx = windowHelper.getContext();
        // A new registrar is built on every call, so no registrar state carries over between
        // calls. Its steps run in this order on that one instance.
        final PushTokenRegistrar pushRegistrar = new PushTokenRegistrar(prefs);
        pushRegistrar.checkPlayServices(ctx);
        pushRegistrar.fetchRegistrationId();
        pushRegistrar.register(windowHelper, true);
    }

    /**
     * Register the current device in the system
     * @param windowHelper winodw host instace
     * @param registrationId push notification token
     * @param prefferFactory Preference factory instance
     * @return return the currently registered listener
     */
    public static GcmCommunicationListener registerDevice(final WindowHelper windowHelper, String registrationId,
        PrefsFactory prefferFactory) {
        // The registration outcome is recorded by the post handler. This override only forwards
        // the response to the window's action provider as an update check.
        currentListener = new GcmCommunicationListener(new RegistrationPostHandler(prefferFactory, registrationId), windowHelper) {
            @Override
            public void onResponse(CommunicationResponse r) {
                windowHelper.getActionProvider().execute(new UpdateCheckCommunication(null, r));
            }
        };

        sendRegistration(registrationId, currentListener, prefferFactory);
        return currentListener;
    }

    /**
     * Send the push notification token registration to the backend using the communication management.
     * @param registrationId the push notification token
     * @param listener the notification listener instance
     * @param preffer the preference factory instance
     */
    public static void sendRegistration(String registrationId, MaintenanceListener listener, PrefsFactory preffer) {
        // A null or empty token sends nothing, and the listener is never called. The notifications
        // flag is read with true passed as its default.
        if (!TextUtils.isEmpty(registrationId)) {
            final String deviceId = DeviceId.getDeviceId();
            final Boolean notifications = preffer.getPrefs(NotificationPreferences.class).getNotificationsEnabled(true);

            final PushRegisterRequest pushRegisterRequest = new PushRegisterRequest(deviceId, registrationId, notifications);
            pushRegisterRequest.sendWithListener(listener);
        }
    }

}
