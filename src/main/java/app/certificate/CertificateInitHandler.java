/*
 * Handles the reply to a certificate post, installed as the listener's footer by
 * AuthorizationHandler. onOk takes the "CI" package, parses the CA and application certificates,
 * and checks the chain up to the injected root and the CA's validity period. It then stores the
 * application certificate with the private key of the pair that was sent. After that it restores
 * the parent handler as footer and sends AfterCertificationPost through the same listener. Every
 * other callback throws, and an expired or not-yet-valid CA certificate brings up a dialog that
 * kills the app.
 */
package app.certificate;

import app.certificate2.AppCertificateStore;
import app.certificate2.PreferenceCertificateStore;
import app.certificate5.CertificateParser;
import app.communication2.CommunicationContext;
import app.communication2.MaintenanceListener;
import app.di.ComponentRegistry;
import app.format.AppRestarter;
import app.posts.AfterCertificationPost;
import app.security.keys.AsymmetricKeys;
import app.rootcertificate.RootCertificate;
import app.util3.ResourceUtils;

import android.content.DialogInterface;

import com.dorrebex.android.modules.certificate.Certificate;
import com.dorrebex.android.modules.certificate.CertificateData;
import com.dorrebex.android.modules.certificate.CertificateDataSet;

import eu.pelravex.base.mobilebanking.ui.base.ActivityControllerStack;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.model.io.PackagePostQuery;

import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.inject.Inject;

/**
 * Verifies and stores the certificate issued in reply to an init/renew certificate post.
 */
public class CertificateInitHandler extends CommunicationEventHandler {

    /**
     * Trust anchor for the CA certificate check in onOk; set by the inject call in the
     * constructor.
     */
    @Inject
    public RootCertificate rootCertificate;

    public MaintenanceListener communicationHandler;
    /**
     * Handler put back as footer once the certificate is stored; on any failure it is not put
     * back, so this handler stays installed.
     */
    public final CommunicationEventHandler parentHandler;
    /**
     * Key pair whose public bytes were sent; its private key is saved alongside the issued
     * certificate.
     */
    public final AsymmetricKeys certificateRequest;

    public CertificateInitHandler(ControllerHost aController, MaintenanceListener communicationHandler,
                                  CommunicationEventHandler headerHandler, AsymmetricKeys certificateRequest) {
        super(aController);
        this.communicationHandler = communicationHandler;
        parentHandler = headerHandler;
        this.certificateRequest = certificateRequest;
        // Injection runs at the end of construction, so rootCertificate is set before any callback
        // such as onOk can use it.
        ComponentRegistry.inject(this);
    }

    /**
     * onAuth, onWarning, onUnauthorized, onSubStatus and onError all delegate to rejectStatus, so
     * only onOk can complete the exchange.
     */
    @Override
    public void onAuth(CommunicationContext event) {
        rejectStatus(event);
    }

    @Override
    public void onWarning(CommunicationContext event) {
        rejectStatus(event);
    }

    /**
     * Every outcome except onOk lands here. The certificate exchange has no recovery path, so
     * the handler fails with an unchecked exception.
     */
    public final void rejectStatus(CommunicationContext event) {
        throw new IllegalStateException("Init/Renew certificate: unacceptable status");
    }

    @Override
    public void onUnauthorized(CommunicationContext event) {
        rejectStatus(event);
    }

    @Override
    public void onSubStatus(CommunicationContext event) {
        rejectStatus(event);
    }

    @Override
    public void onError(CommunicationContext event) {
        rejectStatus(event);
    }

    @Override
    public void onOk(CommunicationContext event) {
        AppCertificateStore certificateStore = getController().getPreffer().getPrefs(PreferenceCertificateStore.class);

        CertificateDataSet packageSet = (CertificateDataSet) event.getPackageMap().getPackage("CI", null);
        // A reply without the "CI" package stops here, before anything is stored.
        if (packageSet == null) {
            throw new IllegalStateException("Null of expected package");
        }

        CertificateData data = packageSet.getData();
        Certificate certificate = data.getCertificateTable().getFirst();
        // Both certificates are required; only the first row of the certificate table is read.
        if ((certificate.getClientCACertificate() == null) || (certificate.getApplicationCertificate() == null)) {
            throw new IllegalArgumentException("Certificate cannot be null.");
        }

        X509Certificate clientCertificate = CertificateParser.parse(certificate.getClientCACertificate());
        X509Certificate applicationCertificate = CertificateParser.parse(certificate.getApplicationCertificate());

        try {
            // Chain check: the application certificate must be signed by the CA key, and the CA
            // certificate by the root key. checkValidity then throws if the CA certificate is
            // outside its validity period at the current time.
            applicationCertificate.verify(clientCertificate.getPublicKey());
            clientCertificate.verify(rootCertificate.getCertificate().getPublicKey());
            clientCertificate.checkValidity();

            // Storing happens only after every check has passed, so a rejected certificate leaves
            // the store unchanged.
            certificateStore.setAppCertificate(applicationCertificate);
            certificateStore.setAppPrivateKey(certificateRequest.getPrivateKey());

            AfterCertificationPost post = new AfterCertificationPost();

            // Restored before sending, so the reply to AfterCertificationPost reaches the parent
            // handler instead of running onOk here again.
            communicationHandler.setFooter(parentHandler);

            new PackagePostQuery(post).sendWithListener(communicationHandler);

        } catch (Exception e) {
            // Only validity failures get a dialog. It is shown on the top controller of
            // ActivityControllerStack, and confirming it kills the app.
            if (e instanceof CertificateExpiredException
                    || e instanceof CertificateNotYetValidException) {
                String title = ResourceUtils.getString(R.string.INFORMATION_TITLE);
                String message = ResourceUtils.getString(eu.pelravex.android.finance.legacy.banking_core_lib.R.string.ERROR_CERTIFICATE_EXPIRED);
                ActivityControllerStack.getInstance().peekController().getDialogManager().showInfoWithAction(title, message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppRestarter.killApp();
                    }
                });
            } else {
                // Signature failures and all other errors are rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }
}
