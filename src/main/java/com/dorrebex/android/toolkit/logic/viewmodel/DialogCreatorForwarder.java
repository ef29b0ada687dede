/*
 * Arity-one function object that forwards a creator request, a tag paired with a factory for a
 * DialogFragment, to the DialogsManager captured at construction.
 * ViewModelDialogsManager.bindToScope subscribes it to its creatorRequests queue.
 */
package com.dorrebex.android.toolkit.logic.viewmodel;

import app.dialog5.DialogsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

public final class DialogCreatorForwarder extends Lambda implements Function1 {
    public final DialogsManager $scopedDialogsManager;

    public DialogCreatorForwarder(DialogsManager dialogsManager) {
        super(1);
        this.$scopedDialogsManager = dialogsManager;
    }

    /**
     * Untyped entry point; any argument that is not an Pair throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Pair) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Pair<String, ? extends Function0<? extends DialogFragment>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The factory itself is passed on, not its result, so the receiving manager decides when
        // the dialog is built.
        this.$scopedDialogsManager.addDialog(it.getFirst(), it.getSecond());
    }
}
