/*
 * Screen for switching fingerprint login, built on a checkbox and a confirm button. onCreate wires
 * a repository that posts a BiometricPost. On an OK response, that repository stores fingerprint
 * as disabled and shows the success dialog. onCreate also registers an EncryptRequest callback
 * that stores fingerprint as enabled on SUCCESS. onCreateView must run before any method that
 * reads binding, and injection must set fingerprintPreferences before onViewCreated. Pressing a
 * button on the success dialog hands a null result back through setResult.
 */
package app.fingerprint.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.action4.ActionHandler;
import app.action.ActionCallback;
import app.action.ActionProvider2;
import app.cache.FlagPair;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory;
import app.communication3.AbstractRepository;
import app.communication3.PostRequests;
import app.dataset.DataSetRegistry;
import app.dialog2.DialogEventDispatcher;
import app.dialog6.AlertDialogFragment;
import app.fingerprint.FingerprintManagerProvider;
import app.fingerprint.FingerprintPreferences;
import app.fingerprint3.EncryptRequest;
import app.invest2.InvestBaseFragment;
import app.progress4.ProgressDialogFragment;
import app.util2.ResourceUtils;
import app.window.SimpleWindow2;

import com.dorrebex.android.datatypes.BiometricType;
import com.dorrebex.android.modules.biometricdata.BiometricDataData;
import com.dorrebex.android.modules.biometricdata.BiometricDataDataSet;
import com.dorrebex.android.posts.biometric.BiometricPost;
import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.databinding.FingerprintSettingsFragmentBinding;
import eu.pelravex.model.data.BankingPackage;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FingerprintSettingsFragment extends InvestBaseFragment<Void> {
    @NotNull
    public static final String BIOMETRIC_POST_REPOSITORY_TAG = "BIOMETRIC_POST_REPOSITORY_TAG";
    @NotNull
    public static final String ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG";
    @NotNull
    public static final String NO_FINGERPRINT_DIALOG_TAG = "NO_FINGERPRINT_DIALOG_TAG";
    @NotNull
    public static final String SUCCESS_DIALOG_TAG = "SUCCESS_DIALOG_TAG";
    /**
     * Set in onCreate. Every later use throws UninitializedPropertyAccessException if onCreate has
     * not run.
     */
    public AbstractRepository<?, ?> biometricRepository;
    public FingerprintSettingsFragmentBinding binding;
    @Inject
    public FingerprintPreferences fingerprintPreferences;
    @NotNull
    public static final FingerprintSettingsFactory Companion = new FingerprintSettingsFactory(null);

    /**
     * Reads the token from the data set registered under "TB" and executes an EncryptRequest with
     * it. The reply reaches the EncryptRequest callback set up in onCreate. A missing data set
     * fails when getData is called on the null lookup.
     */
    public final void sendBiometricToken() {
        BankingPackage biometricDataDataSet = (BiometricDataDataSet) DataSetRegistry.getInstance().get("TB");
        ActionProvider2 actionProvider = getActionProvider();
        SecureCharSequence token = ((BiometricDataData) biometricDataDataSet.getData()).getBiometricData().getToken();
        Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
        actionProvider.execute(new EncryptRequest(token));
    }

    public final void showActivationErrorDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = ResourceUtils.getString(R.string.SETTINGS_WINDOW_CANNOT_ACTIVATE_FINGERPRINT);
        builder.setSubtitleRes(R.string.Close);
        // Dialogs are keyed by tag. This class attaches a button listener only to
        // SUCCESS_DIALOG_TAG, so this dialog's button never calls setResult.
        getManager().getDialogManager().showDialog(ERROR_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    public final void showNoScannerDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = ResourceUtils.getString(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER_TITLE);
        builder.message = ResourceUtils.getString(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER);
        builder.setSubtitleRes(R.string.Close);
        getManager().getDialogManager().showDialog(NO_FINGERPRINT_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    @Override
    @Nullable
    public String getViewIdentifier() {
        return null;
    }

    /**
     * Posts only when isFingerprintSwitchOn is false. Example: with the checkbox unchecked, clear
     * is true. With the checkbox checked but the stored flag off, clear is false. With both on,
     * nothing is sent.
     */
    public final void postBiometricSetting() {
        if (!isFingerprintSwitchOn()) {
            AbstractRepository abstractRepository = this.biometricRepository;
            if (abstractRepository != null) {
                BiometricPost biometricPost = new BiometricPost();
                FingerprintSettingsFragmentBinding fingerprintSettingsFragmentBinding = this.binding;
                if (fingerprintSettingsFragmentBinding != null) {
                    abstractRepository.execute(biometricPost.setType(BiometricType.FINGER).setClear(!fingerprintSettingsFragmentBinding.checkBox.isChecked()), FlagPair.DEFAULT);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("biometricRepository");
                throw null;
            }
        }
    }

    @Override
    @Nullable
    public String getIndexValue() {
        return null;
    }

    public final void showSuccessDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.message = ResourceUtils.getString(R.string.ACTIVATE_BIOMETRICS_LOGIN_METHOD_SUCCESS);
        builder.setSubtitleRes(R.string.OK_BUTTON_LABEL);
        getManager().getDialogManager().showDialog(SUCCESS_DIALOG_TAG, AlertDialogFragment.newInstance(builder), null);
    }

    /**
     * True only if the checkbox is checked and the stored preference, read with the argument
     * false, is enabled.
     */
    public final boolean isFingerprintSwitchOn() {
        FingerprintSettingsFragmentBinding fingerprintSettingsFragmentBinding = this.binding;
        if (fingerprintSettingsFragmentBinding != null) {
            return fingerprintSettingsFragmentBinding.checkBox.isChecked() && getFingerprintPreferences().isFingerprintEnabled(false);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Scanner availability is checked first. Without a scanner, no request is sent and the
     * no-scanner dialog is shown instead.
     */
    public static final void onActivateClick(FingerprintSettingsFragment fragment, View v) {
        if (new FingerprintManagerProvider().isFingerprintAvailable()) {
            fragment.postBiometricSetting();
        } else {
            fragment.showNoScannerDialog();
        }
    }

    @NotNull
    public final FingerprintPreferences getFingerprintPreferences() {
        FingerprintPreferences fingerprintPreferences2 = this.fingerprintPreferences;
        if (fingerprintPreferences2 != null) {
            return fingerprintPreferences2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fingerprintPreferences");
        throw null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        (this.biometricRepository = PostRequests.createVoidRequest(this, BIOMETRIC_POST_REPOSITORY_TAG)).forCaller(ResponseResultFactory.OkResult.class).handleWith(FingerprintDisabledHandler.class, this);
        // The repository created just above routes OkResult responses to
        // FingerprintDisabledHandler, bound to this fragment.
        AbstractRepository abstractRepository = this.biometricRepository;
        if (abstractRepository != null) {
            ProgressDialogFragment.Companion companion = ProgressDialogFragment.Companion;
            FragmentManager parentFragmentManager = getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
            // The repository is given a ProgressDialogFragment built against the parent fragment
            // manager as its navigator.
            abstractRepository.setNavigator(companion.newInstance(parentFragmentManager));
            setWindowTitleRes(R.string.SETTINGS_BIOMETRIC_ACTIVATION_TITLE);
            // The callback is registered on every onCreate. Statuses other than SUCCESS and
            // CONFIG_CHANGED are ignored, so no dialog appears for them.
            getActionProvider().forAction(EncryptRequest.class).setCallback(new ActionCallback<EncryptRequest, FingerprintReadResult>() {
                @Override
                public void onResult(EncryptRequest action, FingerprintReadResult result) {
                    handleResult(action, result);
                }

                private final void handleResult(EncryptRequest action, FingerprintReadResult result) {
                    FingerprintReadResult.Status status = result.status;
                    switch (status) {
                        case SUCCESS:
                            // The enabled flag is stored before the dialog opens, so it is already
                            // set by the time the success button calls setResult.
                            FingerprintSettingsFragment.this.getFingerprintPreferences().setFingerprintEnabled(true);
                            FingerprintSettingsFragment.this.showSuccessDialog();
                            return;
                        case CONFIG_CHANGED:
                            FingerprintSettingsFragment.this.showActivationErrorDialog();
                            return;
                        default:
                            return;
                    }
                }
            });
            // Both success paths, enabling and disabling, show this dialog, and any button on it
            // reports a null result.
            getManager().getDialogManager().attachListener(SUCCESS_DIALOG_TAG, new DialogEventDispatcher() {
                @Override
                public void onButtonClicked(ButtonClickedEvent event, int button, DialogFragment fragment1) {
                    FingerprintSettingsFragment.this.setResult(null);
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("biometricRepository");
        throw null;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without being attached to container. The binding is kept so
        // checkBox and confirm can be reached later.
        FingerprintSettingsFragmentBinding inflate = FingerprintSettingsFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNull(inflate);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FingerprintSettingsFragmentBinding fingerprintSettingsFragmentBinding = this.binding;
        if (fingerprintSettingsFragmentBinding != null) {
            fingerprintSettingsFragmentBinding.confirm.setOnClickListener(v -> onActivateClick(this, v));
            // The box is checked when the stored preference is enabled. Otherwise it keeps the
            // state the layout gives it.
            if (getFingerprintPreferences().isFingerprintEnabled(false)) {
                FingerprintSettingsFragmentBinding fingerprintSettingsFragmentBinding2 = this.binding;
                if (fingerprintSettingsFragmentBinding2 != null) {
                    fingerprintSettingsFragmentBinding2.checkBox.setChecked(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Null is rejected here. The injector writes the field directly instead of calling this
     * method.
     */
    public final void setFingerprintPreferences(@NotNull FingerprintPreferences fingerprintPreferences2) {
        Intrinsics.checkNotNullParameter(fingerprintPreferences2, "<set-?>");
        this.fingerprintPreferences = fingerprintPreferences2;
    }

    /**
     * create uses the no-argument constructor and sets no arguments on the new fragment.
     */
    public static final class FingerprintSettingsFactory {
        private FingerprintSettingsFactory() {
        }

        public FingerprintSettingsFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final FingerprintSettingsFragment create() {
            return new FingerprintSettingsFragment();
        }
    }

    /**
     * An inner class, so it can reach the enclosing fragment. Every OK response stores fingerprint
     * as disabled and shows the success dialog.
     */
    public final class FingerprintDisabledHandler extends ActionHandler<ResponseResultFactory.OkResult, ProcessMode, SimpleWindow2> {
        @Override
        public void onSuccess(@Nullable ResponseResultFactory.OkResult result) {
            FingerprintSettingsFragment.this.getFingerprintPreferences().setFingerprintEnabled(false);
            FingerprintSettingsFragment.this.showSuccessDialog();
        }
    }
}
