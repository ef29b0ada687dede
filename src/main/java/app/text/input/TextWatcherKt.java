/*
 * Runs a block with one watcher detached from a TextView, so changes the block makes do not reach
 * that watcher, then attaches it again at the end of the view's watcher list. If the block throws,
 * the re-adding step is skipped and the watcher stays detached.
 */
package app.text.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextWatcher;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class TextWatcherKt {
    public static final void runWithoutWatcher(@NotNull TextWatcher textWatcher, @NotNull TextView textView, @NotNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(textWatcher, "<this>");
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(block, "block");
        textView.removeTextChangedListener(textWatcher);
        block.invoke();
        textView.addTextChangedListener(textWatcher);
    }
}
