/*
 * Two static helpers that each return a new AppCompat AlertDialog.Builder bound to the given
 * context; their bodies are identical.
 */
package app.dialog5;

import android.content.Context;

public final class AlertDialogBuilders {
    public static final androidx.appcompat.app.AlertDialog.Builder newAlertBuilder(Context context) {
        return new androidx.appcompat.app.AlertDialog.Builder(context);
    }

    public static final androidx.appcompat.app.AlertDialog.Builder newDialogBuilder(Context context) {
        return new androidx.appcompat.app.AlertDialog.Builder(context);
    }
}
