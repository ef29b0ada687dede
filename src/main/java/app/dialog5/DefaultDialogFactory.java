/*
 * Singleton that offers two ways to build a plain alert from an AlertDialogConfig. create returns
 * a bare Dialog, built right away with the given context and listener. createFragment returns an
 * AlertDialogFragment that builds its dialog later from its stored arguments.
 */
package app.dialog5;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DefaultDialogFactory implements FragmentDialogFactory, DialogFactory {

    @NotNull
    public static final DefaultDialogFactory INSTANCE = new DefaultDialogFactory();

    private DefaultDialogFactory() {
    }

    @Override
    @NotNull
    public Dialog create(@NotNull AlertDialogConfig alertDialogConfig, @NotNull Context context, @NotNull DialogInterface.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(alertDialogConfig, "alertDialogConfig");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // This path sets no cancel listener or cancelability; only the config's title, message,
        // buttons and icon are applied.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        AlertDialogConfigurer.applyConfig(builder, alertDialogConfig, clickListener);
        return builder.create();
    }

    @Override
    @NotNull
    public androidx.fragment.app.DialogFragment createFragment(@NotNull AlertDialogConfig alertDialogConfig) {
        Intrinsics.checkNotNullParameter(alertDialogConfig, "alertDialogConfig");
        // No listener is taken here, because the fragment routes clicks to its own events.
        return AlertDialogFragment.FACTORY.create$android_toolkit_release(alertDialogConfig);
    }
}
