/*
 * Singleton one-argument function that null-checks a FragmentTransaction, changes nothing and
 * returns Unit. addFragmentByClassName$default substitutes INSTANCE for beforeAdd when mask bit
 * 0x10 is set, so the add then runs with no extra transaction settings.
 */
package app.fragment;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Default no-op beforeAdd action used by addFragmentByClassName$default.
public final class TransactionNoopAction extends Lambda implements Function1 {
    public static final TransactionNoopAction INSTANCE = new TransactionNoopAction();

    public TransactionNoopAction() {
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
