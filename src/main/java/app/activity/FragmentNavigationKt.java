/*
 * Opens a fragment on its own screen and routes the result back by tag.
 */
package app.activity;

import app.fragments2.ActivityIntents;
import app.activityresult.ResultCallback;
import app.window.WindowHelper;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentNavigationKt {

    /**
     * Only the fragment's class and arguments go into the intent; fields set on this instance
     * outside its arguments do not travel. The launch goes through the helper's error handler with
     * resultTag and callback.
     */
    public static final void showFragment(@NotNull WindowHelper $this$showFragment, @NotNull Fragment fragment, @NotNull String resultTag, @Nullable ResultCallback callback) {
        $this$showFragment.getErrorHandler().launchForResult(resultTag, ActivityIntents.createFragmentIntentWithArgs($this$showFragment.getContext(), fragment.getClass(), fragment.getArguments()), callback);
    }
}
