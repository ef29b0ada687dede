/*
 * Runs the login window against the in-process bank in three certificate cases: a renewal answered
 * at login, the digest the CMS signer picks, and a certificate the bank has revoked. Each test
 * logs in and has a certificate issued through the test application's helpers. It then changes the
 * bank's state and watches the bank's request log and the app's stored preferences, both reached
 * through the shared application and component().
 */
package app.certificate2;

import static bank.BankTestApplication.clickPositive;
import static bank.BankTestApplication.component;
import static bank.BankTestApplication.dialogTexts;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.issueCertificate;
import static bank.BankTestApplication.logIn;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.access.LoginFragment;
import app.format.AppRestarter;
import app.fragments2.ActivityIntents;
import app.preferences.ActivationPreferences;

import bank.BankServer;
import bank.BankTestApplication;

import eu.pelravex.android.finance.security.cms.CryptoQueryMode;
import eu.pelravex.mobilebanking.invest.ui.SplashScreen;

import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;

/**
 * Job 12, renewal and invalidation, against the stand-in bank. Renewal: the app certificate runs out in 10 days; the
 * login (LoginFragment, LOGIN_AUTH signed with it) is answered RenewCertificate, upon which the app sends
 * RENEW_CERTIFICATE with a new CSR (CertificateRenewResolver), checks and stores the bank's new certificate (Pkg CI),
 * confirms it (ACTV_END) and the login window closes logged in. Invalidation: the bank has invalidated the certificate;
 * the login is answered InvalidCertificate, upon which the app drops its data, certificate included
 * (InvalidCertificateResolver), shows the notice and restarts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class AppCertificateTest {

    @Test
    public void loginWithAnExpiringCertificateRenewsIt() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        // The issued certificate takes its lifetime from this value, so it must be set before
        // issueCertificate; the certificate stored next is the 10-day one.
        bank.getState().certificateDays = 10;
        logIn();
        issueCertificate();
        AppCertificateStore store = component().getPreffer().getPrefs(PreferenceCertificateStore.class);
        X509Certificate expiring = store.getAppCertificate();
        // Raised only after issuing, so that the renewal alone gets a year; the check at the end
        // of the test relies on this.
        bank.getState().certificateDays = 365;

        FragmentActivity screen = (FragmentActivity) start(ActivityIntents.createFragmentIntentWithArgs(
                RuntimeEnvironment.getApplication(), LoginFragment.class, LoginFragment.newInstance(true).getArguments()));
        fragment(screen, LoginFragment.class).passwordView.setText("1234");
        // The lambda yields null while the window is still open and TRUE once it finishes, so the
        // wait ends only when the renewal chain has closed it.
        waitFor(() -> screen.isFinishing() ? Boolean.TRUE : null);
        String log = String.join("\n", bank.getLog());
        System.out.println("bank: " + log);
        // (?s) lets . cross the newlines of the joined log, so the three requests must appear in
        // this order, with any lines between them.
        assertTrue(log, log.matches("(?s).*POST LOGIN_AUTH\n.*POST RENEW_CERTIFICATE\n.*POST ACTV_END.*"));
        // The same store object is read again, so the certificate held after renewal is compared
        // with the one held before it.
        X509Certificate renewed = store.getAppCertificate();
        String appId = component().getPreffer().getPrefs(ActivationPreferences.class).getAppId();
        assertEquals(bank.getState().apps.get(appId).certificate, renewed);
        assertNotEquals(expiring, renewed);
        // 300 days is 300 × 86,400,000 = 25,920,000,000 ms; the 24L keeps the product in long,
        // because int would overflow past 2,147,483,647.
        assertTrue(renewed.getNotAfter().getTime() - System.currentTimeMillis() > 300 * 24L * 60 * 60 * 1000);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void requestsAreSignedWithoutSha1() throws Exception {
        logIn();
        issueCertificate();
        // The app's CMS processor, as it signs a request with the app certificate.
        byte[] signed = component().getCmsModule().protect("<rt/>".getBytes(StandardCharsets.UTF_8), CryptoQueryMode.SIGN);
        // Only the first signer is checked; next() would throw if the signed data had no signer.
        SignerInformation signer = new CMSSignedData(signed).getSignerInfos().getSigners().iterator().next();
        // The OID string of SHA-1 from Bouncy Castle is compared with the signer's digest OID, and
        // any other digest passes.
        assertFalse(signer.getDigestAlgOID(), OIWObjectIdentifiers.idSHA1.getId().equals(signer.getDigestAlgOID()));
    }

    @Test
    public void certificateTheBankInvalidatedIsDropped() {
        BankServer bank = ((BankTestApplication) RuntimeEnvironment.getApplication()).bank();
        logIn();
        issueCertificate();
        String appId = component().getPreffer().getPrefs(ActivationPreferences.class).getAppId();
        // The flag is set after issuing, so the login below is signed with a certificate the bank
        // now refuses.
        bank.getState().apps.get(appId).certificateRevoked = true;

        FragmentActivity screen = (FragmentActivity) start(ActivityIntents.createFragmentIntentWithArgs(
                RuntimeEnvironment.getApplication(), LoginFragment.class, LoginFragment.newInstance(true).getArguments()));
        fragment(screen, LoginFragment.class).passwordView.setText("1234");
        idle();
        System.out.println("bank: " + bank.getLog());
        // The last request is the login itself, so nothing was sent after the refusal.
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST LOGIN_AUTH"));
        // The bank's message, then the app's notice; the app's data, the certificate with it, is gone.
        assertTrue(dialogTexts(screen).toString(), dialogTexts(screen).contains("The application certificate does not match."));
        // The data is already gone while the first dialog is still up, before the user answers
        // anything.
        assertNull(component().getPreffer().getPrefs(PreferenceCertificateStore.class).getAppCertificate());
        assertNull(component().getPreffer().getPrefs(ActivationPreferences.class).getAppId());
        // Dismissing the bank's message brings up the app's own notice, and only its positive
        // button leads to the restart.
        clickPositive(screen);
        assertTrue(dialogTexts(screen).toString(), dialogTexts(screen).contains("STATUS_INVALID_CERTIFICATE_MESSAGE"));
        clickPositive(screen);
        // The restart is started from the application context, so it is read from the
        // application's shadow and not from the screen's.
        Intent restart = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
        assertEquals(AppRestarter.RESTART_ACTION_NAME, restart.getAction());
    }
}
