/*
 * Static helpers for dialogs. Two set where a dialog's window sits by gravity. The other two pass
 * IdentityStringMapper and IntegerBoxer to the message and icon steps of a DialogDsl builder.
 */
package app.dialog5;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogWindowKt {
    public static final void setWindowGravity(@NotNull Dialog dialog, int gravity) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Window window = dialog.getWindow();
        // getWindow can return null; then no gravity is applied and no error is raised.
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
    }

    public static final void setBottomGravity(@NotNull Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        // Gravity.BOTTOM places the dialog window at the bottom edge of the screen.
        setWindowGravity(dialog, Gravity.BOTTOM);
    }

    @NotNull
    public static final DialogDsl.DialogBuilder<String> copyStrings(@NotNull DialogDsl.DialogBuilder<String> dialogBuilder) {
        Intrinsics.checkNotNullParameter(dialogBuilder, "<this>");
        // IdentityStringMapper returns each string unchanged, so message values pass through as
        // given.
        return dialogBuilder.message(IdentityStringMapper.INSTANCE);
    }

    @NotNull
    public static final DialogDsl.DialogBuilder<Integer> copyIntegers(@NotNull DialogDsl.DialogBuilder<Integer> dialogBuilder) {
        Intrinsics.checkNotNullParameter(dialogBuilder, "<this>");
        // IntegerBoxer maps each number to the Integer of its int value.
        return dialogBuilder.icon(IntegerBoxer.INSTANCE);
    }
}
