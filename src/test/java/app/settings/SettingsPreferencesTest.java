package app.settings;

import static bank.BankTestApplication.activateWithToken;
import static bank.BankTestApplication.clickPositive;
import static bank.BankTestApplication.collect;
import static bank.BankTestApplication.component;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.open;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import a.prefs.ThemeSettings;

import app.error2.ErrorHandler;
import app.fingerprint.FingerprintDialogFragment;
import app.fingerprint.FingerprintLoginBankTest;
import app.fingerprint.FingerprintPreferences;
import app.loginsettings.SecureLoginPreferences;
import app.preferences.ActivationPreferences;

import bank.BankServer;
import bank.BankState;
import bank.BankTestApplication;

import eu.pelravex.android.finance.base.common.NonContextActivity;
import eu.pelravex.base.system.exceptions.ErrorActivity;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginColor;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings list (window -56) of a logged-in customer with the personal profile chosen (window -5), and the
 * entries of jobs 16, 71, 15 and 69 opened from it as a tap on the row opens them: the personalised login look kept
 * in SecureLoginPreferences; the transaction limit, default profile and default account set by the bank's forms,
 * correspondence data, limits and authentication method from the bank (window -167, Pkg GD); fingerprint login
 * switched off at the bank (post BIOMETRIC), then on again through its authorization step (window -59, AUTH, Pkg TB);
 * the theme saved before the app logs out (post LOGOUT) to restart in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class, shadows = SettingsPreferencesTest.PostingFilter.class)
public class SettingsPreferencesTest {

    /** The mobile token's PIN chosen at activation. */
    private static final String PIN = "135790";

    /**
     * The device's Filter publishes its results later, on the caller's looper (Robolectric's own shadow does it
     * within filter()): LoginSettingsFragment sets up its second list before the first list's results arrive.
     */
    @Implements(Filter.class)
    public static class PostingFilter {
        @RealObject
        private Filter filter;

        @Implementation
        protected void filter(CharSequence constraint, Filter.FilterListener listener) {
            new Handler(Looper.myLooper()).post(() -> {
                Object results = ReflectionHelpers.callInstanceMethod(Filter.class, filter, "performFiltering",
                        ReflectionHelpers.ClassParameter.from(CharSequence.class, constraint));
                Class<?> resultsType = ReflectionHelpers.loadClass(Filter.class.getClassLoader(), "android.widget.Filter$FilterResults");
                ReflectionHelpers.callInstanceMethod(Filter.class, filter, "publishResults",
                        ReflectionHelpers.ClassParameter.from(CharSequence.class, constraint),
                        ReflectionHelpers.ClassParameter.from(resultsType, results));
                if (listener != null) {
                    listener.onFilterComplete(results == null ? -1 : (Integer) ReflectionHelpers.getField(results, "count"));
                }
            });
        }
    }

