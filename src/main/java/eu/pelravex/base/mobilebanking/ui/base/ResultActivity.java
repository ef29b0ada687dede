package eu.pelravex.base.mobilebanking.ui.base;

import android.content.Intent;

/**
 * A window that can be closed with a result for the window that opened it.
 */
public interface ResultActivity {
	void finishWithResult(int aResultCode, Intent aData);
}
