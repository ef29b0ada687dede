/*
 * Arity-one function object that forwards a listener request, a tag paired with a DialogListener,
 * to the DialogsManager captured at construction; ViewModelDialogsManager.bindToScope subscribes
 * it to listenerRequests.
 */
package com.dorrebex.android.toolkit.logic.viewmodel;

import app.dialog5.DialogsManager;
import app.dialog2.DialogListener;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DialogListenerForwarder extends Lambda implements Function1 {
    public final DialogsManager $scopedDialogsManager;

    public DialogListenerForwarder(DialogsManager dialogsManager) {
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

    public final void invoke(@NotNull Pair<String, ? extends DialogListener> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener can be null here, because ViewModelDialogsManager.attachListener queues
        // null listeners too.
        this.$scopedDialogsManager.attachListener(it.getFirst(), it.getSecond());
    }
}
