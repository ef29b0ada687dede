/*
 * Singleton one-argument function that takes a FragmentTransaction, null-checks it, leaves it
 * untouched and returns Unit. addFragment$default substitutes INSTANCE for beforeAdd when mask bit
 * 8 is set, which getOrAddFragmentInContainer relies on.
 */
package app.fragment;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Default no-op beforeAdd action used by addFragment$default.
public final class CustomAnimationsAction extends Lambda implements Function1 {
    public static final CustomAnimationsAction INSTANCE = new CustomAnimationsAction();

    public CustomAnimationsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object transaction) {
        configure((FragmentTransaction) transaction);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull FragmentTransaction transaction) {
        // The cast in invoke turns a wrong argument type into ClassCastException; a null argument
        // fails here.
        Intrinsics.checkNotNullParameter(transaction, "$this$null");
    }
}
