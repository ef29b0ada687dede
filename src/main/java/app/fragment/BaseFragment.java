/*
 * Fragment base that exposes a destroy registry through DestroyNotifierHolder. The registry is
 * fetched from FragmentLifecycleHelper for this fragment through BaseFragmentViewModelInit on the
 * first getDestroyNotifier call. It is then reused by the Kotlin lazy holder.
 */
package app.fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import app.lifecycle3.DestroyNotifierHolder;
import app.lifecycle4.DestroyRegistry;

import org.jetbrains.annotations.NotNull;

public class BaseFragment extends Fragment implements DestroyNotifierHolder {
    /**
     * getDestroyNotifier reads its value through this holder; BaseFragmentViewModelInit supplies
     * it from FragmentLifecycleHelper.
     */
    @NotNull
    public final Lazy lazyViewModel = LazyKt.lazy(new BaseFragmentViewModelInit(this));

    public BaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    @NotNull
    public DestroyRegistry getDestroyNotifier() {
        // The cast matches the DestroyRegistry that BaseFragmentViewModelInit.invoke returns; the
        // first call triggers the lookup.
        return (DestroyRegistry) this.lazyViewModel.getValue();
    }

    public BaseFragment() {
        super();
    }
}
