/*
 * Runs a fingerprint prompt for a caller and reports the outcome as a FingerprintReadResult.
 * initialize must come first: it hands the callback and helper to the superclass and registers a
 * listener under the fingerprint dialog tag that turns a CANCELLED event into a CANCEL result.
 * showFingerprintDialog then builds a FingerprintDialogFragment that reports back to this
 * presenter, wraps the cipher from createCipher in a crypto object, and shows the fragment under
 * the same tag.
 */
package eu.pelravex.mobilebanking.fingerprint;

import app.action8.CallerPresenter;
import app.action.Action2;
import app.action.ResultCallback;
import app.fingerprint.FingerprintDialogFragment;
import app.fingerprint.FingerprintPreferences;
import app.fingerprint.FingerprintStateListener;
import app.window.ManagerHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.TargetApi;
import android.hardware.fingerprint.FingerprintManager;

import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;
import eu.pelravex.mobilebanking.invest.R;

import javax.crypto.Cipher;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@TargetApi(23)
public abstract class FingerprintAuthDialog<CALLER extends Action2<FingerprintReadResult>> extends CallerPresenter<CALLER, FingerprintReadResult, ManagerHolder> implements FingerprintStateListener {
   @Inject
   public FingerprintPreferences fingerprintPreference;
   @NotNull
   public static final String DIALOG_TAG = "FINGERPRINT_DIALOG_TAG";
   @NotNull
   public static final FingerprintAuthDialog.Companion COMPANION = new FingerprintAuthDialog.Companion((DefaultConstructorMarker)null);

   /**
    * Called on each showFingerprintDialog to supply the cipher that the fingerprint crypto object
    * wraps.
    */
   @NotNull
   public abstract Cipher createCipher();

   // Reports a cancelled fingerprint dialog as a CANCEL result.
   public static final void onDialogEvent(FingerprintAuthDialog dialog, DialogEvent event, androidx.fragment.app.DialogFragment fragment) {
      // checkNotNullParameter throws if event or fragment is null, before any result is delivered.
      Intrinsics.checkNotNullParameter(event, "event");
      Intrinsics.checkNotNullParameter(fragment, "<unused var>");
      // Only CANCELLED events deliver a result, and any other event type is ignored here.
      if (event.getEventType() == EventType.CANCELLED) {
         dialog.deliverResult(new FingerprintReadResult(FingerprintReadResult.Status.CANCEL));
      }
   }

   @Override
   public void initialize(@NotNull ResultCallback<FingerprintReadResult> callback, @NotNull ManagerHolder helper) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      Intrinsics.checkNotNullParameter(helper, "helper");
      super.initialize(callback, helper);
      final FingerprintAuthDialog dialog = this;
      // The lambda captures this presenter. The literal tag equals DIALOG_TAG and the tag used in
      // showFingerprintDialog, so that dialog's events reach onDialogEvent.
      helper.getManager().getDialogManager().attachListener("FINGERPRINT_DIALOG_TAG", (event, fragment) -> onDialogEvent(dialog, event, fragment));
   }

   @NotNull
   public final FingerprintPreferences getFingerprintPreference() {
      FingerprintPreferences preferences = this.fingerprintPreference;
      // Throws if injection has not yet set the field, so the throw null after it is never
      // reached.
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fingerprintPreference");
         throw null;
      }

      return preferences;
   }

   public final void setFingerprintPreference(@NotNull FingerprintPreferences preferences) {
      Intrinsics.checkNotNullParameter(preferences, "<set-?>");
      this.fingerprintPreference = preferences;
   }

   public final void showFingerprintDialog() {
      final FingerprintDialogFragment fragment = new FingerprintDialogFragment();
      // This presenter, as a FingerprintStateListener, receives the fragment's authentication
      // callbacks.
      fragment.setAuthCallback(this);
      fragment.setStyle(R.style.FingerprintDialogFragment, R.style.FingerprintDialogFragment);
      // createCipher is called here, once per dialog shown.
      final FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(this.createCipher());
      fragment.setCryptoObject(cryptoObject);
      this.getActionHelper().getManager().getDialogManager().showDialog("FINGERPRINT_DIALOG_TAG", fragment, null);
   }

   /**
    * Holds no state, and the public constructor only delegates to the private one.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {}
   }
}
