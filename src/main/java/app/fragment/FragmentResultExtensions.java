package app.fragment;

import androidx.fragment.app.FragmentResultListener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentResultExtensions {

    /**
     * Listens for results sent by child fragments under the given key.
     *
     * @param requestKey key the result is sent under
     * @param listener   receives the result
     */
    public static final void setFragmentResultListener(@NotNull Fragment fragment,
                                                       @NotNull String requestKey,
                                                       @NotNull FragmentResultListener listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Listens on the child manager, so only results set by this fragment's children arrive.
        // Passing fragment as lifecycle owner drops the listener once it is destroyed.
        fragment.getChildFragmentManager().setFragmentResultListener(
                requestKey,
                fragment,
                listener
        );
    }

    /**
     * Sends a result to the parent fragment manager, keyed by this fragment's tag.
     *
     * @param result fills the result bundle
     */
    public static final void setFragmentResult(@NotNull Fragment fragment,
                                               @NotNull Function1<? super Bundle, Unit> result) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");

        // The tag doubles as the request key, so the parent must listen with a key equal to this
        // fragment's tag. An untagged fragment fails before any bundle is built.
        String tag = fragment.getTag();
        if (tag == null) {
            throw new IllegalArgumentException("Fragment tag must not be null");
        }

        Bundle bundle = new Bundle();
        result.invoke(bundle);
        fragment.getParentFragmentManager().setFragmentResult(tag, bundle);
    }
}
