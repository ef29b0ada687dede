/*
 * Runs a login screen that takes a four-digit numeric password or a fingerprint-decrypted password
 * and sends it as a LoginAuthPost through a repository created in onCreate. A success result makes
 * the window finish with true, and a failure result empties the password field. onCreate wires the
 * repository outcomes and the biometric event handlers, and it may show the demo notice and start
 * fingerprint decryption at once. onCreateView and onResume choose what the fingerprint button
 * does, and onViewCreated builds the masked password view that submitLogin reads. The failure
 * counter and the dialog flags are annotated for saved state, so they survive recreation of the
 * fragment.
 */
package eu.pelravex.mobilebanking.invest.ui.access;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;

import biometrics.BiometricsNotSupportedEvent;
import biometrics.BiometricsUnavailableEvent;
import bus.BusListener;
import cache.SessionCache;
import databinding.LoginFragmentBinding;
import login.ActionContext;
import login.ActionResult;
import login.LoginResults;
import navigation.LogoutEvent;
import request.RequestMode;
import security.SecurityChecker;
import session.UserSession;

import com.dorrebex.android.datatypes.LoginType;
import com.dorrebex.android.posts.loginauth.LoginAuthPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.dialog.ButtonEvent;
import eu.pelravex.android.dialog.DialogCallback;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.base.dialog.AlertDialogFragment;
import eu.pelravex.android.finance.base.window.actions.WindowAction;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.repository.Repositories;
import eu.pelravex.android.finance.repository.Repository;
import eu.pelravex.android.finance.utils.CleanupUtils;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.fingerprint.FingerprintAvailability;
import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;
import eu.pelravex.mobilebanking.fingerprint.FingerprintSettings;
import eu.pelravex.mobilebanking.fingerprint.decrypt.FingerprintDecryptEvent;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.ui.PlusCommonActivity;
import eu.pelravex.mobilebanking.invest.ui.PlusSimpleWindow;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginColor;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginSettings;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginShape;
import eu.pelravex.mobilebanking.invest.ui.form.item.InvestMaskPasswordView;
import eu.pelravex.mobilebanking.invest.ui.settings.deactivate.DeactivateRequest;
import eu.pelravex.mobilebanking.ui.progress.PlusProgressManager;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import javax.inject.Inject;

/**
 * The Boolean type argument is the window result: true after a successful login and false after a
 * back press.
 */
public class LoginFragment extends PlusSimpleWindow<Boolean> implements BusListener {

    /**
     * Saved-state key for wasDialogVisible.
     */
    private static final String DIALOG_VISIBLE_KEY = "IS_DIALOG_VISIBLE";
    public static final String FIRST_LOGIN_KEY = "IS_FIRST_LOGIN";
    /**
     * Key passed to Repositories.create when the login repository is built.
     */
    private static final String LOGIN_AUTH_KEY = "LOGIN_AUTH";
    public static final String LIMIT_COUNTER_KEY = "LIMIT_COUNTER";
    /**
     * Tags for dialogs shown through the scope's dialog manager; MAX_ATTEMPT_DIALOG_TAG is shown
     * both by the fifth-failure branch and by showBlockedDialog.
     */
    public static final String DEMO_DIALOG_TAG = "IS_DEMO_DIALOG";
    public static final String ENABLE_IN_SETTING_DIALOG_TAG = "ENABLE_IN_SETTING_DIALOG";
    public static final String LOGIN_TO_DEMO_DIALOG_TAG = "LOGIN_TO_DEMO_DIALOG";
    public static final String ENABLE_IN_OS_DIALOG_TAG = "ENABLE_IN_OS_DIALOG";
    public static final String FINGERPRINT_UNAVAILABLE_DIALOG_TAG = "FINGERPRINT_UNAVAILABLE_DIALOG";
    public static final String MAX_ATTEMPT_DIALOG_TAG = "REACHED_MAX_ATTEMPT_DIALOG_TAG";
    public static final String REACTIVATE_QUESTION_TAG = "REACTIVATE_QUESTION_TAG";
    private static final String DEMO_DIALOG_WAS_SHOWN_KEY = "IS_DEMO_DIALOG_WAS_SHOW";
    /**
     * Decides demo mode: it prefills the password, stops auto-submit, skips fingerprint login, and
     * is reset to false on back press.
     */
    @Inject
    protected SecurityChecker demoSession;

