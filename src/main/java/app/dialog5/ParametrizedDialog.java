/*
 * Binds one tag in a DialogsManager to a creator that builds a fragment from a parameter, and acts
 * as a Consumer. Each accept call adds a dialog for its parameter unless one is already added
 * under the tag. The constructor attaches the listener at once, so it is registered before any
 * dialog is added. getDialog and withDialog reach the current fragment through the same tag.
 */
package app.dialog5;

import app.binding.Consumer;
import app.dialog2.DialogListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ParametrizedDialog<Param> implements Consumer<Param> {
    @NotNull
    public final DialogsManager dialogsManager;

    @NotNull
    public final String tag;

    @NotNull
    public final DialogListener dialogEventListener;

    @NotNull
    public final Function1<Param, androidx.fragment.app.DialogFragment> dialogCreator;

    public ParametrizedDialog(@NotNull DialogsManager dialogsManager, @NotNull String name, @NotNull DialogListener dialogEventListener, @NotNull Function1<? super Param, ? extends androidx.fragment.app.DialogFragment> dialogParametrizedCreator) {
        Intrinsics.checkNotNullParameter(dialogsManager, "dialogsManager");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dialogEventListener, "dialogEventListener");
        Intrinsics.checkNotNullParameter(dialogParametrizedCreator, "dialogParametrizedCreator");
        this.dialogsManager = dialogsManager;
        this.dialogEventListener = dialogEventListener;
        this.dialogCreator = (Function1<Param, androidx.fragment.app.DialogFragment>) dialogParametrizedCreator;
        // The tag is the class name followed by the dialog name
        this.tag = getClass().getName().concat(name);
        dialogsManager.attachListener(this.tag, dialogEventListener);
    }

    @Nullable
    public final androidx.fragment.app.DialogFragment getDialog() {
        return this.dialogsManager.findDialog(this.tag);
    }

    @Override
    public void accept(Param param) {
        // A second accept while the dialog is still added is ignored, so the first call's
        // parameter wins.
        if (this.dialogsManager.isDialogAdded(this.tag)) {
            return;
        }
        // The creator lambda captures this call's param, so the manager builds the fragment from
        // that value whenever it invokes the creator.
        this.dialogsManager.addDialogWithListener(this.tag, () -> this.dialogCreator.invoke(param), this.dialogEventListener);
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    @NotNull
    public final DialogsManager getDialogsManager() {
        return this.dialogsManager;
    }

    public final void withDialog(@NotNull Function1<? super androidx.fragment.app.DialogFragment, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.dialogsManager.withDialog(this.tag, action);
    }
}
