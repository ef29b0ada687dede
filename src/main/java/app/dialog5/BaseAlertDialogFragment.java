/*
 * Base for alert fragments: the AlertDialogConfig lives in the fragment arguments through a
 * property delegate, and onCreateDialog turns it into a Dialog. Subclasses only choose the builder
 * through createBuilder. This class sets cancelability, applies the config and sends every button
 * click and any cancel to handleEventAndDismiss as events. setConfig must run before the dialog is
 * created, since onCreateDialog reads the config.
 */
package app.dialog5;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import app.dialog2.BaseDialogFragment;
import app.fragment.FragmentArgumentsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.dorrebex.android.toolkit.dialogs.AlertDialogConfig;

import eu.pelravex.android.dialog.ButtonClickedEvent;
import eu.pelravex.android.dialog.DialogEvent;
import eu.pelravex.android.dialog.EventType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseAlertDialogFragment extends BaseDialogFragment {
    /**
     * Property descriptor passed to the delegate on each get and set; index 0 is the config
     * property.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseAlertDialogFragment.class, "config", "getConfig$android_toolkit_release()Lcom/dorrebex/android/toolkit/dialogs/AlertDialogConfig;", 0))};

    // Config is stored in the fragment arguments
    @NotNull
    public final ReadWriteProperty configDelegate;

    /**
     * Every button press, whatever its id, becomes a ButtonClickedEvent carrying that id and is
     * passed to handleEventAndDismiss.
     */
    public static final void onButtonClicked(BaseAlertDialogFragment this$0, DialogInterface dialogInterface, int itemKey) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleEventAndDismiss(new ButtonClickedEvent(itemKey));
    }

    /**
     * A cancel is reported as a CANCELLED event, kept apart from button clicks.
     */
    public static final void onDialogCancelled(BaseAlertDialogFragment this$0, DialogInterface it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleEventAndDismiss(new DialogEvent(EventType.CANCELLED));
    }

    @NotNull
    public abstract androidx.appcompat.app.AlertDialog.Builder createBuilder(@NotNull Context context);

    public BaseAlertDialogFragment() {
        // Binds the config to a Parcelable entry in the fragment arguments, which the fragment
        // keeps when the system recreates it.
        this.configDelegate = FragmentArgumentsKt.delegatedArgument(this, FragmentArgumentsKt.parcelableArgument(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertDialogConfig.class)));
    }

    @NotNull
    public final AlertDialogConfig getConfig() {
        return (AlertDialogConfig) this.configDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setConfig(@NotNull AlertDialogConfig alertDialogConfig) {
        Intrinsics.checkNotNullParameter(alertDialogConfig, "<set-?>");
        this.configDelegate.setValue(this, delegatedProperties[0], alertDialogConfig);
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Cancelability is set on the fragment before the dialog is built, so a non-cancelable
        // config also stops dismissal by the back button.
        setCancelable(getConfig().isCancelable());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        androidx.appcompat.app.AlertDialog.Builder builder = createBuilder(requireContext);
        // All three buttons share one listener; the button id it receives becomes the event's key.
        AlertDialogConfigurer.applyConfig(builder, getConfig(), (dialog, itemKey) -> onButtonClicked(this, dialog, itemKey));
        // The cancel listener is added after the config is applied. create() builds the dialog
        // without showing it and leaves display to the fragment.
        return builder.setOnCancelListener(dialog -> onDialogCancelled(this, dialog)).create();
    }
}
