/*
 * Maps an AlertDialogConfig to a DialogFragment; DefaultDialogFactory and AlternateDialogFactory
 * each pick a different fragment class.
 */
package app.dialog5;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import org.jetbrains.annotations.NotNull;

public interface FragmentDialogFactory {
    @NotNull
    androidx.fragment.app.DialogFragment createFragment(@NotNull AlertDialogConfig alertDialogConfig);
}
