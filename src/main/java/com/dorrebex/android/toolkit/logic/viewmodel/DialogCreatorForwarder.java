package com.dorrebex.android.toolkit.logic.viewmodel;

import app.dialog5.DialogsManager;
import a.oy.a_2;
import a.oy.l;
import a.px.h0;
import a.px.x1;
import a.py.m0;
import a.py.o0;

import androidx.fragment.app.c;

import org.jetbrains.annotations.NotNull;

/**
 * Replays a buffered tag and creator request into the scoped manager through addDialog;
 * bindToScope registers it as the creator-request observer.
 */
public final class DialogCreatorForwarder extends o0 implements l {
    public final DialogsManager $scopedDialogsManager;

    public DialogCreatorForwarder(DialogsManager dialogsManager) {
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

    public final void invoke(@NotNull h0<String, ? extends a_2<? extends c>> it) {
        m0.p(it, "it");
        this.$scopedDialogsManager.addDialog(it.a_5, it.b);
    }
}
