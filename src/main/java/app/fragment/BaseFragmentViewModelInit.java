package app.fragment;

import kotlin.jvm.internal.Lambda;

import app.lifecycle3.FragmentLifecycleHelper;
import app.lifecycle4.DestroyRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the destroy registry for the fragment; invoke and createViewModel both ask
 * FragmentLifecycleHelper for the same fragment.
 */
public final class BaseFragmentViewModelInit extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseFragment fragment;

    public BaseFragmentViewModelInit(BaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @NotNull
    public final DestroyRegistry createViewModel() {
        return FragmentLifecycleHelper.getDestroyNotifier(fragment);
    }

    @Override
    public Object invoke() {
        return FragmentLifecycleHelper.getDestroyNotifier(this.fragment);
    }
}