    /**
     * One flow (a second test in the same JVM meets the first bank's root: its answers fail the signature check):
     * the settings list on a device with an enrolled finger, then each entry in turn; appearance last (it logs out).
     */
    @Test
    public void settingsEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the host hands in: a sensor with one enrolled finger.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        BankServer bank = ((BankTestApplication) app).bank();
        // A mobile-token customer as a user is: the token from the app's own activation.
        activateWithToken(PIN);
        // Fingerprint login on, as the app keeps it after switching it on at the bank.
        component().getPreffer().getPrefs(FingerprintPreferences.class).setFingerprintEnabled(true);
        FragmentActivity settings = settings();
        bank.getState().apps.values().forEach(a -> a.biometric = true);
        personalisedLoginLook(settings);
        serverSidePreferences(settings, bank);
        fingerprintLoginSwitchedOff(settings, bank);
        fingerprintLoginSwitchedOn(settings, bank, sensor);
        appearanceSavedBeforeLogout(settings, bank);
    }

    /** Job 16: the switch on, a shape and a colour chosen, Save; the choice is stored for the login screen. */
    private static void personalisedLoginLook(FragmentActivity settings) {
        FragmentActivity screen = (FragmentActivity) follow(next(settings, tap(settings, R.string.PERSONALIZED_LOGIN_SETTINGS_TITLE)));
        System.out.println("login settings: " + texts(screen));
        ((CheckBox) screen.findViewById(R.id.login_settings_on_off)).performClick();
        idle();
        Button save = screen.findViewById(R.id.login_settings_save_button);
        // The check: switched on with no shape and colour chosen, Save stays off.
        assertFalse(save.isEnabled());
        clickRow(screen.findViewById(R.id.login_settings_shape_list), 1);
        clickRow(screen.findViewById(R.id.login_settings_color_list), 2);
        app.loginsettings.LoginSettingsFragment look = BankTestApplication.fragment(screen, app.loginsettings.LoginSettingsFragment.class);
        assertTrue("switch " + ((CheckBox) screen.findViewById(R.id.login_settings_on_off)).isChecked() + ", shape "
                + look.getSelectedShape() + ", colour " + look.getSelectedColor(), save.isEnabled());
        save.performClick();
        idle();
        assertTrue(dialogTexts(screen).toString(), dialogTexts(screen).contains(screen.getString(R.string.PERSONALIZED_LOGIN_SUCCEEDED)));
        SecureLoginPreferences prefs = component().getPreffer().getPrefs(SecureLoginPreferences.class);
        assertTrue(prefs.getSecureSettingsOn(false));
        // NONE is not offered: row 1 is the second shape, row 2 the third colour after NONE.
        assertEquals(nonNone(SecureLoginShape.values())[1], prefs.getSecureLoginShape(SecureLoginShape.NONE));
        assertEquals(nonNone(SecureLoginColor.values())[2], prefs.getSecureLoginColor(SecureLoginColor.NONE));
    }

    /** Job 15: on a device with a fingerprint enrolled and fingerprint login on, unchecking it posts BIOMETRIC with clear. */
    private static void fingerprintLoginSwitchedOff(FragmentActivity settings, BankServer bank) {
        FingerprintPreferences prefs = component().getPreffer().getPrefs(FingerprintPreferences.class);
        FragmentActivity screen = (FragmentActivity) follow(next(settings, tap(settings, R.string.SETTINGS_BIOMETRICS)));
        CheckBox checkBox = screen.findViewById(R.id.checkbox);
        assertTrue("fingerprint login is on", checkBox.isChecked());
        checkBox.performClick();
        screen.findViewById(R.id.confirm).performClick();
        idle();
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST BIOMETRIC"));
        assertFalse(bank.getState().apps.values().iterator().next().biometric);
        assertFalse(prefs.isFingerprintEnabled(true));
        assertTrue(dialogTexts(screen).toString(),
                dialogTexts(screen).contains(screen.getString(R.string.ACTIVATE_BIOMETRICS_LOGIN_METHOD_SUCCESS)));
    }

    /**
     * Job 15: ticked again, BIOMETRIC is answered with the authorization step (window -59); a wrong PIN's code is
     * refused, the mobile token's code from the PIN (AUTH) switches fingerprint login on at the bank, which sends its
     * token (Pkg TB); the window's result has the app encrypt it by the finger the sensor accepts, keep fingerprint
     * login on and show its success.
     */
    private static void fingerprintLoginSwitchedOn(FragmentActivity settings, BankServer bank, ShadowFingerprintManager sensor)
            throws Exception {
        Security.insertProviderAt(new FingerprintLoginBankTest.DeviceKeyStore(), 1);
        FingerprintPreferences prefs = component().getPreffer().getPrefs(FingerprintPreferences.class);
        FragmentActivity screen = (FragmentActivity) follow(next(settings, tap(settings, R.string.SETTINGS_BIOMETRICS)));
        CheckBox checkBox = screen.findViewById(R.id.checkbox);
        assertFalse("fingerprint login is off", checkBox.isChecked());
        checkBox.performClick();
        screen.findViewById(R.id.confirm).performClick();
        idle();
        ShadowActivity.IntentForResult step = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no authorization window; bank " + bank.getLog() + " dialogs " + dialogTexts(screen), step);
        Activity auth = start(step.intent);
        System.out.println("window -59: " + texts(auth));
        assertTrue(texts(auth).toString(), texts(auth).contains("Fingerprint login"));
        // The mobile token of the app's own activation makes the code from the PIN: a wrong PIN's is refused with the
        // bank's message and fingerprint login stays off, the right one's switches it on.
        BankTestApplication.confirmWithPin(auth, "135709");
        List<String> refused = BankTestApplication.dialogTexts();
        System.out.println("wrong PIN: " + refused + " " + bank.getLog());
        assertTrue(refused.toString(), refused.contains("The code is wrong: fingerprint login has not been switched on."));
        assertFalse(bank.getState().apps.values().iterator().next().biometric);
        BankTestApplication.confirmWithPin(auth, PIN);
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST AUTH"));
        assertTrue(bank.getState().apps.values().iterator().next().biometric);
        assertTrue("the authorization window stays open", auth.isFinishing());
        shadowOf(screen).receiveResult(step.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        idle();
        // The finger accepted; the prompt's animations play to their end (no render thread here).
        sensor.authenticationSucceeds();
        idle();
        for (int i = 0; i < 2; i++) {
            Fragment prompt = BankTestApplication.listFragment(screen.getSupportFragmentManager().getFragments(),
                    FingerprintDialogFragment.class);
            assertNotNull("no fingerprint prompt", prompt);
            ImageView image = prompt.requireView().findViewById(R.id.image);
            ((AnimatedVectorDrawable) image.getDrawable()).forceAnimationOnUI();
            idle();
        }
        assertTrue(prefs.isFingerprintEnabled(false));
        assertFalse(prefs.getFingerprintToken("").isEmpty());
        assertTrue(dialogTexts(screen).toString(),
                dialogTexts(screen).contains(screen.getString(R.string.ACTIVATE_BIOMETRICS_LOGIN_METHOD_SUCCESS)));
    }

    /** Job 69: window 283 lists the themes with the current one checked; another one is saved, then the app logs out. */
    private static void appearanceSavedBeforeLogout(FragmentActivity settings, BankServer bank) {
        FragmentActivity screen = (FragmentActivity) follow(next(settings, tap(settings, R.string.MAIN_VIEW_CHANGE_APPEARANCE_MENU_LABEL)));
        List<String> texts = texts(screen);
        System.out.println("window 283: " + texts);
        List<RadioButton> themes = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), RadioButton.class, themes);
        assertEquals(4, themes.size());
        assertTrue(themes.get(0).isChecked());
        assertEquals(screen.getString(R.string.SETTINGS_THEME_Blue), themes.get(1).getText().toString());
        themes.get(1).performClick();
        BankTestApplication.button(screen, screen.getString(R.string.CHANGE_PASSWORD_ACCEPT)).performClick();
        idle();
        clickPositive(screen);
        System.out.println("bank: " + bank.getLog());
        assertEquals("Theme_InvestBlue", new ThemeSettings().getTheme());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST LOGOUT"));
    }

    /**
     * Job 71: the transaction limit (window 268, the bank's form EMB_UserLimit) saved anew; the default profile and the
     * default account (window -150, forms EMB_Profile_SetDefault and EMB_Account_SetDefault) each chosen; then
     * correspondence data, limits (the new one among them) and the authentication method, each the bank's details page
     * (window -167, Pkg GD).
     */
    private static void serverSidePreferences(FragmentActivity settings, BankServer bank) {
        BankState.Customer customer = bank.getState().customer("client1");
        Activity limitForm = follow(next(settings, tap(settings, R.string.SETTING_TRANSACTION_LIMIT)));
        System.out.println("transaction limit: " + texts(limitForm));
        assertTrue(texts(limitForm).toString(), texts(limitForm).contains("Single transfer limit"));
        EditText limit = BankTestApplication.find(limitForm.getWindow().getDecorView(), EditText.class);
        limit.setText("5000.00");
        BankTestApplication.button(limitForm, "Save").performClick();
        idle();
        assertEquals(bank.getLog().toString(), "5,000.00 PLN", customer.limits.get("Single transfer limit"));
        assertTrue(limitForm.isFinishing());
        int[] entries = {R.string.SETTINGS_CHANGE_DEFAULT_PROFILE, R.string.SETTINGS_CHANGE_DEFAULT_ACCOUNT};
        for (int entry : entries) {
            Activity form = follow(next(settings, tap(settings, entry)));
            System.out.println("default: " + texts(form));
            BankTestApplication.find(form.getWindow().getDecorView(), Spinner.class).setSelection(1);
            idle();
            BankTestApplication.button(form, "Save").performClick();
            idle();
            assertTrue(form.isFinishing());
        }
        System.out.println("bank: " + bank.getLog());
        assertTrue(customer.profiles.get(1).isDefault);
        assertFalse(customer.profiles.get(0).isDefault);
        assertEquals(customer.profiles.get(0).accounts.get(1).id, customer.profiles.get(0).defaultAccount);
        assertTrue(dialogTexts(settings).toString(), dialogTexts(settings).isEmpty());
        List<String> correspondence = texts(follow(next(settings, tap(settings, R.string.SETTINGS_ENTRY_CORRESPONDENCE_DATA))));
        System.out.println("correspondence data: " + correspondence);
        assertTrue(correspondence.toString(), correspondence.contains("1 Sample Street, 00-001 Warsaw"));
        assertTrue(correspondence.toString(), correspondence.contains("client1@mail.example"));
        List<String> limits = texts(follow(next(settings, tap(settings, R.string.SETTINGS_ENTRY_LIMITS))));
        System.out.println("limits: " + limits);
        assertTrue(limits.toString(), limits.contains("20,000.00 PLN"));
        assertTrue(limits.toString(), limits.contains("5,000.00 PLN"));
        List<String> method = texts(follow(next(settings, tap(settings, R.string.SETTING_AUTHENTICATION_METHOD))));
        System.out.println("authentication method: " + method);
        assertTrue(method.toString(), method.contains("Mobile token"));
        System.out.println("bank: " + bank.getLog());
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET GD:EMB_Correspondence_Data"));
        assertTrue(bank.getLog().toString(), bank.getLog().contains("77 0 GET GD:EMB_Authentication_Method"));
    }

    /**
     * Logs in (unless the app's own activation, activateWithToken(), logged it in already), chooses the personal
     * profile as window -5 offers it and opens the settings list (window -56).
     */
    static FragmentActivity settings() {
        if (component().getPreffer().getPrefs(ActivationPreferences.class).getAppId() == null) {
            logIn();
        }
        BankTestApplication.chooseProfile();
        FragmentActivity screen = (FragmentActivity) open(-56);
        System.out.println("window -56: " + texts(screen));
        return screen;
    }

    /** Taps the settings row with the given label. */
    public static int tap(FragmentActivity settings, int label) {
        InvestSettingsListView view = null;
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof InvestSettingsListView) {
                view = (InvestSettingsListView) fragment;
            }
        }
        assertNotNull("no settings list", view);
        ListView list = view.findListView();
        String name = settings.getString(label);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getController().items.size(); i++) {
            names.add(view.getController().items.get(i).name());
            if (names.get(i).equals(name)) {
                list.setSelection(i);
                idle();
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                idle();
                return i;
            }
        }
        throw new AssertionError(name + " not in " + names);
    }

    public static Intent next(Activity screen, int row) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("row " + row + " opened nothing; dialogs: " + dialogTexts((FragmentActivity) screen) + "; errors: "
                + ErrorHandler.getErrors(), next);
        return next;
    }

    /**
     * Starts the intent and the activities it starts in turn (the application's window helper goes through
     * NonContextActivity, which the manifest gives ACTION_NON_CONTEXT_ACTIVITY); returns the last one.
     */
    static Activity follow(Intent intent) {
        Intent next = resolve(intent);
        if (next.getComponent().getClassName().equals(NonContextActivity.class.getName())) {
            start(next);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("NonContextActivity started nothing", next);
            next = resolve(next);
        }
        assertFalse("error screen: " + next.getStringExtra("MESSAGE") + " " + ErrorHandler.getErrors(),
                next.getComponent().getClassName().equals(ErrorActivity.class.getName()));
        return start(next);
    }

    /** An implicit intent (ACTION_NON_CONTEXT_ACTIVITY, ACTION_COMMON_ACTIVITY) made explicit as the manifest resolves it. */
    static Intent resolve(Intent intent) {
        if (intent.getComponent() == null) {
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertNotNull("nothing resolves " + intent, info);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return intent;
    }

    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1000);
        // A tap on the cell's image: the colour cells listen on the image, the shape cells on the whole cell.
        View cell = list.findViewHolderForAdapterPosition(position).itemView;
        View image = cell.findViewById(R.id.login_settings_image);
        (image.hasOnClickListeners() ? image : cell).performClick();
        idle();
    }

    @SafeVarargs
    static <E extends Enum<E>> Object[] nonNone(E... values) {
        List<E> list = new ArrayList<>();
        for (E value : values) {
            if (!value.name().equals("NONE")) {
                list.add(value);
            }
        }
        return list.toArray();
    }
}