    @Inject
    protected UserSession userSession;

    @Inject
    protected FingerprintSettings fingerprintSettings;

    @Inject
    protected SecureLoginSettings secureSettings;

    /**
     * When true, onCreateView does not lock navigation and a back press skips the logout event and
     * the session cache cleanup.
     */
    @Parameter("IS_FIRST_LOGIN")
    private boolean firstLogin;

    private LoginFragmentBinding binding;
    /**
     * Created in onCreate; submitLogin checks isReady on it before it posts anything.
     */
    private Repository<PackageMap, PostInfo> repository;
    /**
     * Created in onViewCreated; submitLogin and ClearPasswordAction both dereference it, so they
     * need the view to exist.
     */
    private InvestMaskPasswordView passwordView;

    public static final int PASSWORD_LENGTH = 4;
    public static final int UNSET_VALUE = -1;
    /**
     * The failure counter goes up by one on each FAILURE result. At 3 the prompt is dismissed. At
     * 5 the counter goes back to 0, the stored credentials are cleared and the blocked dialog is
     * shown; for example, failures 1, 2, 3 dismiss the prompt and failures 4, 5 block.
     */
    public static final int FINGERPRINT_WARNING_THRESHOLD = 3;
    public static final int FINGERPRINT_BLOCK_THRESHOLD = 5;

    /**
     * Starts true so the first creation may open the fingerprint prompt automatically. CANCEL or a
     * dismiss sets it false, so a recreated fragment does not reopen the prompt.
     */
    @SaveState(DIALOG_VISIBLE_KEY)
    private boolean wasDialogVisible = true;

    /**
     * Kept in saved state so that recreating the fragment does not restart the count toward the
     * block threshold.
     */
    @SaveState(LIMIT_COUNTER_KEY)
    private int fingerprintFailedCounter = 0;
    /**
     * Kept in saved state so the demo notice in onCreate is shown once rather than on each
     * recreation.
     */
    @SaveState(DEMO_DIALOG_WAS_SHOWN_KEY)
    private boolean isDemoDialogWasShow = false;

