/*
 * Concrete alert fragment that builds its dialog with the plain AppCompat AlertDialog.Builder.
 * Reading the config, wiring the buttons and handling cancel all come from
 * BaseAlertDialogFragment. Instances are made through newInstance or FACTORY, which store the
 * config in the fragment before returning it.
 */
package app.dialog5;

import android.content.Context;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlertDialogFragment extends BaseAlertDialogFragment {
    @NotNull
    public static final AlertDialogFragmentFactory FACTORY = new AlertDialogFragmentFactory();

    @Override
    @NotNull
    public androidx.appcompat.app.AlertDialog.Builder createBuilder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Called from BaseAlertDialogFragment.onCreateDialog, which then applies the stored config
        // to this builder.
        return new androidx.appcompat.app.AlertDialog.Builder(context);
    }

    public static final class AlertDialogFragmentFactory {
        private AlertDialogFragmentFactory() {
        }

        @JvmStatic
        @NotNull
        public final AlertDialogFragment create$android_toolkit_release(@NotNull AlertDialogConfig config) {
            Intrinsics.checkNotNullParameter(config, "config");
            // The config is set right after construction, before the fragment is shown, because
            // onCreateDialog reads it back.
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setConfig(config);
            return dialog;
        }

        public AlertDialogFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    @JvmStatic
    @NotNull
    public static final AlertDialogFragment newInstance(@NotNull AlertDialogConfig config) {
        // Delegates to the shared factory, so both entry points produce fragments set up the same
        // way.
        return FACTORY.create$android_toolkit_release(config);
    }
}
