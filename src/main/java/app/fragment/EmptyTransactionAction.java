/*
 * Singleton one-argument function that null-checks a FragmentTransaction, changes nothing and
 * returns Unit. addFragmentIfAbsent$default swaps INSTANCE in for beforeAdd when mask bit 8 is
 * set, so the add then goes ahead with no extra transaction settings.
 */
package app.fragment;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Default no-op beforeAdd action used by addFragmentIfAbsent$default.
public final class EmptyTransactionAction extends Lambda implements Function1 {
    public static final EmptyTransactionAction INSTANCE = new EmptyTransactionAction();

    public EmptyTransactionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object transaction) {
        configure((FragmentTransaction) transaction);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull FragmentTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "$this$null");
    }
}
