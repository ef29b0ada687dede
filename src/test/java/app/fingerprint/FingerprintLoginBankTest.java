package app.fingerprint;

import static bank.BankTestApplication.activateWithToken;
import static bank.BankTestApplication.client;
import static bank.BankTestApplication.component;
import static bank.BankTestApplication.fragment;
import static bank.BankTestApplication.idle;
import static bank.BankTestApplication.post;
import static bank.BankTestApplication.start;
import static bank.BankTestApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

import androidx.fragment.app.FragmentActivity;

import a.prefs.TokenStorageAdapter;

import app.access.LoginFragment;
import app.communication4.XmlUtils;
import app.crypto.CryptoHelper;
import app.fingerprint3.KeystoreEncryptor;
import app.fragments2.ActivityIntents;
import app.preferences.ActivationPreferences;
import app.query.builder.PostInfoRequest;
import app.token.secure.CryptoData;

import bank.BankServer;
import bank.BankTestApplication;

import com.dorrebex.android.datatypes.BiometricType;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.posts.authorizeoperation.AuthorizeOperationPost;
import com.dorrebex.android.posts.biometric.BiometricPost;
import com.dorrebex.datatypes.SecureCharSequence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Job 14 against the stand-in bank: fingerprint login switched on by a mobile-token customer (BIOMETRIC, then AUTH with
 * the token's code; its token kept as the app keeps it, encrypted by the key store), the login window opens the
 * fingerprint prompt by itself; five fingerprints the sensor
 * rejects turn fingerprint login off; switched on again, a fingerprint the sensor accepts decrypts the token, which
 * the login window sends (LOGIN_AUTH, BIOMETRICS_PASSWORD; the bank takes it as the installation's token). Robolectric has no AndroidKeyStore: the device's key store is stood in for by
 * an in-memory one under that name (keys made by its AES key generator, kept by alias).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BankTestApplication.class)
public class FingerprintLoginBankTest {

    /** The device's key store: AES keys kept in memory by alias. */
    public static final class DeviceKeyStore extends Provider {
        static final Map<String, Key> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            super("AndroidKeyStore", "1.0", "in-memory stand-in of the device key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override protected void engineInit(SecureRandom random) { }
            @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }
            @Override protected void engineInit(int keysize, SecureRandom random) { }
            @Override protected SecretKey engineGenerateKey() {
                try {
                    KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                    aes.init(256);
                    SecretKey key = aes.generateKey();
                    KEYS.put(alias, key);
                    return key;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Fingerprint login switched on as the settings leave it: the bank's token encrypted by the key store. */
    private static void switchOn(String token) {
        FingerprintPreferences preferences = component().getPreffer().getPrefs(FingerprintPreferences.class);
        KeystoreEncryptor encryptor = new KeystoreEncryptor(preferences);
        encryptor.createKey();
        encryptor.initCipher();
        encryptor.encrypt(new SecureCharSequence(token.toCharArray()));
        preferences.setFingerprintEnabled(true);
    }

    private static FragmentActivity loginWindow() {
        return (FragmentActivity) start(ActivityIntents.createFragmentIntentWithArgs(RuntimeEnvironment.getApplication(),
                LoginFragment.class, LoginFragment.newInstance(true).getArguments()));
    }

    /** The fingerprint prompt on show, among the window's fragments and theirs. */
    private static FingerprintDialogFragment prompt(java.util.List<androidx.fragment.app.Fragment> fragments) {
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof FingerprintDialogFragment) {
                return (FingerprintDialogFragment) fragment;
            }
            FingerprintDialogFragment found = prompt(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void fiveRejectedFingerprintsTurnItOffAnAcceptedOneLogsIn() throws Exception {
        Security.insertProviderAt(new DeviceKeyStore(), 1);
        Application app = RuntimeEnvironment.getApplication();
        BankServer bank = ((BankTestApplication) app).bank();
        // A mobile-token customer: the token and the app certificate (LOGIN_AUTH at level 77 is signed with it) from the
        // app's own activation.
        String pin = "246810";
        activateWithToken(pin);
        // The device: a fingerprint sensor with an enrolled finger.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        // Fingerprint login switched on at the bank: BIOMETRIC, answered with its authorization step (Pkg AT), then AUTH
        // with the code the app's token makes from the PIN for the post, as window -59 makes it; its token kept by the app.
        BiometricPost biometric = new BiometricPost().setType(BiometricType.FINGER).setClear(false);
        AuthorizationDataSet step = (AuthorizationDataSet) post(client(), biometric).getPackageMap().getPackageByName("AT", null);
        String transactionData = XmlUtils.serializeContent(new PostInfoRequest(biometric), component().getPersister());
        char[] code = new CryptoHelper(app, new TokenStorageAdapter(component().getPreffer()))
                .computeOtp(new CryptoData(pin.toCharArray()), transactionData);
        post(client(), new AuthorizeOperationPost().setOpNumber(step.getData().getAuthorization().getObjID())
                .setCode(new SecureCharSequence(code)));
        String appId = component().getPreffer().getPrefs(ActivationPreferences.class).getAppId();
        String token = bank.getState().apps.get(appId).biometricToken;
        assertNotNull("no fingerprint login at the bank: " + bank.getLog(), token);
        switchOn(token);
        FingerprintPreferences preferences = component().getPreffer().getPrefs(FingerprintPreferences.class);

        // The login window opens the prompt by itself; five rejected fingerprints (the third closes the prompt, the
        // button opens it again) turn fingerprint login off.
        FragmentActivity screen = loginWindow();
        LoginFragment login = fragment(screen, LoginFragment.class);
        assertNotNull("no login window", login);
        for (int i = 1; i <= 5; i++) {
            if (i == 4) {
                login.binding.fingerprint.performClick();
                idle();
            }
            sensor.authenticationFails();
            idle();
        }
        assertFalse("fingerprint login still on", preferences.isFingerprintEnabled(false));
        assertTrue(preferences.getFingerprintToken("x").isEmpty());

        // Switched on again: an accepted fingerprint logs in with the decrypted token.
        switchOn(token);
        screen = loginWindow();
        sensor.authenticationSucceeds();
        idle();
        // The prompt's animations (the fingerprint, then the tick) play to their end: Robolectric has no render
        // thread, so they are handed to the UI thread as on a software canvas.
        for (int i = 0; i < 2; i++) {
            androidx.fragment.app.Fragment prompt = prompt(screen.getSupportFragmentManager().getFragments());
            assertNotNull("no fingerprint prompt", prompt);
            android.widget.ImageView image = prompt.requireView().findViewById(eu.pelravex.mobilebanking.invest.R.id.image);
            ((android.graphics.drawable.AnimatedVectorDrawable) image.getDrawable()).forceAnimationOnUI();
            idle();
        }
        // The decrypted token goes out as LOGIN_AUTH (encrypted and signed at level 77), the bank takes it and the
        // login window closes with true.
        System.out.println("bank: " + bank.getLog());
        FragmentActivity loginScreen = screen;
        assertTrue(bank.getLog().toString(), waitFor(() -> loginScreen.isFinishing() ? Boolean.TRUE : null));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(loginScreen).getResultCode());
        assertTrue(bank.getLog().toString(), bank.getLog().get(bank.getLog().size() - 1).endsWith("POST LOGIN_AUTH"));
    }
}
