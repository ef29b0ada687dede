/*
 * Drives the login screen: a four-cell masked PIN field and a fingerprint button both build a
 * LoginAuthPost and send it through loginAuthPresenter, whose OK handler reports true as the
 * fragment's Boolean result and whose warning handler clears the field. onCreate registers the
 * response handlers and action callbacks before it may start a fingerprint read, and onCreateView
 * and onViewCreated build the views that setupPasswordView and updateFingerprintButton then wire.
 * When the typed input reaches PASSWORD_LENGTH, the button is enabled and, while sessionInfo is
 * not ready, the login is sent at once. Shared flags (the failure counter, wasDialogVisible,
 * isDemoDialogWasShow) decide which dialogs appear again, and sessionInfo.isReady() switches most
 * branches to a prefilled path with no fingerprint login.
 */
package app.access;

import a.deactivate.DeactivateAction;
import app.window.DefaultActionResolver;
import app.navigation.BackHandler;
import app.action4.ActionHandler;
import app.albeno.SerializableAlbeNo;
import app.albeno.SerializableBooleanStore;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication3.PostCommunicationTask;
import app.communication3.PostRequests;
import app.dialog2.DialogListener;
import app.fingerprint.FingerprintManagerProvider;
import app.fingerprint.FingerprintPreferences;
import app.fingerprint2.FingerprintResultCallback;
import app.format.AppRestarter;
import app.invest2.InvestBaseFragment;
import app.loginsettings.SecureLoginPreferences;
import app.preferences.ActivationPreferences;
import app.progress4.ProgressDialogFragment;
import app.resources.TextResources;
import app.session.ProfileManager;
import app.util2.ResourceUtils;
import app.window.ManagerHolder;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorrebex.android.datatypes.LoginType;
import com.dorrebex.android.posts.loginauth.LoginAuthPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.communication.query.serializer.request.PostInfo;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.databinding.LoginFragmentBinding;
import eu.pelravex.mobilebanking.invest.ui.PlusCommonActivity;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginColor;
import eu.pelravex.mobilebanking.invest.ui.access.settings.SecureLoginShape;
import eu.pelravex.mobilebanking.invest.ui.form.item.InvestMaskPasswordView;
import eu.pelravex.utils.annotations.Parameter;
import eu.pelravex.utils.annotations.SaveState;

import javax.inject.Inject;

/**
 * Fragment with a Boolean result: true after an OK login response, false on back press, or
 * whatever value the SerializableAlbeNo and SerializableBooleanStore callbacks deliver. It
 * implements BackHandler so that onBackPressed can consume the back key.
 */
public class LoginFragment extends InvestBaseFragment<Boolean> implements BackHandler {

