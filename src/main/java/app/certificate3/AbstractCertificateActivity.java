/*
 * Extracts the certificate package from an OK server result, checks its signature chain and
 * validity period, and stores the application certificate and private key before handing the
 * result to the parent's execute. initialize must run before execute, because it attaches the
 * close-app dialog listener, creates the confirmation request and loads the certificate store.
 * onSuccess sends an after-certification post through that confirmation request. A certificate
 * that is expired or not yet valid produces an information dialog whose button ends the app, and
 * any other failure is rethrown as an IllegalStateException.
 */
package app.certificate3;

import app.action.ResultCallback;
import app.action4.ValidateAction;
import app.cache.FlagPair;
import app.certificate2.AppCertificateStore;
import app.certificate2.PreferenceCertificateStore;
import app.communication.response.ProcessMode;
import app.communication.response.ResponseResultFactory.OkResult;
import app.communication3.CommunicationTask;
import app.communication3.PostCommunicationTask;
import app.communication3.PostRequests;
import app.dialog2.DialogListener;
import app.dialog6.AlertDialogFragment;
import app.prefs2.PrefsFactory;
import app.posts.AfterCertificationPost;
import app.rootcertificate.RootCertificate;
import app.security.keys.AsymmetricKeys;
import app.util2.ResourceUtils;
import app.window.CallbackHolder;

import com.dorrebex.android.modules.certificate.Certificate;
import com.dorrebex.android.modules.certificate.CertificateDataSet;
import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.legacy.banking_certification.R;
import eu.pelravex.android.finance.utils.KillApplicationAction;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

import javax.inject.Inject;

/**
 * Verifies the certificates received with an OK result and stores the application certificate.
 */
public abstract class AbstractCertificateActivity extends ValidateAction implements CommunicationTask.ResultListener {
    /**
     * Shared by the expiry dialog and the close-app listener, so the listener attached in
     * initialize is the one found when the dialog is shown.
     */
    public static final String DIALOG_TAG = "aEQW3XJUVGW45X";
    /**
     * Key passed to createVoidRequest that identifies the confirmation request within the callback
     * holder.
     */
    public static final String CONFIRMATION_REPOSITORY_KEY = "CONFIRMATION_REPOSITORY";
    /**
     * The three injected fields are null until CertificateActivityMembersInjector assigns them, so
     * initialize and execute need injection to run first.
     */
    @Inject
    public AsymmetricKeys certificateRequest;
    @Inject
    public RootCertificate rootCertificate;
    @Inject
    public PrefsFactory preffer;
    public PostCommunicationTask confirmationRepository;
    public AppCertificateStore certificatePreferences;

    /**
     * Ignores which event arrived: any event from the expiry dialog runs KillApplicationAction.
     */
    public DialogListener closeAppDialogListener = new DialogListener() {
        @Override
        public void onDialogEvent(DialogEvent event, androidx.fragment.app.DialogFragment dialog) {
            getActionProvider2().execute(new KillApplicationAction());
        }
    };

    @Override
    public void onSuccess(OkResult result) {
        confirmationRepository.execute(new AfterCertificationPost(), FlagPair.DEFAULT);
    }

    /**
     * Must run before execute, because confirmationRepository and certificatePreferences
     * stay null until this sets them.
     */
    @Override
    public void initialize(ResultCallback<ProcessMode> callback, CallbackHolder holder) {
        super.initialize(callback, holder);
        // Attaching under DIALOG_TAG before any dialog exists lets a dialog shown later with the
        // same tag reach this listener.
        getActionHelper().getManager().getDialogManager().attachListener(DIALOG_TAG, closeAppDialogListener);
        // The created request is stored in the field and used by onSuccess; this object registers
        // itself as its result listener.
        confirmationRepository = PostRequests.createVoidRequest(holder, CONFIRMATION_REPOSITORY_KEY);
        confirmationRepository.addResultCallback(this);
        certificatePreferences = preffer.getPrefs(PreferenceCertificateStore.class);
    }

    @Override
    public void execute(OkResult result) {
        try {
            // A missing "CI" package, or one of another type, throws here, and the catch below
            // turns that into an IllegalStateException.
            Certificate certificate = ((CertificateDataSet) result.getResponse().getPackageMap().getPackage(new PackageInfoImpl<>("CI", null)))
                    .getData().getCertificate();

            // Verification runs before super.execute, so the parent only continues once the
            // certificate and private key are stored.
            CertificateVerifier.verify(certificate.getClientCACertificate().getBytes(), certificate.getApplicationCertificate().getBytes(),
                    rootCertificate, certificatePreferences, certificateRequest);

            super.execute(result);
        } catch (Exception e) {
            // Only validity-period failures are shown to the user; CertificateVerifier lets these
            // through from checkValidity unwrapped.
            if (e instanceof CertificateExpiredException || e instanceof CertificateNotYetValidException) {
                String title = ResourceUtils.getString2(R.string.INFORMATION_TITLE);
                String message = ResourceUtils.getString2(R.string.ERROR_CERTIFICATE_EXPIRED);

                AlertDialogConfig config = new AlertDialogBuilder(title, message);
                config.positiveButtonLabel = ResourceUtils.getString2(R.string.OK);

                AlertDialogFragment dialog = AlertDialogFragment.newInstance(config);
                getActionHelper().getManager().getDialogManager().showDialog(DIALOG_TAG, dialog, closeAppDialogListener);
            } else {
                // Everything else, including wrapped signature failures, parsing errors and lookup
                // errors, ends processing with an unchecked exception.
                throw new IllegalStateException(e);
            }
        }
    }


}
