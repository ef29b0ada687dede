/*
 * Arity-one predicate that is true when a request pair's tag equals the stored tag.
 * ViewModelDialogsManager.removeDialog builds one instance and uses it to prune each tagged
 * request queue.
 */
package com.dorrebex.android.toolkit.logic.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DialogTagMatcher extends Lambda implements Function1 {
    public final String $dialogTag;

    public DialogTagMatcher(String str) {
        super(1);
        this.$dialogTag = str;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }

    /**
     * Only first is compared and second is ignored, so one matcher fits every request type.
     */
    @NotNull
    public final Boolean invoke(@NotNull Pair<String, ?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Intrinsics.areEqual is a null-safe equals, so a null first element gives false rather
        // than throwing.
        return Boolean.valueOf(Intrinsics.areEqual(it.getFirst(), this.$dialogTag));
    }
}