    /**
     * Tags under which the dialog manager shows each dialog, so the dialogs opened by the methods
     * below can be told apart.
     */
    public static final String DEMO_DIALOG_TAG = "IS_DEMO_DIALOG";
    public static final String ENABLE_IN_OS_DIALOG_TAG = "ENABLE_IN_OS_DIALOG";
    public static final String ENABLE_IN_SETTING_DIALOG_TAG = "ENABLE_IN_SETTING_DIALOG";
    public static final String FINGERPRINT_UNAVAILABLE_DIALOG_TAG = "FINGERPRINT_UNAVAILABLE_DIALOG";
    public static final String LOGIN_TO_DEMO_DIALOG_TAG = "LOGIN_TO_DEMO_DIALOG";
    public static final String REACHED_MAX_ATTEMPT_DIALOG_TAG = "REACHED_MAX_ATTEMPT_DIALOG_TAG";
    public static final String REACTIVATE_QUESTION_TAG = "REACTIVATE_QUESTION_TAG";
    /**
     * Sets both the number of cells and the length TextLengthWatcher waits for. The editable-flag arrays
     * below are sized from it too.
     */
    public static final int PASSWORD_LENGTH = 4;
    /**
     * Passed as TextLengthWatcher's second bound in setupPasswordView.
     */
    public static final int NO_VALUE = -1;
    /**
     * Failure count at which handleFingerprintResult closes the fingerprint dialog; failures keep
     * being counted after that.
     */
    public static final int FINGERPRINT_WARNING_ATTEMPTS = 3;
    /**
     * Failure count at which fingerprint login is switched off and the counter restarts at 0; see
     * handleFingerprintResult.
     */
    public static final int FINGERPRINT_MAX_ATTEMPTS = 5;
    public static final String LIMIT_COUNTER_KEY = "LIMIT_COUNTER";
    public static final String IS_DIALOG_VISIBLE_KEY = "IS_DIALOG_VISIBLE";
    public static final String IS_DEMO_DIALOG_WAS_SHOW_KEY = "IS_DEMO_DIALOG_WAS_SHOW";
    public static final String LOGIN_AUTH_TAG = "LOGIN_AUTH";
    public static final String FIRST_LOGIN_ARG = "IS_FIRST_LOGIN";
    /**
     * Consecutive FAILURE results, annotated to be saved under LIMIT_COUNTER_KEY.
     */
    @SaveState(LIMIT_COUNTER_KEY)
    private int fingerprintFailedCounter = 0;
    /**
     * Starts true so the first onCreate may start the fingerprint read. dismissFingerprintDialog
     * and a CANCEL result clear it, which stops showFingerprintPromptIfNeeded from starting the
     * read again.
     */
    @SaveState(IS_DIALOG_VISIBLE_KEY)
    private boolean wasDialogVisible = true;
    /**
     * Set once showDemoDialog has shown its dialog, so that dialog appears at most once.
     */
    @SaveState(IS_DEMO_DIALOG_WAS_SHOW_KEY)
    private boolean isDemoDialogWasShow = false;
    /**
     * Filled from the FIRST_LOGIN_ARG argument that newInstance puts into the bundle.
     */
    @Parameter(LoginFragment.FIRST_LOGIN_ARG)
    private boolean firstLogin;
    /**
     * Its isReady() flag selects the branch in most methods here; onBackPressed resets it to
     * false.
     */
    @Inject
    public ProfileManager sessionInfo;
    @Inject
    public ActivationPreferences activationPreferences;
    @Inject
    public FingerprintPreferences fingerprintPreferences;
    @Inject
    public SecureLoginPreferences secureLoginPreferences;
    /**
     * Sends LoginAuthPost requests for both password and fingerprint login. It is created in
     * onCreate, so submitLogin and handleFingerprintResult must not run before that.
     */
    public PostCommunicationTask<PackageMap, PostInfo> loginAuthPresenter;
    public InvestMaskPasswordView passwordView;
    /**
     * Set in onCreateView. updateFingerprintButton and onViewCreated read it, so neither may run
     * earlier.
     */
    public LoginFragmentBinding binding;

    public static LoginFragment newInstance(boolean firstLogin) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(LoginFragment.FIRST_LOGIN_ARG, firstLogin);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Always consumes the back key. When this is not a first login, it first executes a
     * DefaultActionResolver and restarts the app; in every case it reports false as the result and
     * clears the session's ready flag.
     */
    @Override
    public boolean onBackPressed() {
        if (!isFirstLogin()) {
            getActionProvider().execute(new DefaultActionResolver());
            AppRestarter.restart();
        }
        setResult(false);
        sessionInfo.setReady(false);
        return true;
    }

    @Override
    public String getViewIdentifier() {
        return "-4";
    }

    @Override
    public String getIndexValue() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowTitleRes(R.string.LOGIN_WINDOW_TITLE);

        // An OkResult goes to OkActionHandler and a WarningResult to WarningActionHandler, both
        // bound to this fragment, and a ProgressDialogFragment is set as the request's navigator.
        loginAuthPresenter = PostRequests.createPackageMapRequest(this, LOGIN_AUTH_TAG, getActionProvider());
        loginAuthPresenter.forCaller(ResponseResultFactory.OkResult.class).registerWithValue(OkActionHandler.class, this);
        loginAuthPresenter.forCaller(ResponseResultFactory.WarningResult.class).registerWithValue(WarningActionHandler.class, this);
        loginAuthPresenter.setNavigator(ProgressDialogFragment.Companion.newInstance(getFragmentManager()));

