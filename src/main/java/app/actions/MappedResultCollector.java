package app.actions;

import a.oy.l;

import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Neither callback nor E0 returns normally; both always end in a throw.
 */
public final class MappedResultCollector extends a.py.o0 implements a.oy.p {
    public final l transformer;

    public MappedResultCollector(l function1) {
        super(2);
        this.transformer = function1;
    }

    public final void callback(@NotNull CommunicationBinder $this$$receiver, @NotNull Consumer callback) {
        a.py.m0.p($this$$receiver, "$this$$receiver");
        a.py.m0.p(callback, "it");
        new MappedCallback(callback, this.transformer);
        // Reified type parameters only exist where this lambda is inlined; a direct call always fails.
        a.py.m0.P();
        throw null;
    }

    @Override
    public Object E0(Object obj, Object obj2) {
        // Arguments are cast to CommunicationBinder and Consumer, so wrong types throw
        // ClassCastException first.
        callback((CommunicationBinder) obj, (Consumer) obj2);
        throw null;
    }
}
