/*
 * Creates a fragment from its class through the FragmentFactory of the DSL's child fragment
 * manager, loading the class by name with the DSL context's class loader, so any factory installed
 * on that manager takes part in creation.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FragmentInstantiator extends Lambda<Fragment> implements Function0<Fragment> {
    public final FragmentViewDsl dsl;
    public final Class<? extends Fragment> fragmentClass;

    public FragmentInstantiator(FragmentViewDsl dsl, Class<? extends Fragment> fragmentClass) {
        super(0);
        this.dsl = dsl;
        this.fragmentClass = fragmentClass;
    }

    @Override
    @NotNull
    public final Fragment invoke() {
        // The check throws if the factory returns null, so callers always get a non-null Fragment.
        Fragment instantiate = dsl.childFragmentManager.getFragmentFactory().instantiate(dsl.context.getClassLoader(), fragmentClass.getName());
        Intrinsics.checkNotNullExpressionValue(instantiate, "instantiate(...)");
        return instantiate;
    }
}
