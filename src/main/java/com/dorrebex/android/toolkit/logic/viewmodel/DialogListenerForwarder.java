package com.dorrebex.android.toolkit.logic.viewmodel;

import app.dialog5.DialogsManager;
import app.dialog2.DialogListener;
import a.oy.l;
import a.px.h0;
import a.px.x1;
import a.py.m0;
import a.py.o0;

import org.jetbrains.annotations.NotNull;

/**
 * Replays a buffered tag and listener request into the scoped manager through attachListener;
 * bindToScope registers it as the listener-request observer.
 */
public final class DialogListenerForwarder extends o0 implements l {
    public final DialogsManager $scopedDialogsManager;

    public DialogListenerForwarder(DialogsManager dialogsManager) {
        super(1);
        this.$scopedDialogsManager = dialogsManager;
    }

    /**
     * Untyped entry point; any argument that is not an h0 throws ClassCastException.
     */
    @Override
    public Object C(Object o) {
        invoke((h0) o);
        return x1.a;
    }

    public final void invoke(@NotNull h0<String, ? extends DialogListener> it) {
        m0.p(it, "it");
        this.$scopedDialogsManager.attachListener(it.a_5, it.b);
    }
}
