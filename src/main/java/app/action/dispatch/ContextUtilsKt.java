/*
 * Read helpers for typed values stored in an ActionContext.
 */
package app.action.dispatch;

import app.action.ActionContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContextUtilsKt {

    public static final <T extends Object> T requireValue(ActionContext context, Object key) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        context.get(key);
        Intrinsics.needClassReification();
        throw null;
    }

    public static final boolean getBoolean(@NotNull ActionContext $this$boolean, @NotNull Object key) {
        Intrinsics.checkNotNullParameter($this$boolean, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Object value = $this$boolean.get(key);
        // True only when the stored value is Boolean true. A missing key, a stored false, or a
        // non-Boolean value such as the string "true" all yield false.
        return Boolean.valueOf(true).equals(value instanceof Boolean ? (Boolean) value : null);
    }
}
