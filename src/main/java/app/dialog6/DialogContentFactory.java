/*
 * Creates an AlertDialogFragment for a given AlertDialogConfig.
 */
package app.dialog6;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

public interface DialogContentFactory {
    AlertDialogFragment create(AlertDialogConfig config);
}
