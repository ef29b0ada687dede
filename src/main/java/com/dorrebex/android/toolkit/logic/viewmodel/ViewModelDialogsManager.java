package com.dorrebex.android.toolkit.logic.viewmodel;

import app.lifecycle.callbacks.ObservableList;
import app.lifecycle.callbacks.ObserverBuffer;
import app.dialog2.DialogListener;
import app.dialog2.DialogManagerApi;
import app.dialog5.DialogsManager;
import a.oy.a_2;
import a.oy.l;
import a.px.h0;
import a.px.x1;
import a.py.m0;
import app.lifecycle2.p;

import androidx.fragment.app.c;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.i;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Queues dialog requests and replays them into scopedManager after bindToScope. While unbound,
 * queries answer false or null instead of throwing.
 */
public final class ViewModelDialogsManager implements DialogsManager {
    @NotNull
    public final ObserverBuffer<h0<String, l<c, x1>>> actionRequests = new ObserverBuffer<>();
    @NotNull
    public final ObserverBuffer<h0<String, a_2<c>>> creatorRequests = new ObserverBuffer<>();
    @NotNull
    public final ObservableList<String> dismissRequests = new ObservableList<>();
    @NotNull
    public final ObserverBuffer<h0<String, DialogListener>> listenerRequests = new ObserverBuffer<>();
    @NotNull
    public final ObservableList<String> removeRequests = new ObservableList<>();
    /**
     * Set by bindToScope and cleared when that scope reaches ON_DESTROY; null means unbound.
     */
    @Nullable
    public DialogsManager scopedManager;
    @NotNull
    public final ObservableList<h0<String, a_2<c>>> showRequests = new ObservableList<>();

    public static final void removeInScope(DialogsManager this_removeInScope, String it) {
        m0.p(this_removeInScope, "$scopedDialogsManager");
        m0.p(it, "it");
        this_removeInScope.removeDialog(it);
    }

    public static final void dismissInScope(DialogsManager this_dismissInScope, String it) {
        m0.p(this_dismissInScope, "$scopedDialogsManager");
        m0.p(it, "it");
        this_dismissInScope.dismissDialog(it);
    }

    public static final void showInScope(DialogsManager this_showInScope, h0 it) {
        m0.p(this_showInScope, "$scopedDialogsManager");
        m0.p(it, "it");
        this_showInScope.addDialogWithListener((String) it.a_5, (a_2) it.b, null);
    }

    @Override
    public boolean isDialogAdded(@NotNull String dialogTag) {
        m0.p(dialogTag, "dialogTag");
        DialogManagerApi dialogManagerApi = this.scopedManager;
        if (dialogManagerApi == null) {
            return false;
        }
        return dialogManagerApi.isDialogAdded(dialogTag);
    }

    @Override
    @Nullable
    public c findDialog(@NotNull String dialogTag) {
        m0.p(dialogTag, "dialogTag");
        DialogManagerApi dialogManagerApi = this.scopedManager;
        if (dialogManagerApi == null) {
            return null;
        }
        return dialogManagerApi.findDialog(dialogTag);
    }

    @Override
    public void withDialog(@NotNull String dialogTag, @NotNull l<? super c, x1> action) {
        m0.p(dialogTag, "dialogTag");
        m0.p(action, "action");
        this.actionRequests.addAndNotify(new h0(dialogTag, action));
    }

    @Override
    public void addDialog(@NotNull String dialogTag, @NotNull a_2<? extends c> creator) {
        m0.p(dialogTag, "dialogTag");
        m0.p(creator, "creator");
        this.creatorRequests.addAndNotify(new h0(dialogTag, creator));
    }

    @Override
    public void addDialogWithListener(@NotNull String dialogTag, @NotNull a_2<? extends c> dialog, @Nullable DialogListener listener) {
        m0.p(dialogTag, "dialogTag");
        m0.p(dialog, "dialog");
        this.showRequests.addItem(new h0(dialogTag, dialog));
    }

    @Override
    public void attachListener(@NotNull String dialogTag, @Nullable DialogListener listener) {
        m0.p(dialogTag, "dialogTag");
        this.listenerRequests.addAndNotify(new h0(dialogTag, listener));
    }

    @Override
    public void removeDialog(@NotNull String dialogTag) {
        m0.p(dialogTag, "dialogTag");
        // One tag matcher serves every buffer, so all request kinds for this tag are selected the
        // same way.
        DialogTagMatcher dialogTagMatcher = new DialogTagMatcher(dialogTag);
        this.actionRequests.removeMatching(dialogTagMatcher);
        this.listenerRequests.removeMatching(dialogTagMatcher);
        // Pending action, listener and show requests for the tag are purged before the remove is
        // queued, so a later bind does not replay work for a dialog that was already removed.
        this.showRequests.removeItemsMatching(dialogTagMatcher);
        this.removeRequests.addItem(dialogTag);
        this.creatorRequests.removeMatching(dialogTagMatcher);
    }

    @Override
    public boolean isDialogShowing(@NotNull String dialogTag) {
        m0.p(dialogTag, "dialogTag");
        DialogManagerApi dialogManagerApi = this.scopedManager;
        if (dialogManagerApi == null) {
            return false;
        }
        return dialogManagerApi.isDialogShowing(dialogTag);
    }

    @Override
    public void dismissDialog(@NotNull String dialogTag) {
        m0.p(dialogTag, "dialogTag");
        this.dismissRequests.addItem(dialogTag);
    }

    @Nullable
    public final DialogsManager getScopedManager() {
        return this.scopedManager;
    }

    public final void setScopedManager(@Nullable DialogsManager dialogsManager) {
        this.scopedManager = dialogsManager;
    }

    public final void bindToScope(@NotNull final p scope, @NotNull final DialogsManager scopedDialogsManager) {
        m0.p(scope, "scope");
        m0.p(scopedDialogsManager, "scopedDialogsManager");
        // Assigned before the observers are registered, so queries made while buffered requests
        // replay already reach the scoped manager.
        this.scopedManager = scopedDialogsManager;
        // After the scope is destroyed, queries fall back to false or null rather than reaching
        // the destroyed scope's manager.
        scope.getLifecycle().a(new i() {
            @Override
            public void g(@NotNull p source, @NotNull Lifecycle.Event event) {
                m0.p(source, "source");
                m0.p(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ViewModelDialogsManager.this.scopedManager = null;
                }
            }
        });
        // Every stream is observed with scope, tying delivery to it. Binding again to another
        // scope replaces scopedManager and adds a further set of observers.
        this.listenerRequests.observe(scope, new DialogListenerForwarder(scopedDialogsManager));
        this.showRequests.observe(scope, it -> showInScope(scopedDialogsManager, it));
        this.dismissRequests.observe(scope, it -> dismissInScope(scopedDialogsManager, it));
        this.actionRequests.observe(scope, new DialogActionForwarder(scopedDialogsManager));
        this.creatorRequests.observe(scope, new DialogCreatorForwarder(scopedDialogsManager));
        this.removeRequests.observe(scope, it -> removeInScope(scopedDialogsManager, it));
    }
}