        // Either of these two actions completes the fragment with the Boolean value it delivers,
        // without any login request.
        getActionProvider().forAction(SerializableAlbeNo.class).setCallback((k, v) -> LoginFragment.this.setResult(v));

        getActionProvider().forAction(SerializableBooleanStore.class).setCallback((k, v) -> LoginFragment.this.setResult(v));

        // Routes fingerprint read results to handleFingerprintResult. It is registered before
        // showFingerprintPromptIfNeeded below can execute the read.
        getActionProvider().forAction(FingerprintResultCallback.class).setCallback((k, v) -> handleFingerprintResult(k, v));

        // Each acts only when its flags allow: the ready-state dialog once, and the fingerprint
        // read only when enabled, available, not ready and not cancelled earlier.
        showDemoDialog();
        showFingerprintPromptIfNeeded();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before updateFingerprintButton runs, since that method reads its
        // fingerprint view.
        binding = LoginFragmentBinding.inflate(inflater, container, false);
        updateFingerprintButton(binding);
        // openCommonActivity casts the host to PlusCommonActivity, so on a non-first login this
        // fragment must be hosted by that activity.
        if (!isFirstLogin()) {
            openCommonActivity();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated each time the screen resumes, so changes to fingerprint availability or to
        // the preference made meanwhile show up on the button.
        updateFingerprintButton(binding);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        boolean[] charactersEditable = new boolean[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            charactersEditable[i] = true;
        }

        int fillColor = ResourceUtils.getColorFromAttr(getContext(), R.attr.mask_password_cell_fill_color);

        // The masked field is built in code with PASSWORD_LENGTH cells, then added centred into
        // loginPasswordContainer; setupPasswordView must run after it exists.
        passwordView = new InvestMaskPasswordView(getContext(), PASSWORD_LENGTH, true, fillColor,
                getResources().getDimension(R.dimen.masked_font_size));
        passwordView.setIsLoginFrag(true);
        passwordView.setId(R.id.mask_password_view);
        passwordView.setCharacterEditable(charactersEditable, PASSWORD_LENGTH, PASSWORD_LENGTH);
        passwordView.setFocusable(true);
        passwordView.setFocusableInTouchMode(true);
        passwordView.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(getContext(), R.attr.sh_mask_password_background));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        binding.loginPasswordContainer.addView(passwordView, layoutParams);
        // Starts disabled. The length watcher in setupPasswordView enables it once every cell is
        // filled, or setupPasswordView enables it directly in the ready state.
        binding.loginButton.setEnabled(false);
        setupPasswordView();

