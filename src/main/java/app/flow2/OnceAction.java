/*
 * Consumer that ignores its value and sets the captured flag to true on every accept.
 * onceOrElseView combines it with the view action so that NotCalledPredicate rejects later values.
 */
package app.flow2;

import app.binding.Consumer;
import kotlin.properties.ReadWriteProperty;

public final class OnceAction<T> implements Consumer {
    public final ReadWriteProperty $called$delegate;

    public OnceAction(ReadWriteProperty calledDelegate) {
        this.$called$delegate = calledDelegate;
    }

    public final void accept(Object it) {
        ConditionalOps.Once.setCalled(this.$called$delegate, true);
    }
}
