/*
 * Consumer that shows the fragment for a value inside a container view. accept looks up the
 * container view through viewProvider. It hands the view's id, with the tag and factory functions,
 * to the subclass's replaceFragment, then passes the view to ViewExtensionsKt.setVisible. show is
 * simply another name for accept.
 */
package app.fragment;

import app.view.bind.ViewExtensionsKt;
import app.binding.Consumer;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentSwitcher<T> implements Consumer<T> {
    public FragmentManager fragmentManager;
    /**
     * Maps a value to a creator that is then applied to the same value, so both the choice of
     * creator and the fragment can depend on it.
     */
    public kotlin.jvm.functions.Function1<? super T, ? extends kotlin.jvm.functions.Function1<? super T, ? extends androidx.fragment.app.Fragment>> fragmentFactory;
    public kotlin.jvm.functions.Function1<? super T, ? extends String> tagProvider;
    /**
     * Called on every accept rather than cached; the returned view's id becomes the container id.
     */
    public kotlin.jvm.functions.Function0<? extends View> viewProvider;

    public FragmentSwitcher(FragmentManager fragmentManager, kotlin.jvm.functions.Function1<? super T, ? extends String> tagProvider, kotlin.jvm.functions.Function1<? super T, ? extends kotlin.jvm.functions.Function1<? super T, ? extends Fragment>> fragmentFactory, kotlin.jvm.functions.Function0<? extends View> viewProvider) {
        this.fragmentManager = fragmentManager;
        this.tagProvider = tagProvider;
        this.fragmentFactory = fragmentFactory;
        this.viewProvider = viewProvider;
    }

    public void show(T type) {
        accept(type);
    }

    @Override // app.binding.Consumer
    public void accept(T type) {
        View view = this.viewProvider.invoke();
        // The fragment transaction is set up before the view is passed to setVisible.
        replaceFragment(type, this.fragmentManager, view.getId(), this.tagProvider, this.fragmentFactory);
        ViewExtensionsKt.setVisible(view);
    }

    public abstract void replaceFragment(T t, FragmentManager fragmentManager, int i, kotlin.jvm.functions.Function1<? super T, ? extends String> tagProvider, kotlin.jvm.functions.Function1<? super T, ? extends kotlin.jvm.functions.Function1<? super T, ? extends Fragment>> fragmentFactory);
}