        // Enter or D-pad centre on key-down is always consumed, but it submits only when the login
        // button is enabled; key-up and other keys are passed on.
        binding.loginForgotPassword.setOnKeyListener((v1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                    if (binding.loginButton.isEnabled()) {
                        submitLogin();
                    }
                    return true;
                }
            }
            return false;
        });

        binding.loginButton.setOnClickListener(view -> {
            if (LoginFragment.this.binding.loginButton.isEnabled()) {
                submitLogin();
            }
        });
        binding.loginLinkContainer.setVisibility(View.VISIBLE);
        binding.loginForgotPasswordHelp.setImageResource(ResourceUtils.getResourceIdFromAttr(getContext(), R.attr.ic_helpico));
        // Clicking this view runs fingerprintClickListener, which shows either the unavailable
        // dialog or the reactivate question rather than logging in.
        binding.loginForgotPassword.setOnClickListener(fingerprintClickListener);
    }

    public final boolean isFirstLoginSession() {
        return isFirstLogin();
    }

    public final void openCommonActivity() {
        ((PlusCommonActivity) getActivity()).clearNavigationIcon();
    }

    /**
     * Enabling has a side effect: while the session is not ready it submits at once, so filling
     * the last cell logs in without a button press. Disabling never submits.
     */
    public final void setLoginButtonEnabled(boolean isEnabled) {
        View loginButton = binding.loginButton;
        if (loginButton != null) {
            loginButton.setEnabled(isEnabled);
            loginButton.setFocusable(isEnabled);
        }
        if (isEnabled && !sessionInfo.isReady()) {
            submitLogin();
        }
    }

    /**
     * Overwrites the stored initial vector and token, turns fingerprint login off, then repaints
     * the button grey with one of the non-login click handlers.
     */
    public final void resetFingerprint() {
        fingerprintPreferences.setFingerprintInitialVector("");
        fingerprintPreferences.setFingerprintToken("");
        fingerprintPreferences.setFingerprintEnabled(false);
        updateFingerprintButton(binding);
    }

    /**
     * Sends a STANDARD login with the activated login name and the field's text copied into a
     * SecureCharSequence. Because of short-circuiting, validatePassword and its empty-field dialog
     * run only when alwaysTrue() returns true, and a failed check then sends nothing. When
     * alwaysTrue() returns false, the request is sent without that check.
     */
    public final void submitLogin() {
        if (!(loginAuthPresenter.alwaysTrue() && !validatePassword(passwordView.getText()))) {
            final LoginAuthPost request =
                    new LoginAuthPost().setFFlag(isFirstLoginSession())
                            .setLogin(activationPreferences.getLogin())
                            .setType(LoginType.STANDARD)
                            .setPassword(new SecureCharSequence(passwordView.getText().toString().toCharArray()));
            loginAuthPresenter.execute(request, FlagPair.DEFAULT);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void updateFingerprintButton(LoginFragmentBinding binding) {
        FingerprintManagerProvider fingerprintManager = new FingerprintManagerProvider();
        binding.fingerprint.setBackground(getResources().getDrawable(R.drawable.oval_grey));

        // An unavailable scanner forces the preference off, so later checks, including
        // showFingerprintPromptIfNeeded, see fingerprint login as disabled.
        if (!fingerprintManager.isFingerprintAvailable()) {
            fingerprintPreferences.setFingerprintEnabled(false);
        }

        if (fingerprintPreferences.isFingerprintEnabled(false) && !sessionInfo.isReady() && fingerprintManager.isFingerprintAvailable()) {
            binding.fingerprint.setBackground(getResources().getDrawable(R.drawable.oval_green));
            binding.fingerprint.setOnClickListener(view -> getActionProvider().execute(new FingerprintResultCallback()));
        } else if (sessionInfo.isReady()) {
            binding.fingerprint.setOnClickListener(view -> showDemoUnavailableDialog());
        } else if (!fingerprintManager.isFingerprintAvailable()) {
            binding.fingerprint.setOnClickListener(view -> showScannerUnavailableDialog());
        } else if (!fingerprintManager.isHardwareDetected()) {
            binding.fingerprint.setOnClickListener(view -> showFingerprintUnsupportedDialog());
        } else {
            binding.fingerprint.setOnClickListener(view -> showBiometricsHintDialog());
        }
    }

    /**
     * Sets a phone-style keypad, masked characters, a length watcher that drives the button, and
     * the Done action. It then either prefills the field in the ready state or applies the stored
     * secure-login shape and colour.
     */
    public void setupPasswordView() {
        // all characters editable
        boolean[] listAreOpenToEdit = new boolean[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            listAreOpenToEdit[i] = true;
        }
        passwordView.setCharacterEditable(listAreOpenToEdit, PASSWORD_LENGTH, PASSWORD_LENGTH);
        passwordView.setInputType(InputType.TYPE_CLASS_PHONE);
        passwordView.setTransformationMethod(new PasswordTransformationMethod());
        // TextLengthWatcher reports whether the input reached PASSWORD_LENGTH, and its result enables or
        // disables the button. NO_VALUE is passed as its second bound.
        TextLengthWatcher amountField = new TextLengthWatcher(PASSWORD_LENGTH, NO_VALUE) {
            @Override
            public void onStateChanged(Boolean result) {
                LoginFragment.this.setLoginButtonEnabled(result);
            }
        };
        passwordView.addTextChangedListener(amountField);
        passwordView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);

        // In the ready state the field gets a fixed value and the button is enabled directly.
        // Because the session is ready, setLoginButtonEnabled does not submit by itself.
        if (sessionInfo.isReady()) {
            passwordView.setText("1234");
            passwordView.requestFocus();
            setLoginButtonEnabled(true);
        } else if (secureLoginPreferences.getSecureSettingsOn(false)) {
            passwordView.setDrawShapesForEmptyFields(true);
            SecureLoginShape shape = secureLoginPreferences.getSecureLoginShape(SecureLoginShape.NONE);
            shape.refresh();
            passwordView.setSecureLoginShape(shape);
            passwordView.setSecureLoginColor(secureLoginPreferences.getSecureLoginColor(SecureLoginColor.NONE));
        }
    }

    /**
     * Shows the LOGIN_TO_DEMO_DIALOG_TAG dialog only in the ready state and only once, then
     * records this in isDemoDialogWasShow.
     */
    public final void showDemoDialog() {
        if (sessionInfo.isReady() && !isDemoDialogWasShow) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.message = TextResources.getString(R.string.LOGON_START_DEMO_FREE_PASSWORD);
            getManager().getDialogManager().showDialog(LOGIN_TO_DEMO_DIALOG_TAG, builder.setSubtitleRes(R.string.Close).build(), null);
            isDemoDialogWasShow = true;
        }
    }

    public final void showBiometricsHintDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = TextResources.getString(R.string.LOGIN_BIOMETRICS_HINT);
        getManager().getDialogManager().showDialog(ENABLE_IN_SETTING_DIALOG_TAG, builder.setSubtitleRes(R.string.Close).build(), null);
    }

    public final void showScannerUnavailableDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = TextResources.getString(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER_TITLE);
        builder.message = TextResources.getString(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER);
        getManager().getDialogManager().showDialog(ENABLE_IN_OS_DIALOG_TAG, builder.setSubtitleRes(R.string.Close).build(), null);
    }

    /**
     * Starts a fingerprint read only when the preference is on, the session is not ready, the last
     * read was neither cancelled nor dismissed, and the scanner is available.
     */
    public final void showFingerprintPromptIfNeeded() {
        if (fingerprintPreferences.isFingerprintEnabled(false) && !sessionInfo.isReady() && wasDialogVisible && new FingerprintManagerProvider().isFingerprintAvailable()) {
            getActionProvider().execute(new FingerprintResultCallback());
            wasDialogVisible = true;
        }
    }

    public final void showDemoUnavailableDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = TextResources.getString(R.string.UnavailableInDemoVersion);
        getManager().getDialogManager().showDialog(DEMO_DIALOG_TAG, builder.setSubtitleRes(R.string.Close).build(), null);
    }

    /**
     * Attached to loginForgotPassword in onViewCreated.
     */
    public View.OnClickListener fingerprintClickListener = view -> {
        if (sessionInfo.isReady()) {
            showDemoUnavailableDialog();
        } else {
            showReactivateDialog();
        }
    };

    public final void showFingerprintBlockedDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = TextResources.getString(R.string.LOGIN_BIOMETRICS_BLOCKED_TITLE);
        builder.message = TextResources.getString(R.string.LOGIN_BIOMETRICS_BLOCKED);
        getManager().getDialogManager().showDialog(REACHED_MAX_ATTEMPT_DIALOG_TAG, builder.setSubtitleRes(R.string.Close).build(), null);
    }

    /**
     * The positive button executes a DeactivateAction(true), and the negative button just
     * dismisses the dialog. The event is cast to ButtonClickedEvent only after its type is
     * checked, so other event types are ignored.
     */
    public DialogListener reactivateDialogListener = (event, dialog) -> {
        if (event.getEventType() == EventType.BUTTON_CLICKED && ((ButtonClickedEvent) event).getClickedButton() == DialogInterface.BUTTON_POSITIVE) {
            getManager().getActionProvider().execute(new DeactivateAction(true));
        } else if (event.getEventType() == EventType.BUTTON_CLICKED && ((ButtonClickedEvent) event).getClickedButton() == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
    };


    /**
     * The Yes label goes through setSubtitleRes and No through setTitleRes, the same builder calls
     * the single-button dialogs use for Close; reactivateDialogListener handles the answer.
     */
    public final void showReactivateDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = TextResources.getString(R.string.LOGON_MSG_QUERY_REACTIVATE);
        AlertDialogBuilder questionBuilder = builder.setSubtitleRes(R.string.STR_QUESTION_YES)
                .setTitleRes(R.string.STR_QUESTION_NO);
        getManager().getDialogManager().showDialog(REACTIVATE_QUESTION_TAG, questionBuilder.build(), reactivateDialogListener);
    }

    public final void showFingerprintUnsupportedDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = TextResources.getString(R.string.BIOMETRICS_NOT_SUPPORTED);
        getManager().getDialogManager().showDialog(FINGERPRINT_UNAVAILABLE_DIALOG_TAG, builder.setSubtitleRes(R.string.Close).build(), null);
    }

    /**
     * Returns false and shows the PASSWORD_ERROR dialog for null or empty text. Any non-empty text
     * passes, because length is not checked here.
     */
    public final boolean validatePassword(CharSequence password) {
        if (TextUtils.isEmpty(password)) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(R.string.INFORMATION_TITLE, R.string.LOGIN_PASSWORD_NOT_EMPTY).setSubtitleRes(R.string.OK);
            getManager().getDialogManager().showDialog("PASSWORD_ERROR", dialogBuilder.build(), null);
            return false;
        }
        return true;
    }

    /**
     * Handles an OK login response: the fragment result becomes true, and processing completes
     * with ProcessMode(true).
     */
    public class OkActionHandler extends ActionHandler<ResponseResultFactory.OkResult, ProcessMode, ManagerHolder> {

        @Override
        public void onSuccess(ResponseResultFactory.OkResult action) {
            LoginFragment.this.setResult(true);
            complete(new ProcessMode(true));
        }
    }

    /**
     * On a warning response the field is cleared so the user types again, and processing completes
     * with a default ProcessMode.
     */
    public class WarningActionHandler extends ActionHandler<ResponseResultFactory.WarningResult, ProcessMode, ManagerHolder> {

        @Override
        public void onSuccess(ResponseResultFactory.WarningResult action) {
            passwordView.setText("");
            complete(new ProcessMode());
        }
    }

    /**
     * Also clears wasDialogVisible, so showFingerprintPromptIfNeeded will not start the read
     * again.
     */
    public final void dismissFingerprintDialog() {
        getManager().getDialogManager().dismissDialog("FINGERPRINT_DIALOG_TAG");
        wasDialogVisible = false;
    }

    /**
     * SUCCESS sends a BIOMETRICS_PASSWORD login with the secret from the read, CONFIG_CHANGED
     * disables fingerprint through resetFingerprint, and CANCEL clears wasDialogVisible. FAILURE
     * counts attempts: failures 1 and 2 do nothing, 3 closes the dialog, 4 does nothing, and 5
     * resets the counter to 0, closes the dialog, disables fingerprint and shows the blocked
     * dialog. Any other status is ignored.
     */
    private void handleFingerprintResult(FingerprintResultCallback event, FingerprintReadResult result) {
        switch (result.status) {
            case SUCCESS:
                LoginAuthPost post = new LoginAuthPost().setFFlag(isFirstLoginSession()).setPassword(result.secureText).setType(LoginType.BIOMETRICS_PASSWORD);
                loginAuthPresenter.execute(post, FlagPair.DEFAULT);
                break;
            case CONFIG_CHANGED:
                resetFingerprint();
                break;
            case FAILURE:
                fingerprintFailedCounter++;
                if (fingerprintFailedCounter == FINGERPRINT_WARNING_ATTEMPTS) {
                    dismissFingerprintDialog();
                }
                if (fingerprintFailedCounter == FINGERPRINT_MAX_ATTEMPTS) {
                    fingerprintFailedCounter = 0;
                    dismissFingerprintDialog();
                    resetFingerprint();
                    showFingerprintBlockedDialog();
                }
                break;
            case CANCEL:
                wasDialogVisible = false;
                break;
        }
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }
}
