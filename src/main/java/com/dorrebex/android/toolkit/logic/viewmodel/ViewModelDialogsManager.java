/*
 * A DialogsManager that only records requests: each mutating call appends a tagged request to one
 * of six queues. bindToScope subscribes every queue, for a LifecycleOwner, with a callback that
 * hands the request to a concrete DialogsManager. Queries such as isDialogAdded, findDialog and
 * isDialogShowing skip the queues and ask the bound manager directly. They answer false or null
 * while none is bound. The bound manager lives in scopedManager, which bindToScope sets and the
 * scope's ON_DESTROY clears.
 */
package com.dorrebex.android.toolkit.logic.viewmodel;

import app.lifecycle.callbacks.ObservableList;
import app.lifecycle.callbacks.ObserverBuffer;
import app.dialog2.DialogListener;
import app.dialog2.DialogManagerApi;
import app.dialog5.DialogsManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewModelDialogsManager implements DialogsManager {
    /**
     * Action, creator and listener requests are added with addAndNotify into ObserverBuffer, while
     * show, dismiss and remove requests are added with addItem into ObservableList.
     */
    @NotNull
    public final ObserverBuffer<Pair<String, Function1<DialogFragment, Unit>>> actionRequests = new ObserverBuffer<>();
    @NotNull
    public final ObserverBuffer<Pair<String, Function0<DialogFragment>>> creatorRequests = new ObserverBuffer<>();
    @NotNull
    public final ObservableList<String> dismissRequests = new ObservableList<>();
    @NotNull
    public final ObserverBuffer<Pair<String, DialogListener>> listenerRequests = new ObserverBuffer<>();
    @NotNull
    public final ObservableList<String> removeRequests = new ObservableList<>();
    /**
     * Null until bindToScope runs and again after that scope is destroyed; setScopedManager can
     * also replace it directly.
     */
    @Nullable
    public DialogsManager scopedManager;
    @NotNull
    public final ObservableList<Pair<String, Function0<DialogFragment>>> showRequests = new ObservableList<>();

    public static final void removeInScope(DialogsManager this_removeInScope, String it) {
        Intrinsics.checkNotNullParameter(this_removeInScope, "$scopedDialogsManager");
        Intrinsics.checkNotNullParameter(it, "it");
        this_removeInScope.removeDialog(it);
    }

    public static final void dismissInScope(DialogsManager this_dismissInScope, String it) {
        Intrinsics.checkNotNullParameter(this_dismissInScope, "$scopedDialogsManager");
        Intrinsics.checkNotNullParameter(it, "it");
        this_dismissInScope.dismissDialog(it);
    }

    public static final void showInScope(DialogsManager this_showInScope, Pair it) {
        Intrinsics.checkNotNullParameter(this_showInScope, "$scopedDialogsManager");
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener is always null here, because addDialogWithListener sends any listener
        // through listenerRequests separately; the casts rely on showRequests holding only String
        // and Function0 pairs.
        this_showInScope.addDialogWithListener((String) it.getFirst(), (Function0) it.getSecond(), null);
    }

    @Override
    public boolean isDialogAdded(@NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        DialogManagerApi dialogManagerApi = this.scopedManager;
        // With no bound manager this returns false rather than failing, so callers cannot tell
        // "not added" from "not bound".
        if (dialogManagerApi == null) {
            return false;
        }
        return dialogManagerApi.isDialogAdded(dialogTag);
    }

    @Override
    @Nullable
    public DialogFragment findDialog(@NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        DialogManagerApi dialogManagerApi = this.scopedManager;
        if (dialogManagerApi == null) {
            return null;
        }
        return dialogManagerApi.findDialog(dialogTag);
    }

    @Override
    public void withDialog(@NotNull String dialogTag, @NotNull Function1<? super DialogFragment, Unit> action) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        Intrinsics.checkNotNullParameter(action, "action");
        this.actionRequests.addAndNotify(new Pair(dialogTag, action));
    }

    @Override
    public void addDialog(@NotNull String dialogTag, @NotNull Function0<? extends DialogFragment> creator) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        Intrinsics.checkNotNullParameter(creator, "creator");
        this.creatorRequests.addAndNotify(new Pair(dialogTag, creator));
    }

    @Override
    public void addDialogWithListener(@NotNull String dialogTag, @NotNull Function0<? extends DialogFragment> dialog, @Nullable DialogListener listener) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // For addDialogWithListener("confirm", creator, listener), two requests are queued:
        // ("confirm", creator) in showRequests and ("confirm", listener) in listenerRequests. A
        // null listener skips the second.
        this.showRequests.addItem(new Pair(dialogTag, dialog));
        if (listener != null) {
            attachListener(dialogTag, listener);
        }
    }

    @Override
    public void attachListener(@NotNull String dialogTag, @Nullable DialogListener listener) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        // A null listener is queued as well, so the bound manager's attachListener receives null.
        this.listenerRequests.addAndNotify(new Pair(dialogTag, listener));
    }

    @Override
    public void removeDialog(@NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        // One matcher prunes pending action, listener, show and creator requests for this tag, and
        // the tag is also queued as a remove request. Queued dismiss requests for the tag are left
        // in place.
        DialogTagMatcher dialogTagMatcher = new DialogTagMatcher(dialogTag);
        this.actionRequests.removeMatching(dialogTagMatcher);
        this.listenerRequests.removeMatching(dialogTagMatcher);
        this.showRequests.removeItemsMatching(dialogTagMatcher);
        this.removeRequests.addItem(dialogTag);
        this.creatorRequests.removeMatching(dialogTagMatcher);
    }

    @Override
    public boolean isDialogShowing(@NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        DialogManagerApi dialogManagerApi = this.scopedManager;
        if (dialogManagerApi == null) {
            return false;
        }
        return dialogManagerApi.isDialogShowing(dialogTag);
    }

    @Override
    public void dismissDialog(@NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        // Nothing is pruned here; the tag is only appended to dismissRequests.
        this.dismissRequests.addItem(dialogTag);
    }

    @Nullable
    public final DialogsManager getScopedManager() {
        return this.scopedManager;
    }

    public final void setScopedManager(@Nullable DialogsManager dialogsManager) {
        this.scopedManager = dialogsManager;
    }

    /**
     * Calling this again binds another manager and adds another set of subscriptions, without
     * removing earlier ones.
     */
    public final void bindToScope(@NotNull final LifecycleOwner scope, @NotNull final DialogsManager scopedDialogsManager) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scopedDialogsManager, "scopedDialogsManager");
        this.scopedManager = scopedDialogsManager;
        scope.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Clearing on destroy stops the query methods from reaching a manager whose
                    // scope has ended.
                    ViewModelDialogsManager.this.scopedManager = null;
                }
            }
        });
        // Each queue is paired with the manager call that carries it out: listeners go to
        // attachListener, shows to addDialogWithListener, dismisses to dismissDialog, actions to
        // withDialog, creators to addDialog and removals to removeDialog.
        this.listenerRequests.observe(scope, new DialogListenerForwarder(scopedDialogsManager));
        this.showRequests.observe(scope, it -> showInScope(scopedDialogsManager, it));
        this.dismissRequests.observe(scope, it -> dismissInScope(scopedDialogsManager, it));
        this.actionRequests.observe(scope, new DialogActionForwarder(scopedDialogsManager));
        this.creatorRequests.observe(scope, new DialogCreatorForwarder(scopedDialogsManager));
        this.removeRequests.observe(scope, it -> removeInScope(scopedDialogsManager, it));
    }
}
