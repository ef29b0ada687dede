/*
 * Adapts a Consumer to a TextWatcher: after each edit the whole Editable is handed to the
 * consumer, and the other two callbacks keep the empty behaviour of NoOpTextWatcher.
 */
package app.text.input;

import kotlin.jvm.internal.Intrinsics;
import app.binding.Consumer;

import android.text.Editable;

import org.jetbrains.annotations.NotNull;

public final class ActionTextWatcher extends NoOpTextWatcher {

    @NotNull public final Consumer<? super Editable> action;

    public ActionTextWatcher(@NotNull Consumer<? super Editable> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        action.accept(s);
    }
}
