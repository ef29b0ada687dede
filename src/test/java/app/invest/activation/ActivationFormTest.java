package app.invest.activation;

import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.access.ChangePasswordFragment;
import app.dynamicmenu2.DynamicStartFragment;
import app.preferences.ActivationPreferences;
import app.ui.util.WindowLauncher;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Job 8 (app activation, window -1) and job 11 (set password, window -3) against the stand-in bank: the app starts
 * from the launcher to the start menu, window -1 opens as the app opens it (eWindowManager.forWindow(-1) from the
 * start screen) showing Next but not Activate, Next sends the login (ACTV_INIT) and Activate takes its place, a
 * wrong activation password is refused (no app id; the bank's Warning message is not put on screen yet), the right
 * one activates at level 77 (ACTV_AUTH, CERTIFICATE on InitCertificate, ACTV_END; the app id lands in
 * ActivationPreferences), the bank's SetPassword opens window -3 and SET_PASS there sets the login password. On
 * window -3 a repeat that differs from the new password is refused on screen, the fields are cleared and nothing is
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class ActivationFormTest {

    private Application app;
    private BankServer bank;

    @Test
    public void activatesTheAppWithTheBank() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        bank = ((BankTestApplication) app).bank();
        BankState.Customer customer = bank.getState().customer("client1");
        // The form takes a password of at most 4 characters; a new customer has no login password yet.
        customer.activationCode = "7531";
        customer.password = null;
        PlusComponent component = BankTestApplication.component();

        DynamicStartFragment start = fragment(BankTestApplication.startMenu(), DynamicStartFragment.class);

        // As the start menu's ACTV item and the HELLO answer Activate open it.
        start.getController().launch(eWindowManager.forWindow(-1));
        idle();
        FragmentActivity activationScreen = (FragmentActivity) nextScreen();
        assertNotNull("window -1 did not open", activationScreen);
        ActivationFormFragment form = fragment(activationScreen, ActivationFormFragment.class);
        assertNotNull(form);
        System.out.println("activation: " + texts(activationScreen));

        // Step one: the form opens on Next (Activate hidden); Next sends the login (ACTV_INIT), then Activate shows.
        assertTrue("Next is not shown", form.next.isShown());
        assertFalse("Activate is shown before the code request", form.activate.isShown());
        form.loginField.setText("client1");
        form.next.performClick();
        waitFor(() -> bank.getLog().toString().contains("POST ACTV_INIT")
                && !dialogTexts().contains("PROGRESS_DIALOG_LABEL"));
        idle();
        System.out.println("after ACTV_INIT: " + dialogTexts() + " bank " + bank.getLog());
        assertTrue(dialogTexts().toString(), dialogTexts().isEmpty());
        assertTrue("Activate is not shown after ACTV_INIT", form.activate.isShown());
        assertFalse("Next is still shown after ACTV_INIT", form.next.isShown());

        form.passwordField.setText("1111");
        form.activate.performClick();
        waitFor(() -> bank.getLog().toString().contains("POST ACTV_AUTH"));
        idle();
        System.out.println("refused: " + dialogTexts() + " bank " + bank.getLog());
        assertNull(component.getPreffer().getPrefs(ActivationPreferences.class).getAppId());
        assertTrue(bank.getState().apps.isEmpty());

        form.loginField.setText("client1");
        form.passwordField.setText("7531");
        form.activate.performClick();
        final Activity[] next = new Activity[1];
        waitFor(() -> (next[0] = nextScreen()) != null && !(next[0] instanceof SplashScreen));
        System.out.println("bank " + bank.getLog());
        String appId = component.getPreffer().getPrefs(ActivationPreferences.class).getAppId();
        assertNotNull("no app id stored", appId);
        assertTrue(bank.getState().apps.containsKey(appId));
        System.out.println("next: " + next[0].getClass().getSimpleName() + " " + texts(next[0]));

        // Job 11: the bank's SetPassword opened window -3 in new-password mode; SET_PASS sets the login password.
        ChangePasswordFragment password = fragment(next[0], ChangePasswordFragment.class);
        assertNotNull("window -3 (set password) did not open", password);
        assertTrue(password.getController().hasParameterFlag());
        password.newPasswordItem.getMaskView().setText("2468");
        password.repeatPasswordItem.getMaskView().setText("2468");
        password.submitButton.performClick();
        waitFor(() -> "2468".equals(customer.password));
        idle();
        System.out.println("bank " + bank.getLog());
    }

    @Test
    public void aRepeatThatDiffersIsRefusedOnScreen() {
        app = RuntimeEnvironment.getApplication();
        bank = ((BankTestApplication) app).bank();
        // Window -3 as ActivationController opens it on the bank's SetPassword.
        eWindowManager.WindowLauncherBuilder window = eWindowManager.forWindow(-3);
        window.putBoolean("PARAMETR", true);
        window.putBoolean("IS_FROM_ACTIVATION", true);
        Activity screen = BankTestApplication.start(WindowLauncher.createIntent(window, app));
        ChangePasswordFragment password = fragment(screen, ChangePasswordFragment.class);
        password.newPasswordItem.getMaskView().setText("2468");
        password.repeatPasswordItem.getMaskView().setText("2469");
        password.submitButton.performClick();
        idle();
        System.out.println("shown: " + dialogTexts() + " bank " + bank.getLog());
        assertTrue(dialogTexts().toString(), dialogTexts().contains("CHANGE_PASSWORD_PASS_NOT_THE_SAME_INFO"));
        assertTrue(TextUtils.isEmpty(password.newPasswordItem.getText()));
        assertTrue(bank.getLog().toString(), bank.getLog().isEmpty());
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out; bank " + bank.getLog() + " dialog " + dialogTexts() + " toast "
                + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private Activity nextScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            if (type == SplashScreen.class && next.getAction() != null && !Intent.ACTION_MAIN.equals(next.getAction())) {
            System.out.println("started " + next);
            return Robolectric.buildActivity(type, next).get();
        }
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
