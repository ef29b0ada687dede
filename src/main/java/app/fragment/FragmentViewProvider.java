/*
 * Supplies a fragment's view on demand, reading getView() anew on every call, so it returns null
 * whenever the fragment currently has no view.
 */
package app.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class FragmentViewProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentViewProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Nullable
    public final View getFragmentView() {
        return this.$fragment.getView();
    }

    @Override
    public Object invoke() {
        // Gives the same result as getFragmentView; nothing is cached between calls.
        return this.$fragment.getView();
    }
}
