/*
 * Action whose result is a FingerprintReadResult; its annotation names FingerprintDialogFragment
 * as the class that resolves it.
 */
package app.fingerprint2;

import app.action.Action2;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.mobilebanking.fingerprint.FingerprintReadResult;

@DefaultResolver(FingerprintDialogFragment.class)
public final class FingerprintResultCallback implements Action2<FingerprintReadResult> {
}
