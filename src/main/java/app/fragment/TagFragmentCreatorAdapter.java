/*
 * Adapts a no-argument fragment creator to a one-argument function for tag-based fragment adds;
 * the argument is ignored, and each call asks the creator again.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagFragmentCreatorAdapter extends Lambda<Fragment> implements Function1<Object, Fragment> {
    public final Function0<Fragment> fragmentCreator;

    public TagFragmentCreatorAdapter(Function0<? extends Fragment> fragmentCreator) {
        super(1);
        this.fragmentCreator = (Function0<Fragment>) fragmentCreator;
    }

    @Override
    @NotNull
    public final Fragment invoke(@Nullable Object unused) {
        // No result is cached, so a second call gets whatever the creator returns then.
        return this.fragmentCreator.invoke();
    }
}
