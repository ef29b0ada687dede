/*
 * Drives a fingerprint prompt for API 23 and up that decrypts a stored token and reports the
 * outcome as a FingerprintReadResult. initialize has to run first: it builds the decrypt helper
 * from fingerprint preferences and listens for clicks on the config-changed dialog. execute then
 * prepares the helper's cipher, which createCipher hands to the base class, and shows either the
 * prompt or the fingers-changed dialog. onCancelled decrypts the token and delivers SUCCESS, and
 * onReset delivers FAILURE. Confirming the fingers-changed dialog wipes the stored token and
 * vector and delivers CONFIG_CHANGED.
 */
package app.fingerprint2;

import android.annotation.TargetApi;

import androidx.fragment.app.DialogFragment;

import app.action.ResultCallback;
import app.dialog2.DialogEventDispatcher;
import app.dialog6.AlertDialogFragment;
import app.fingerprint.FingerprintCipherStore;
import app.fingerprint.FingerprintPreferences;
import app.fingerprint.FingerprintStateListener;
import app.util2.ResourceUtils;
import app.window.ManagerHolder;

import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.fingerprint.FingerprintAuthDialog;
import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;
import eu.pelravex.mobilebanking.fingerprint.decrypt.DecryptCipherStatus;
import eu.pelravex.mobilebanking.invest.R;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.jetbrains.annotations.NotNull;

@TargetApi(23)
public final class FingerprintDialogFragment extends FingerprintAuthDialog<FingerprintResultCallback> implements FingerprintStateListener {
   @NotNull
   public static final FingerprintDialogFragment.Companion COMPANION2 = new FingerprintDialogFragment.Companion();
   /**
    * Same value as the literal tag passed to attachListener and showDialog below. Changing one
    * without the others separates the listener from the dialog.
    */
   @NotNull
   public static final String CONFIG_CHANGED_TAG = "CONFIG_CHANGED_DIALOG_TAG";
   public FingerprintDecryptCipher decryptHelper;

   public static final void handleConfigChangeConfirmed(FingerprintDialogFragment fragment) {
      fragment.resetFingerprintSettings();
   }

   private final void resetFingerprintSettings() {
      FingerprintPreferences preferences = this.getFingerprintPreference();
      // The empty vector and token, plus the disabled flag, clear the stored fingerprint login
      // before the result goes out.
      preferences.setFingerprintInitialVector("");
      preferences.setFingerprintToken("");
      preferences.setFingerprintEnabled(false);
      FingerprintReadResult configChangedResult = new FingerprintReadResult(FingerprintReadResult.Status.CONFIG_CHANGED);
      this.deliverResult(configChangedResult);
   }

   @Override
   public void onCancelled() {
      try {
         FingerprintReadResult successResult = new FingerprintReadResult(FingerprintReadResult.Status.SUCCESS);
         FingerprintDecryptCipher helper = this.decryptHelper;
         // Throws IllegalBlockSizeException when the stored token cannot be decrypted. That path
         // shows the fingers-changed dialog and delivers no result.
         SecureCharSequence token = helper.decryptToken();

         successResult.secureText = token;
         this.deliverResult(successResult);
      } catch (IllegalBlockSizeException e) {
         this.showFingersChangedDialog();
      }
   }

   @Override
   public void initialize(@NotNull ResultCallback<FingerprintReadResult> callback, @NotNull ManagerHolder helper) {
      super.initialize(callback, helper);
      this.decryptHelper = new FingerprintDecryptCipher(this.getFingerprintPreference());
      // Reacts to any button of the config-changed dialog without checking which one was pressed.
      helper.getManager().getDialogManager().attachListener("CONFIG_CHANGED_DIALOG_TAG", new DialogEventDispatcher() {
         @Override
         public void onButtonClicked(ButtonClickedEvent buttonClickedEvent, int buttonId, DialogFragment dialogFragment) {
            FingerprintDialogFragment.handleConfigChangeConfirmed(FingerprintDialogFragment.this);
         }
      });
   }

   @Override
   @NotNull
   public Cipher createCipher() {
      // Valid only after initialize, because decryptHelper is null until then.
      FingerprintCipherStore cipherStore = this.decryptHelper;
      return cipherStore.cipher;
   }

   public final void handleDecryptStatus(DecryptCipherStatus status) {
      switch (status) {
         case KEY_OK:
            this.showFingerprintDialog();
            return;
         case ERROR_READ:
            this.showFingersChangedDialog();
            return;
         case ERROR:
            this.showFingersChangedDialog();
            return;
         // Any other status shows nothing and delivers no result.
         default:
            return;
      }
   }

   @Override
   public void execute(@NotNull FingerprintResultCallback resultCallback) {
      FingerprintDecryptCipher helper = this.decryptHelper;
      // The status from initDecryptCipher decides, through handleDecryptStatus, which dialog
      // opens.
      this.handleDecryptStatus(helper.initDecryptCipher());
   }

   public final void showFingersChangedDialog() {
      AlertDialogBuilder dialogBuilder = new AlertDialogBuilder();
      dialogBuilder.title = ResourceUtils.getString2(R.string.LOGIN_BIOMETRICS_FINGERS_ARE_CHANGED_TITLE);
      dialogBuilder.message = ResourceUtils.getString2(R.string.LOGIN_BIOMETRICS_FINGERS_ARE_CHANGED);
      AlertDialogBuilder builder = dialogBuilder;
      builder.setSubtitleRes(R.string.OK);
      // With cancelable false, the user has to press the button, which triggers
      // resetFingerprintSettings through the listener registered in initialize.
      builder.cancelable = false;
      this.getActionHelper().getManager().getDialogManager().showDialog("CONFIG_CHANGED_DIALOG_TAG", AlertDialogFragment.newInstance(builder), null);
   }

   @Override
   public void onReset() {
      // FAILURE leaves the stored fingerprint settings untouched, unlike the CONFIG_CHANGED path.
      deliverResult(new FingerprintReadResult(FingerprintReadResult.Status.FAILURE));
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
