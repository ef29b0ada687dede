/*
 * Builds single-permission requests whose denial message wraps a feature description in the shared
 * permission dialog text.
 */
package app.permission.request;

import app.util2.AppContext;

import androidx.annotation.StringRes;

import eu.pelravex.mobilebanking.invest.R;

import java.util.Arrays;

public final class PermissionRequestFactory {

    private PermissionRequestFactory() {
    }

    public static PermissionRequest createRequest(String permission, @StringRes int functionalityDescriptionResource) {
        // Arrays.asList with one argument yields a one-element fixed-size list.
        PermissionRequest request = new PermissionRequest(Arrays.asList(permission));
        request.withPermanentRevokedMessage(describeFunctionality(functionalityDescriptionResource));
        return request;
    }

    public static String describeFunctionality(@StringRes int functionalityDescriptionResource) {
        return formatDialogMessage(AppContext.getInstance().getString(functionalityDescriptionResource));
    }

    public static String formatDialogMessage(String functionalityDescription) {
        // The description becomes the format argument of REQUEST_PERMISSION_DIALOG_MESSAGE, so it
        // appears only where that resource has a placeholder for it.
        return AppContext.getInstance().getString(R.string.REQUEST_PERMISSION_DIALOG_MESSAGE, functionalityDescription);
    }
}
