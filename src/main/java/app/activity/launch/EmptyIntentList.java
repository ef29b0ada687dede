package app.activity.launch;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the same list object kotlin.collections.EmptyList.INSTANCE for every input, including null; the argument is never
 * read.
 */
public final class EmptyIntentList extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final EmptyIntentList INSTANCE;

    @NotNull
    public final List emptyList(Object con) {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public EmptyIntentList() {
        super(1);
    }

    static {
        INSTANCE = new EmptyIntentList();
    }
}
