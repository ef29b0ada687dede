/*
 * Supplies a fragment's current view on each call; getView() is read again every time, so the
 * result is null before the view is created or after it is destroyed.
 */
package app.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class FragmentRootViewProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentRootViewProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Nullable
    public final View getFragmentRootView() {
        return this.$fragment.getView();
    }

    @Override
    public Object invoke() {
        // The typed getter and this untyped invoke return the same value.
        return this.$fragment.getView();
    }
}
