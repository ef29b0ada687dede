package eu.pelravex.base.mobilebanking.ui.base.notifications;

import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import bank.BankServer;
import bank.BankTestApplication;

import com.google.firebase.messaging.RemoteMessage;

import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActionType;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationActivity;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.NotificationInfo;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Job 58: a push message as the push service hands it in (data TITLE, DESCRIPTION and additionalContent, a
 * SeparatedList of the notification id and the action type, 1 = ASK) is shown as a notification; its tap opens SplashScreen,
 * which forwards the notification's id and action type to NotificationActivity; in a session ASK asks the bank for
 * the notification's action (Pkg NA), which opens the message's window 246.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class PushMessageTest {

    @Test
    public void pushMessageShownAndItsTapOpensTheMessage() {
        BankTestApplication app = (BankTestApplication) RuntimeEnvironment.getApplication();
        BankServer bank = app.bank();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        String messageId = bank.getState().customer("client1").messages.get(0).id;

        PlusBankFirebaseMessagingService service = Robolectric.buildService(PlusBankFirebaseMessagingService.class)
                .create().get();
        service.onMessageReceived(new RemoteMessage.Builder("bank@fcm.googleapis.com")
                .addData("TITLE", "New message")
                .addData("DESCRIPTION", "Welcome")
                .addData("additionalContent", "1;N" + messageId + ";1")
                .build());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("New message", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Welcome", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The tap: the notification's intent opens the splash screen, which hands the message to NotificationActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        Activity splash = start(tap);
        Intent forwarded = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash forwarded nothing", forwarded);
        assertEquals(NotificationActivity.class.getName(), forwarded.getComponent().getClassName());
        NotificationInfo info = forwarded.getParcelableExtra(NotificationActivity.NOTIFICATION_INFO_KEY);
        assertEquals("N" + messageId, info.getText());
        assertEquals(NotificationActionType.ASK, info.getType());

        // In a session (logged in, the profile list loaded as the profile window -5 does) ASK asks the bank for the
        // notification's action (Pkg NA); its profile is chosen (PROFILE) and the action opens the message (window 246).
        logIn();
        open(-5);
        Activity notificationScreen = start(forwarded);
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET NA:N" + messageId));
        Intent opened = shadowOf(notificationScreen).getNextStartedActivity();
        assertNotNull("the notification's action opened nothing", opened);
        System.out.println("opened: " + opened + " " + opened.getExtras());
        assertEquals(messageId, opened.getBundleExtra("ACTIVITY_BUNDLE").getString("PARAMETR"));
        assertTrue(String.valueOf(opened.getExtras()), String.valueOf(opened.getExtras()).contains("Id: 246"));
    }
}
