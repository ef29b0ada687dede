/*
 * Layered ActionContext: values set here hide those of an optional parent, and a lookup that finds
 * nothing here goes on up the parent chain.
 */
package app.action.dispatch;

import app.action.ActionContext;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChainedContext implements ActionContext {
    @Nullable
    public final ActionContext parent;
    @NotNull
    public final HashMap<Object, Object> values;

    public ChainedContext(@Nullable ActionContext parent) {
        this.parent = parent;
        this.values = new HashMap<>();
    }

    @Override
    @Nullable
    public Object get(@NotNull Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A key mapped to null here counts as absent, so get falls through to the parent. For
        // example, after set(k, null) here with the parent holding k=1, get(k) still returns 1.
        Object val = this.values.get(key);
        if (val == null) {
            ActionContext parent = this.parent;
            if (parent != null) {
                val = parent.get(key);
            }
        }

        return val;
    }

    @Override
    public void set(@NotNull Object key, @Nullable Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Writes go only to this layer; the parent is never modified.
        this.values.put(key, value);
    }

}
