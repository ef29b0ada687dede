/*
 * DialogsManager decorator that forwards every call to a parent manager and records which tags
 * were registered through it. Tags are recorded by addDialog, addDialogWithListener and
 * attachListener. When the supplied DestroyRegistry reports destruction, the parent is asked to
 * remove each recorded tag, so dialogs tied to the child scope go with it. Queries, dismissal and
 * direct removal pass straight through and leave the recorded tags unchanged.
 */
package app.dialog5;

import app.dialog2.DialogListener;
import app.lifecycle4.DestroyRegistry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChildDialogsManager implements DialogsManager {

    @NotNull
    public final DialogsManager parent;

    @NotNull
    public final HashSet<String> childTags = new HashSet<>();

    public ChildDialogsManager(@NotNull DialogsManager parent, @NotNull DestroyRegistry childDestroyNotifier) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(childDestroyNotifier, "childDestroyNotifier");
        this.parent = parent;
        // Registering in the constructor ties the cleanup to this manager's whole life, so callers
        // do not have to wire it up.
        childDestroyNotifier.addDestroyListener(() -> onChildDestroyed(this));
    }

    // Removes every dialog registered through this manager from the parent
    public static final void onChildDestroyed(ChildDialogsManager this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Walks every recorded tag, including those only passed to attachListener, and asks the
        // parent to remove each one.
        Iterator<String> it = this$0.childTags.iterator();
        while (it.hasNext()) {
            String dialogTag = it.next();
            this$0.parent.removeDialog(dialogTag);
        }
    }

    @Override
    public boolean isDialogAdded(@NonNull @NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "p0");
        // The lookup is not filtered by the recorded tags, so it also sees dialogs registered
        // through the parent or other managers.
        return this.parent.isDialogAdded(dialogTag);
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public androidx.fragment.app.DialogFragment findDialog(@NonNull @NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "p0");
        return this.parent.findDialog(dialogTag);
    }

    @Override
    public void withDialog(@NotNull String dialogTag, @NotNull Function1<? super androidx.fragment.app.DialogFragment, Unit> action) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        Intrinsics.checkNotNullParameter(action, "action");
        this.parent.withDialog(dialogTag, action);
    }

    @Override
    public void addDialog(@NotNull String dialogTag, @NotNull Function0<? extends androidx.fragment.app.DialogFragment> creator) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        Intrinsics.checkNotNullParameter(creator, "creator");
        // The tag is recorded before delegating, so destruction cleanup covers it even if the
        // parent call throws.
        this.childTags.add(dialogTag);
        this.parent.addDialog(dialogTag, creator);
    }

    @Override
    public void addDialogWithListener(@NotNull String dialogTag, @NotNull Function0<? extends androidx.fragment.app.DialogFragment> dialog, @org.jetbrains.annotations.Nullable DialogListener listener) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.childTags.add(dialogTag);
        this.parent.addDialogWithListener(dialogTag, dialog, listener);
    }

    @Override
    public void attachListener(@NotNull String dialogTag, @org.jetbrains.annotations.Nullable DialogListener listener) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        // Attaching a listener also claims the tag for cleanup, even when no dialog is added.
        this.childTags.add(dialogTag);
        this.parent.attachListener(dialogTag, listener);
    }

    @Override
    public void removeDialog(@NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        // Direct removal only forwards; the tag stays recorded, so destruction asks the parent to
        // remove it again.
        this.parent.removeDialog(dialogTag);
    }

    @Override
    public boolean isDialogShowing(@NonNull @NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "p0");
        return this.parent.isDialogShowing(dialogTag);
    }

    @Override
    public void dismissDialog(@NonNull @NotNull String dialogTag) {
        Intrinsics.checkNotNullParameter(dialogTag, "p0");
        this.parent.dismissDialog(dialogTag);
    }
}
