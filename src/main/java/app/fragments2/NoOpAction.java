/*
 * Single-argument Kotlin function that accepts a FragmentTransaction and leaves it untouched.
 * CommonActivityHelper uses INSTANCE as its default transaction callback.
 */
package app.fragments2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentTransaction;

import org.jetbrains.annotations.NotNull;

public final class NoOpAction extends Lambda<Unit> implements Function1<FragmentTransaction, Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Unit invoke(FragmentTransaction lVar) {
        consumeTransaction(lVar);
        return Unit.INSTANCE;
    }

    public final void consumeTransaction(@NotNull FragmentTransaction transaction) {
        // Only a null check is made, so a null transaction throws NullPointerException.
        Intrinsics.checkNotNullParameter(transaction, "$this$null");
    }
}
