/*
 * Tag-keyed dialog registry that extends DialogManagerApi with adding, removing and acting on
 * dialogs. Dialogs are passed as creators rather than instances, so an implementation can build a
 * fragment only when it needs one. ChildDialogsManager and ParametrizedDialog both use the tag as
 * the only key.
 */
package app.dialog5;

import app.dialog2.DialogListener;
import app.dialog2.DialogManagerApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DialogsManager extends DialogManagerApi {
    void addDialog(@NotNull String dialogTag, @NotNull Function0<? extends androidx.fragment.app.DialogFragment> creator);

    void addDialogWithListener(@NotNull String dialogTag, @NotNull Function0<? extends androidx.fragment.app.DialogFragment> creator, @Nullable DialogListener listener);

    void removeDialog(@NotNull String dialogTag);

    void withDialog(@NotNull String dialogTag, @NotNull Function1<? super androidx.fragment.app.DialogFragment, Unit> action);
}
