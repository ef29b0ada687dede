package app.contact;

import static bank.BankTestApplication.collect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.protocol.ActivityWindowLauncher;

import bank.BankTestApplication;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Contact the bank (job 60): window -130 (ContactScreen) opened with the intent the app's window launcher gives it;
 * each button asks first, and a yes hands over to the dialer (ACTION_DIAL tel:), the SMS app (ACTION_SENDTO smsto:)
 * or the browser (ACTION_VIEW of the bank's page).
 */
@RunWith(RobolectricTestRunner.class)
public class ContactScreenTest {

    @Test
    public void callTextAndVisitTheBank() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityWindowLauncher launcher = (ActivityWindowLauncher) eWindowManager.getInstance().getWindowResolver().get("-130");
        assertNotNull("window -130 is not registered", launcher);
        Intent intent = launcher.createIntent(eWindowManager.forWindow(-130).build());
        intent.setClass(app, launcher.getActivityClass());
        Activity screen = Robolectric.buildActivity(launcher.getActivityClass(), intent).setup().get();
        idle();
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("window -130: " + texts);

        Intent dial = answerYes(screen, R.id.contact_phone_button);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + app.getString(R.string.CONTACT_LIST_PHONE_NUMBER), dial.getDataString());

        Intent sms = answerYes(screen, R.id.contact_sms_button);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:" + app.getString(R.string.CONTACT_LIST_SMS_NUMBER), sms.getDataString());
        assertEquals(app.getString(R.string.CONTACT_LIST_SMS_VALUE), sms.getStringExtra("sms_body"));

        Intent page = answerYes(screen, R.id.contact_facebook_button);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().endsWith(app.getString(R.string.CONTACT_LIST_FACEBOOK_URL)));
    }

    /** A tap on call by mistake: the app asks first, and a no hands nothing over to the dialer. */
    @Test
    @Config(application = BankTestApplication.class)
    public void callAnsweredNo() {
        Activity screen = BankTestApplication.open(-130);
        screen.findViewById(R.id.contact_phone_button).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps the button, answers the app's question with its positive button and returns the intent that went out. */
    private static Intent answerYes(Activity screen, int button) {
        screen.findViewById(button).performClick();
        idle();
        Dialog question = ShadowDialog.getLatestDialog();
        assertNotNull("no question asked", question);
        assertTrue(question.isShowing());
        List<String> texts = new ArrayList<>();
        collect(question.getWindow().getDecorView(), texts);
        System.out.println("  question: " + texts);
        question.findViewById(android.R.id.button1).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started after yes", next);
        System.out.println("  started: " + next);
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
