package app.invest.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.access.ChangePasswordFragment;
import app.config3.ServerAddressStore;
import app.di.AppModule;
import app.di.ComponentManager;
import app.di.ComponentRegistry;
import app.dynamicmenu2.DynamicStartFragment;
import app.preferences.ActivationPreferences;
import app.rootcertificate.RootCertificate;

import bank.BankServer;
import bank.BankState;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.system.InvestApplication;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.DaggerPlusComponent;
import eu.pelravex.mobilebanking.invest.system.config.dependencies.PlusComponent;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Job 8 (app activation, window -1) and job 11 (set password, window -3) against the stand-in bank: the app starts
 * from the launcher to the start menu, window -1 opens as the app opens it (eWindowManager.forWindow(-1) from the
 * start screen), a wrong activation password is refused (no app id; the bank's Warning message is not put on screen
 * yet), the right one activates at level 77 (ACTV_AUTH, CERTIFICATE on InitCertificate, ACTV_END; the app id lands in
 * ActivationPreferences), the bank's SetPassword opens window -3 and SET_PASS there sets the login password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ActivationFormTest.BankApplication.class)
public class ActivationFormTest {

    private static BankServer bank;

    /**
     * The app with the bank's root as its RootCertificate binding (level 77 verifies the bank's signed answers against
     * it); its graph is registered before the app's own, so the app's start runs on it.
     */
    public static class BankApplication extends InvestApplication {
        @Override
        public void onCreate() {
            AppModule module = new AppModule(this) {
                @Override
                public RootCertificate provideRootCertificate() {
                    return () -> bank.getRootCertificate();
                }
            };
            ComponentRegistry.register(new ComponentManager() {
                private PlusComponent component = DaggerPlusComponent.builder().appModule(module).build();

                @Override
                public List<Object> getComponents() {
                    return Collections.singletonList(component);
                }

                @Override
                public void reset() {
                    component = DaggerPlusComponent.builder().appModule(module).build();
                }
            });
            super.onCreate();
        }
    }
    private Application app;

    @After
    public void tearDown() {
        if (bank != null) {
            bank.stop();
            bank = null;
        }
    }

    @Test
    public void activatesTheAppWithTheBank() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The device's id (no IMEI here): the app names its key pair for the certificate request after it.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "5f2c9a41d07be386");
        bank = new BankServer(0).start();
        BankState.Customer customer = bank.getState().customer("client1");
        // The form takes a password of at most 4 characters; a new customer has no login password yet.
        customer.activationCode = "7531";
        customer.password = null;
        PlusComponent component = ComponentRegistry.get(PlusComponent.class);
        component.getPreffer().getPrefs(ServerAddressStore.class).setServerAddress(bank.getUrl());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashScreen.class, launch).setup();
        idle();
        DynamicStartFragment start = null;
        for (Activity screen; (screen = nextScreen()) != null; ) {
            DynamicStartFragment found = find((FragmentActivity) screen, DynamicStartFragment.class);
            start = found != null ? found : start;
        }
        assertNotNull("no start menu (window 3333)", start);

        // As the start menu's ACTV item and the HELLO answer Activate open it.
        start.getController().launch(eWindowManager.forWindow(-1));
        idle();
        FragmentActivity activationScreen = (FragmentActivity) nextScreen();
        assertNotNull("window -1 did not open", activationScreen);
        ActivationFormFragment form = find(activationScreen, ActivationFormFragment.class);
        assertNotNull(form);
        System.out.println("activation: " + texts(activationScreen));

        form.loginField.setText("client1");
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
        ChangePasswordFragment password = find((FragmentActivity) next[0], ChangePasswordFragment.class);
        assertNotNull("window -3 (set password) did not open", password);
        assertTrue(password.getController().hasParameterFlag());
        password.newPasswordItem.getMaskView().setText("2468");
        password.repeatPasswordItem.getMaskView().setText("2468");
        password.submitButton.performClick();
        waitFor(() -> "2468".equals(customer.password));
        idle();
        System.out.println("bank " + bank.getLog());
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

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
