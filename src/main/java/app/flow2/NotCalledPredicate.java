/*
 * Filter predicate for onceOrElseView. It answers true while the captured flag, read through
 * getCalled under key delegates[0], is still false, and false once OnceAction has set it.
 */
package app.flow2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadWriteProperty;

import org.jetbrains.annotations.NotNull;

public final class NotCalledPredicate extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public final ReadWriteProperty $called$delegate;

    public NotCalledPredicate(ReadWriteProperty calledDelegate) {
        super(1);
        this.$called$delegate = calledDelegate;
    }

    @NotNull
    public final Boolean invoke(Object it) {
        return Boolean.valueOf(!ConditionalOps.Once.getCalled(this.$called$delegate));
    }
}
