/*
 * FragmentSwitcher that keeps one fragment per tag and swaps them in one container by detaching
 * and attaching rather than removing. replaceFragment compares the container's current fragment
 * with the fragment registered under the value's tag. It then re-attaches the current one, or
 * detaches it and attaches or creates the tagged one. create builds a switcher whose tag and
 * creator are the same for every value.
 */
package app.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SwitchFragmentAdapter<T> extends FragmentSwitcher<T> {

    public SwitchFragmentAdapter(FragmentManager fragmentManager, kotlin.jvm.functions.Function1<? super T, ? extends String> tagProvider, kotlin.jvm.functions.Function1<? super T, ? extends kotlin.jvm.functions.Function1<? super T, ? extends Fragment>> fragmentFactory, kotlin.jvm.functions.Function0<? extends View> viewProvider) {
        super(fragmentManager, tagProvider, fragmentFactory, viewProvider);
    }

    /**
     * Returns its first argument and ignores the second, the same mapping ConstantStringFunction
     * performs.
     */
    public static String constantTag(String str, Object obj) {
        return str;
    }

    /**
     * Returns the given creator and ignores the second argument, the same mapping
     * ConstantFunctionWrapper performs.
     */
    public static kotlin.jvm.functions.Function1 constantCreator(kotlin.jvm.functions.Function1 creator, Object obj) {
        return creator;
    }

    @Override
    public void replaceFragment(T t, FragmentManager fragmentManager, int i, kotlin.jvm.functions.Function1<? super T, ? extends String> tagProvider, kotlin.jvm.functions.Function1<? super T, ? extends kotlin.jvm.functions.Function1<? super T, ? extends Fragment>> fragmentFactory) {
        Fragment currentFragment = fragmentManager.findFragmentById(i);
        String tag = tagProvider.invoke(t);
        Fragment taggedFragment = fragmentManager.findFragmentByTag(tag);
        boolean hasCurrentFragment = currentFragment != null;
        // The container already holds the fragment for this tag: only make sure it is shown
        if (hasCurrentFragment && currentFragment == taggedFragment) {
            // When isVisible reports false, the fragment is attached again in its own transaction;
            // a visible one needs no transaction at all.
            if (!currentFragment.isVisible()) {
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.attach(currentFragment);
                fragmentTransaction.commit();
                return;
            }
            return;
        }
        androidx.fragment.app.FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
        if (hasCurrentFragment) {
            // Detached, not removed, so the old fragment stays in the manager under its tag and
            // can be re-attached when its tag is requested again.
            fragmentTransaction2.detach(currentFragment);
        }
        if (taggedFragment == null) {
            // The factory returns a creator, which is then called with the same value. Example:
            // with "a" showing, a value tagged "b" detaches "a" and adds a new fragment under "b".
            // A later "a" detaches "b" and re-attaches the old "a".
            fragmentTransaction2.add(i, fragmentFactory.invoke(t).invoke(t), tag);
        } else {
            fragmentTransaction2.attach(taggedFragment);
        }

        fragmentTransaction2.commit();
    }

    /**
     * With one constant tag, the first accept adds the fragment. Later calls only re-attach it
     * when it is not visible, so creator runs once while the fragment stays in the manager.
     */
    public static <T> SwitchFragmentAdapter<T> create(FragmentManager fragmentManager, String str, kotlin.jvm.functions.Function1<? super T, ? extends Fragment> creator, kotlin.jvm.functions.Function0<? extends View> viewProvider) {
        return new SwitchFragmentAdapter<>(fragmentManager, new ConstantStringFunction(str), new ConstantFunctionWrapper(creator), viewProvider);
    }
}
