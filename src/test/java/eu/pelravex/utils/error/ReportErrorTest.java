package eu.pelravex.utils.error;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import app.crash.CrashHandler;

import bank.BankTestApplication;

import eu.pelravex.android.finance.utils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/**
 * Job 74: an uncaught exception goes through the app's CrashHandler (installed at the app's start) to the error report
 * screen, which sends the user's description and the stack trace by e-mail (the chooser of the e-mail apps the host
 * offers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ReportErrorTest {

    @Test
    public void crashReportSentByEmail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The handler that the app installed at its start catches what nothing else does (the process kept).
        CrashHandler handler = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();
        handler.killProcessOnCrash = false;
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("Test failure");
        });
        crashing.start();
        crashing.join();
        handler.executor.shutdown();
        assertTrue(handler.executor.awaitTermination(5, TimeUnit.SECONDS));

        Intent report = shadowOf(app).getNextStartedActivity();
        assertNotNull("no error screen", report);
        ReportErrorActivity screen = Robolectric.buildActivity(ReportErrorActivity.class, report).setup().get();
        ((EditText) screen.findViewById(R.id.error_description)).setText("It stopped after login.");
        screen.findViewById(R.id.send).performClick();

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"error-report@mail.example", ""}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("[" + app.getPackageName() + ":" + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName
                + "] - error report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("It stopped after login.\n\njava.lang.IllegalStateException: Test failure"));
        assertTrue(body, body.contains("at " + ReportErrorTest.class.getName()));
    }
}
