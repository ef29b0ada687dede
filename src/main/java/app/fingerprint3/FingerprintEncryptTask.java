/*
 * Handles an EncryptRequest behind a fingerprint dialog. initialize creates the keystore key and
 * the encryption helper, execute prepares the cipher and shows the dialog, and the dialog
 * callbacks report a FingerprintReadResult. initialize must run before execute, because both
 * execute and createCipher use the helper it sets.
 */
package app.fingerprint3;

import app.action.ResultCallback;
import app.window.ManagerHolder;

import android.annotation.TargetApi;
import android.os.Build;

import eu.pelravex.mobilebanking.fingerprint.FingerprintAuthDialog;
import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;

import javax.crypto.Cipher;

import org.jetbrains.annotations.NotNull;

@TargetApi(Build.VERSION_CODES.M)
public final class FingerprintEncryptTask extends FingerprintAuthDialog<EncryptRequest> {

    public KeystoreEncryptor encryptHelper;

    @Override
    public void execute(@NotNull EncryptRequest caller) {
        encryptHelper.initCipher();
        showFingerprintDialog();
    }

    @Override
    @NotNull
    public Cipher createCipher() {
        return encryptHelper.cipher;
    }

    @Override
    public void onReset() {
        // A reset reports FAILURE without encrypting anything.
        deliverResult(new FingerprintReadResult(FingerprintReadResult.Status.FAILURE));
    }

    @Override
    public void onCancelled() {
        try {
            // The request's data is encrypted in this callback, and SUCCESS is reported only if
            // encryption returns normally.
            encryptHelper.encrypt(caller.data);
            deliverResult(new FingerprintReadResult(FingerprintReadResult.Status.SUCCESS));
        } catch (Exception e) {
            // Any encryption failure is reported as a changed configuration
            deliverResult(new FingerprintReadResult(FingerprintReadResult.Status.CONFIG_CHANGED));
        }
    }

    @Override
    public void initialize(@NotNull ResultCallback<FingerprintReadResult> callback, @NotNull ManagerHolder helper) {
        super.initialize(callback, helper);
        KeystoreEncryptor encryptor = new KeystoreEncryptor(getFingerprintPreference());
        // A key is created on every initialize, before the helper is stored.
        encryptor.createKey();
        encryptHelper = encryptor;
    }

}
