/*
 * Singleton FragmentDialogFactory that turns an AlertDialogConfig into a
 * CustomAlertDialogFragment, the variant built with MaterialAlertDialogBuilder.
 */
package app.dialog5;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AlternateDialogFactory implements FragmentDialogFactory {

    @NotNull
    public static final AlternateDialogFactory INSTANCE = new AlternateDialogFactory();

    private AlternateDialogFactory() {
    }

    @Override
    @NotNull
    public androidx.fragment.app.DialogFragment createFragment(@NotNull AlertDialogConfig alertDialogConfig) {
        Intrinsics.checkNotNullParameter(alertDialogConfig, "alertDialogConfig");
        // Unlike DefaultDialogFactory, this class offers only the fragment path and no direct
        // Dialog creation.
        return CustomAlertDialogFragment.FACTORY.create$android_toolkit_release(alertDialogConfig);
    }
}
