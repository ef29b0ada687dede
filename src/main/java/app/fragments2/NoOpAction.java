package app.fragments2;

import a.oy.l;
import a.px.x1;
import a.py.m0;
import a.py.o0;

import androidx.fragment.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;

/**
 * Default transaction callback for CommonActivityHelper. One shared instance that leaves the
 * transaction as it is.
 */
public final class NoOpAction extends o0 implements l<FragmentTransaction, x1> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override
    public x1 C(FragmentTransaction lVar) {
        consumeTransaction(lVar);
        return x1.a;
    }

    public final void consumeTransaction(@NotNull FragmentTransaction transaction) {
        m0.p(transaction, "$this$null");
    }
}
