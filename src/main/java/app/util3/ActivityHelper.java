package app.util3;

import android.app.Activity;

import app.utils.ViewUtils;

/**
 * Helpers for activities.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Releases the views of a destroyed activity, see ViewUtils.releaseViews.
     */
    public static void release(Activity activity) {
        if (activity.getWindow() != null) {
            ViewUtils.releaseViews(activity.getWindow().getDecorView());
        }
    }

    /**
     * Same as release.
     */
    public static void cleanUp(Activity activity) {
        release(activity);
    }

    /**
     * The activity as the given type, or null when it is not of that type.
     */
    public static <T> T fromUnsafe(Activity activity, Class<T> type) {
        return type.isInstance(activity) ? type.cast(activity) : null;
    }
}
