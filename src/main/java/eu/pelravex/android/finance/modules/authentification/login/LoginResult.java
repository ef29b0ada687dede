/*
 * Maps an Activity result code to a login outcome.
 */
package eu.pelravex.android.finance.modules.authentification.login;

import android.app.Activity;

public enum LoginResult {
    OK, CANCELED;
    public static LoginResult getFromActivityResultCode(int code) {
        switch (code)
        {
            case Activity.RESULT_OK:
            {
                return OK;
            }
            case Activity.RESULT_CANCELED:
            {
                return CANCELED;
            }
            default:
            {
                // Only RESULT_OK (-1) and RESULT_CANCELED (0) map. Any other code, such as
                // RESULT_FIRST_USER (1), throws.
                throw new RuntimeException();
            }
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
