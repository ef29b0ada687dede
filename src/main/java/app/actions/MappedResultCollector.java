/*
 * Two-argument lambda that pairs a CommunicationBinder receiver with a callback Consumer and wraps
 * the callback in a MappedCallback built from the stored transformer. The lambda's arity of 2 is
 * passed to Lambda in the constructor.
 */
package app.actions;

import kotlin.jvm.functions.Function1;

import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public final class MappedResultCollector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Function1 transformer;

    public MappedResultCollector(Function1 function1) {
        super(2);
        this.transformer = function1;
    }

    public final void callback(@NotNull CommunicationBinder $this$$receiver, @NotNull Consumer callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "it");
        new MappedCallback(callback, this.transformer);
        // Reified type parameters only exist where this lambda is inlined; a direct call always fails.
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both arguments and hands them to callback; the throw null after it only satisfies
        // the Object return type, since callback never returns normally.
        callback((CommunicationBinder) obj, (Consumer) obj2);
        throw null;
    }
}
