/*
 * Copies the fields of an AlertDialogConfig onto an AppCompat AlertDialog.Builder; both the
 * fragment path and the direct Dialog path use it. Each field is applied only when it is set, so a
 * null label leaves that button out entirely. One click listener serves all three buttons, and the
 * button id it receives tells them apart.
 */
package app.dialog5;

import android.content.DialogInterface;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlertDialogConfigurer {

    @NotNull
    public static final androidx.appcompat.app.AlertDialog.Builder applyConfig(
            @NotNull androidx.appcompat.app.AlertDialog.Builder builder,
            @NotNull AlertDialogConfig dialogConfig, @NotNull DialogInterface.OnClickListener clickListener) {

        // Null arguments fail fast here, before the builder is changed.
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(dialogConfig, "dialogConfig");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        CharSequence title = dialogConfig.getTitle();
        if (title != null) { builder.setTitle(title); }

        CharSequence message = dialogConfig.getMessage();
        if (message != null) { builder.setMessage(message); }

        CharSequence positiveLabel = dialogConfig.getPositiveButtonLabel();
        if (positiveLabel != null) {
            builder.setPositiveButton(positiveLabel, clickListener);
        }

        CharSequence neutralLabel = dialogConfig.getNeutralButtonLabel();
        if (neutralLabel != null) {
            builder.setNeutralButton(neutralLabel, clickListener);
        }

        CharSequence negativeLabel = dialogConfig.getNegativeButtonLabel();
        if (negativeLabel != null) {
            builder.setNegativeButton(negativeLabel, clickListener);
        }

        // Zero means no icon; any other value is passed to setIcon as a drawable resource id.
        if (dialogConfig.getIconResourceId() != 0) {
            builder.setIcon(dialogConfig.getIconResourceId());
        }

        // Returns the same builder it was given, so callers may chain on it or ignore the result.
        return builder;
    }
}
