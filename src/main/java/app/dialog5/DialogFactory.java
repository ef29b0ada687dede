/*
 * Contract for building a Dialog straight from an AlertDialogConfig, a context and a click
 * listener, without a fragment.
 */
package app.dialog5;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import org.jetbrains.annotations.NotNull;

public interface DialogFactory {
    @NotNull
    Dialog create(@NotNull AlertDialogConfig alertDialogConfig, @NotNull Context context, @NotNull DialogInterface.OnClickListener onClickListener);
}