    /**
     * Listener passed with the reactivate question dialog; both methods that show that dialog
     * reuse this same instance.
     */
    private DialogCallback reactivateListener = new ReactivateDialogListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.LOGIN_WINDOW_TITLE);

        // The repository must exist and have its result actions registered before any post,
        // because both submitLogin and the fingerprint SUCCESS branch post through it.
        repository = Repositories.create(this, LOGIN_AUTH_KEY);
        // A Success result runs EnableLoginAction and a Failure result runs ClearPasswordAction,
        // each bound to this fragment.
        repository.on(LoginResults.Success.class).perform(EnableLoginAction.class, this);
        repository.on(LoginResults.Failure.class).perform(ClearPasswordAction.class, this);

        repository.setProgressHandler(PlusProgressManager.Companion.create(getFragmentManager()));
        // The handlers are registered before the FingerprintDecryptEvent may be posted below, so
        // that event has a handler when it arrives.
        getActions().on(BiometricsUnavailableEvent.class).handle(new BiometricsUnavailableHandler(this));
        getActions().on(BiometricsNotSupportedEvent.class).handle(new BiometricsNotSupportedHandler(this));
        getActions().on(FingerprintDecryptEvent.class).handle(new FingerprintResultHandler(this));
        // Shows the demo notice once and marks it as shown, so a restored state skips it.
        if (demoSession.isDemo() && !isDemoDialogWasShow) {
            AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.LOGON_START_DEMO_FREE_PASSWORD).setPositiveButton(R.string.Close);
            getScope().getDialogs().show(LOGIN_TO_DEMO_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
            isDemoDialogWasShow = true;
        }
        // All four must hold to start decryption at once: fingerprint enabled in settings, not
        // demo, the prompt not dismissed earlier, and scanner hardware present.
        if (fingerprintSettings.isFingerprintEnabled(false) && !demoSession.isDemo() && wasDialogVisible && new FingerprintAvailability().isHardwareAvailable()) {
            getActions().post(new FingerprintDecryptEvent());
            wasDialogVisible = true;
        }
    }

    private void publishCompletion(Boolean completionStatus) {
        finishWithResult(completionStatus);
    }

    /**
     * Handles the status of a fingerprint read; statuses outside the four cases are ignored.
     */
    void onFingerprintResult(FingerprintReadResult fingerprintResult) {
        switch (fingerprintResult.getStatus()) {
            case SUCCESS:
                // The decrypted password is sent with the biometric login type and the first-login
                // flag; unlike submitLogin, no login name is set.
                LoginAuthPost post = new LoginAuthPost()
                    .setFFlag(getIsFirstLoginFlag())
                    .setPassword(fingerprintResult.getPassword())
                    .setType(LoginType.BIOMETRICS_PASSWORD);
                repository.post(post, RequestMode.DEFAULT);
                break;
            case CANCEL:
                // A cancelled prompt must not reopen by itself when the fragment is recreated.
                wasDialogVisible = false;
                break;
            case CONFIG_CHANGED:
                // The stored fingerprint data no longer matches, so it is wiped and the button is
                // reset to the not-enabled state.
                clearFingerprintCredentials();
                break;
            case FAILURE:
                fingerprintFailedCounter++;
                // The prompt is only dismissed at the third failure; the user can still start it
                // again from the fingerprint button.
                if (fingerprintFailedCounter == FINGERPRINT_WARNING_THRESHOLD) {
                    dismissFingerprintDialog();
                }

                if (fingerprintFailedCounter == FINGERPRINT_BLOCK_THRESHOLD) {
                    // Resetting to 0 before clearing lets a later enrolment start a fresh count.
                    fingerprintFailedCounter = 0;
                    dismissFingerprintDialog();
                    clearFingerprintCredentials();
                    AlertDialogBuilder builder = new AlertDialogBuilder().setTitle(R.string.LOGIN_BIOMETRICS_BLOCKED_TITLE).setMessage(
                        R.string.LOGIN_BIOMETRICS_BLOCKED).setPositiveButton(R.string.Close);
                    getScope().getDialogs().show(MAX_ATTEMPT_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding created here is later used by onResume and by clearFingerprintCredentials.
        binding = LoginFragmentBinding.inflate(inflater, container);
        // updateFingerprintButton targets API 23 (M). Older devices only get the legacy click
        // listener, and onResume skips the refresh for them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateFingerprintButton(binding);
        } else {
            binding.fingerprintButton.setOnClickListener(new LegacyFingerprintClickListener(this));
        }
        // Navigation is locked on every login except the first one.
        if (!getIsFirstLoginFlag()) {
            ((PlusCommonActivity) getActivity()).lockNavigation();
        }

        return binding.getRoot();
    }

    /**
     * Only shows the biometrics-not-supported dialog.
     */
    void getMenuHelper() {
        showBiometricsNotSupportedDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluating on each resume means changes to the fingerprint setting or to enrolled
        // fingers made while paused are reflected in the button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateFingerprintButton(binding);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void updateFingerprintButton(LoginFragmentBinding binding) {
        final FingerprintAvailability fingerprintUtils = new FingerprintAvailability();
        //back to origin
        binding.fingerprintButton.setBackground(getResources().getDrawable(R.drawable.oval_grey));
        // With no scanner the setting is forced off, so the enabled check that follows cannot pass
        // without hardware.
        if (!fingerprintUtils.isHardwareAvailable()) {
            fingerprintSettings.setFingerprintEnabled(false);
        }
        // Branches are checked in priority order: enabled fingerprint login, then demo, then
        // missing hardware, then no enrolled fingers, and otherwise a hint to enable it in
        // settings. For example, a non-demo device with a scanner and fingers enrolled but the
        // setting off gets the hint listener.
        if (fingerprintSettings.isFingerprintEnabled(false) && !demoSession.isDemo() && fingerprintUtils.isHardwareAvailable()) {
            binding.fingerprintButton.setBackground(getResources().getDrawable(R.drawable.oval_green));
            binding.fingerprintButton.setOnClickListener(new FingerprintLoginClickListener(this));
            return;
        }
        if (demoSession.isDemo()) {
            binding.fingerprintButton.setOnClickListener(new DemoFingerprintClickListener(this));
            return;
        }
        if (!fingerprintUtils.isHardwareAvailable()) {
            binding.fingerprintButton.setOnClickListener(new NoFingerprintHardwareClickListener(this));
            return;
        }
        if (!fingerprintUtils.hasEnrolledFingerprints()) {
            binding.fingerprintButton.setOnClickListener(new NoEnrolledFingerprintClickListener(this));
            return;
        }
        binding.fingerprintButton.setOnClickListener(new FingerprintHintClickListener(this));
    }

    /**
     * Posts the decryption event without the gating checks used in onCreate.
     */
    private void startFingerprintDecryption() {
        getActions().post(new FingerprintDecryptEvent());
    }

    void handleBiometricsUnsupportedRetry() {
        showBiometricsNotSupportedDialog();
    }

    private void showUnavailableInDemoDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.UnavailableInDemoVersion).setPositiveButton(R.string.Close);
        getScope().getDialogs().show(DEMO_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    private void showBiometricsHintDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.LOGIN_BIOMETRICS_HINT).setPositiveButton(R.string.Close);
        getScope().getDialogs().show(ENABLE_IN_SETTING_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    private void showScannerUnavailableDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setTitle(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER_TITLE).setMessage(
            R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER).setPositiveButton(R.string.Close);
        getScope().getDialogs().show(ENABLE_IN_OS_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    private void showBlockedDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setTitle(R.string.LOGIN_BIOMETRICS_BLOCKED_TITLE).setMessage(R.string.LOGIN_BIOMETRICS_BLOCKED).setPositiveButton(
            R.string.Close);
        getScope().getDialogs().show(MAX_ATTEMPT_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    private void showBiometricsNotSupportedDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.BIOMETRICS_NOT_SUPPORTED).setPositiveButton(R.string.Close);
        getScope().getDialogs().show(FINGERPRINT_UNAVAILABLE_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    private void showReactivateQuestionDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.LOGON_MSG_QUERY_REACTIVATE).setPositiveButton(R.string.STR_QUESTION_YES)
            .setNegativeButton(R.string.STR_QUESTION_NO);
        getScope().getDialogs().show(REACTIVATE_QUESTION_TAG, AlertDialogFragment.newInstance(builder), reactivateListener);
    }

    private void dismissFingerprintDialog() {
        // Clears wasDialogVisible along with the dismiss, so the prompt is not shown again
        // automatically after recreation.
        getScope().getDialogs().dismiss("FINGERPRINT_DIALOG_TAG");
        wasDialogVisible = false;
    }

    private void notifyActivity() {
        ((PlusCommonActivity) getActivity()).lockNavigation();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every one of the four cells is marked editable.
        boolean[] editableFields = new boolean[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            editableFields[i] = true;
        }

        int cell_fill_color = ResourceUtils.resolveColor(getContext(), R.attr.mask_password_cell_fill_color);

        passwordView = new InvestMaskPasswordView(getContext(), PASSWORD_LENGTH, cell_fill_color,
            getResources().getDimension(R.dimen.masked_font_size));
        passwordView.setIsLoginFrag(true);
        passwordView.setId(R.id.mask_password_view);
        passwordView.setCharacterEditable(editableFields, 4, 4);
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
        passwordView.setBackgroundResource(ResourceUtils.resolveResourceId(getContext(), R.attr.sh_mask_password_background));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // The view is added to the password layout at wrap-content size and centred horizontally.
        binding.passwordLayout.addView(passwordView, params);

        // Login stays disabled until setLoginEnabled(true) is called.
        binding.loginButton.setEnabled(false);

        // Applies the input type, masking, text watcher and IME options, and handles the demo or
        // secure-shape setup.
        configurePasswordView();

        binding.helpButton.setOnKeyListener(new LoginKeyListener(this));

        binding.loginButton.setOnClickListener(new LoginClickListener(this));

        binding.helpLayout.setVisibility(View.VISIBLE);
        binding.helpIcon.setImageResource(ResourceUtils.resolveResourceId(getContext(), R.attr.ic_helpico));
        binding.helpButton.setOnClickListener(helpClickListener);
    }

    /**
     * Initialised when the fragment is constructed, so it exists before onViewCreated attaches it.
     */
    private View.OnClickListener helpClickListener = new HelpClickListener(this);

    /**
     * Consumes the key-down of Enter or D-pad centre even while login is disabled, but only
     * submits when the button is enabled. Other keys and key-up events return false.
     */
    boolean onKeyPressed(int keyCode, KeyEvent event) {
        boolean result = false;
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
            ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_DPAD_CENTER))) {
            result = true;
            if (binding.loginButton.isEnabled()) {
                submitLogin();
            }
        }
        return result;
    }

    void onSubmitRequested() {
        if (binding.loginButton.isEnabled()) {
            submitLogin();
        }
    }

    /**
     * The ready check comes before the empty-password check, so while the repository is busy
     * neither a post nor an error dialog happens.
     */
    private void submitLogin() {
        // The empty-password check runs only while the repository is ready. When it is not ready,
        // nothing is posted.
        if (!repository.isReady()) {
            return;
        }
        boolean isPasswordValid = validatePassword(passwordView.getText());
        if (!isPasswordValid) {
            return;
        }
        // A standard login carries the session's login name, and the password is copied from the
        // field text into a char array wrapped in a SecureCharSequence.
        LoginAuthPost post = new LoginAuthPost().setFFlag(getIsFirstLoginFlag()).setLogin(userSession.getLogin()).setType(LoginType.STANDARD)
            .setPassword((new SecureCharSequence(passwordView.getText().toString().toCharArray(), (byte) 0)));
        repository.post(post, RequestMode.DEFAULT);
    }

    /**
     * Sets the window result to true and then completes the repository action.
     */
    public class EnableLoginAction extends WindowAction {
        private EnableLoginAction() {}

        @Override
        public void onExecute(ActionContext action) {
            publishCompletion(true);
            finish(new ActionResult(true));
        }
    }

    /**
     * Empties the password field so the user can type again after a rejected login, then completes
     * the action with an empty ActionResult.
     */
    public class ClearPasswordAction extends WindowAction {
        private ClearPasswordAction() {}

        @Override
        public void onExecute(ActionContext action) {
            passwordView.setText("");
            finish(new ActionResult());
        }
    }

    private void configurePasswordView() {
        boolean[] editableFields = new boolean[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            editableFields[i] = true;
        }
        passwordView.setCharacterEditable(editableFields, 4, 4);
        // The phone input class brings up a numeric keypad, and the transformation method masks
        // the typed digits.
        passwordView.setInputType(InputType.TYPE_CLASS_PHONE);
        passwordView.setTransformationMethod(new PasswordTransformationMethod());
        TextWatcher textWatcher = new PasswordTextWatcher(this);
        passwordView.addTextChangedListener(textWatcher);
        passwordView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        // In demo mode a fixed four-digit value is filled in and login is enabled. setLoginEnabled
        // does not submit in demo mode, so the user still has to press login.
        if (demoSession.isDemo()) {
            passwordView.setText("1234");
            passwordView.requestFocus();
            setLoginEnabled(true);
        } else if (secureSettings.getSecureSettingsOn(false)) {
            passwordView.setDrawShapesForEmptyFields(true);
            SecureLoginShape shape = secureSettings.getSecureLoginShape(SecureLoginShape.NONE);
            shape.refresh();
            passwordView.setSecureLoginShape(shape);
            passwordView.setSecureLoginColor(secureSettings.getSecureLoginColor(SecureLoginColor.NONE));
        }
    }

    /**
     * Enabling login outside demo mode submits at once, so any caller that passes true also starts
     * a login post.
     */
    private void setLoginEnabled(boolean enabled) {
        Button loginButton = binding.loginButton;
        if (loginButton != null) {
            loginButton.setEnabled(enabled);
            loginButton.setFocusable(enabled);
        }
        if (enabled && !demoSession.isDemo()) {
            submitLogin();
        }
    }

    /**
     * Unless this is the first login, a back press logs out and clears the session cache. It
     * always finishes with false, leaves demo mode and consumes the event.
     */
    @Override
    public final boolean handleBackPressed() {
        if (getIsFirstLoginFlag()) {
            //Do nothing
        } else {
            getActions().post(new LogoutEvent());
            CleanupUtils.clear(SessionCache.getInstance());
        }
        finishWithResult(false);
        demoSession.setDemo(false);
        return true;
    }

    @Override
    public final String getWindowId() {
        return "-4";
    }

    @Override
    public final String getWindowName() {
        return null;
    }

    /**
     * A null or empty password shows an information dialog and returns false; any other text
     * passes.
     */
    private boolean validatePassword(CharSequence password) {
        if (TextUtils.isEmpty(password)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(R.string.INFORMATION_TITLE, R.string.LOGIN_PASSWORD_NOT_EMPTY).setPositiveButton(R.string.OK);
            getScope().getDialogs().show("PASSWORD_ERROR", AlertDialogFragment.newInstance(builder), null);
            return false;
        }
        return true;
    }

    private boolean getIsFirstLoginFlag() {
        return firstLogin;
    }

    public static LoginFragment newInstance(boolean isFirstLogin) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(FIRST_LOGIN_KEY, isFirstLogin);
        LoginFragment f = new LoginFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Overwrites the stored initial vector and token with empty strings, turns the setting off and
     * redraws the button.
     */
    private void clearFingerprintCredentials() {
        fingerprintSettings.setFingerprintInitialVector("");
        fingerprintSettings.setFingerprintToken("");
        fingerprintSettings.setFingerprintEnabled(false);
        updateFingerprintButton(binding);
    }

    /**
     * Uses the same gating as onCreate before posting the decryption event.
     */
    private void showFingerprintPromptIfAvailable() {
        if (fingerprintSettings.isFingerprintEnabled(false) && !demoSession.isDemo() && wasDialogVisible && new FingerprintAvailability().isHardwareAvailable()) {
            getActions().post(new FingerprintDecryptEvent());
            wasDialogVisible = true;
        }
    }

    /**
     * Same once-only demo notice as in onCreate, guarded by the saved flag.
     */
    private void showDemoDialogIfNeeded() {
        if (demoSession.isDemo() && !isDemoDialogWasShow) {
            AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.LOGON_START_DEMO_FREE_PASSWORD).setPositiveButton(R.string.Close);
            getScope().getDialogs().show(LOGIN_TO_DEMO_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
            isDemoDialogWasShow = true;
        }
    }

    /**
     * Returns the same field as getIsFirstLoginFlag.
     */
    private boolean hasFirstLoginFlag() {
        return firstLogin;
    }


    /**
     * Same dialog and tag as showBiometricsHintDialog.
     */
    private void showEnableInSettingDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.LOGIN_BIOMETRICS_HINT).setPositiveButton(R.string.Close);
        getScope().getDialogs().show(ENABLE_IN_SETTING_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    /**
     * Same dialog and tag as showScannerUnavailableDialog.
     */
    private void showEnableInOsDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setTitle(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER_TITLE).setMessage(
            R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER).setPositiveButton(R.string.Close);
        getScope().getDialogs().show(ENABLE_IN_OS_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    /**
     * Same dialog and tag as showUnavailableInDemoDialog.
     */
    private void showDemoModeDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.UnavailableInDemoVersion).setPositiveButton(R.string.Close);
        getScope().getDialogs().show(DEMO_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    // positive answer to the reactivate question opens deactivation, negative closes the dialog
    private void handleDialogEvent(DialogEvent result, DialogFragment dialog) {
        // The cast to ButtonEvent happens only after the type is confirmed as a button click;
        // other event types and other buttons are ignored.
        if (result.getType() == EventType.BUTTON_CLICKED && ((ButtonEvent) result).getButton() == DialogInterface.BUTTON_POSITIVE) {
            getScope().getNavigator().open(new DeactivateRequest(true));
        } else if (result.getType() == EventType.BUTTON_CLICKED && ((ButtonEvent) result).getButton() == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the reactivate question again with the shared listener, so its answers are handled the
     * same way as the first time.
     */
    void showReactivateQuestionAgain() {
        AlertDialogBuilder builder = new AlertDialogBuilder().setMessage(R.string.LOGON_MSG_QUERY_REACTIVATE).setPositiveButton(R.string.STR_QUESTION_YES)
            .setNegativeButton(R.string.STR_QUESTION_NO);
        getScope().getDialogs().show(REACTIVATE_QUESTION_TAG, AlertDialogFragment.newInstance(builder), reactivateListener);
    }
}
