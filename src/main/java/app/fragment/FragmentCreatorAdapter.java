/*
 * Turns a no-argument fragment creator into a one-argument function that ignores its argument, so
 * the creator can be passed where a Function1 yielding a Fragment is expected.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentCreatorAdapter extends Lambda<Fragment> implements Function1<Object, Fragment> {
    public final Function0<Fragment> fragmentCreator;

    public FragmentCreatorAdapter(Function0<? extends Fragment> fragmentCreator) {
        super(1);
        this.fragmentCreator = (Function0<Fragment>) fragmentCreator;
    }

    @Override
    @NotNull
    public final Fragment invoke(@Nullable Object it) {
        // The argument is unused, and each call invokes the creator again instead of reusing an
        // earlier result.
        return this.fragmentCreator.invoke();
    }
}
