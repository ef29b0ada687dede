/*
 * Alert fragment variant that builds with MaterialAlertDialogBuilder, so the dialog takes Material
 * styling. Config handling, button routing and cancel handling all come from
 * BaseAlertDialogFragment. newInstance and FACTORY create it with the config already stored in its
 * arguments.
 */
package app.dialog5;

import android.content.Context;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Identical to AlertDialogFragment except for the builder. The com.google.android.material.dialog.MaterialAlertDialogBuilder instance must be a subtype
 * of the declared builder type for this override to compile.
 */
public final class CustomAlertDialogFragment extends BaseAlertDialogFragment {
    @NotNull
    public static final AlternateDialogFragmentFactory FACTORY = new AlternateDialogFragmentFactory();

    @Override
    @NotNull
    public androidx.appcompat.app.AlertDialog.Builder createBuilder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returned as the AppCompat builder type; the base class calls only that type's methods,
        // so the Material builder fits in unchanged.
        return new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
    }

    public static final class AlternateDialogFragmentFactory {
        private AlternateDialogFragmentFactory() {
        }

        @JvmStatic
        @NotNull
        public final CustomAlertDialogFragment create$android_toolkit_release(@NotNull AlertDialogConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            // The config is stored at once so onCreateDialog can read it when the fragment later
            // builds its dialog.
            CustomAlertDialogFragment dialog = new CustomAlertDialogFragment();
            dialog.setConfig(config);
            return dialog;
        }

        public AlternateDialogFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @JvmStatic
    @NotNull
    public static final CustomAlertDialogFragment newInstance(@NotNull AlertDialogConfig config) {
        // Shortcut to FACTORY, so callers get the same setup without touching the factory object.
        return FACTORY.create$android_toolkit_release(config);
    }
}
