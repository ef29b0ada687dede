/*
 * Builds Intents for a shared host activity. Each Intent is limited to the caller's own package
 * and carries ACTION_COMMON_ACTIVITY or a given action. Extras name a fragment class, its argument
 * bundle or a layout resource. ActivityArgs and CommonActivityHelper read these extras back
 * through the same key constants.
 */
package app.fragments2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import app.util2.AppContext;

public class ActivityIntents {

    public static final String ACTION_COMMON_ACTIVITY = "ACTION_COMMON_ACTIVITY";

    public static final String FRAGMENT_CLASS_NAME = "FRAGMENT_CLASS_NAME";
    public static final String FRAGMENT_ARGUMENTS = "FRAGMENT_ARGUMENTS";
    public static final String LAYOUT_TAG = "LAYOUT_TAG";

    private ActivityIntents() {
        // noop
    }

    /**
     * CommonActivityHelper gives a nonzero LAYOUT_TAG priority, showing only that layout and
     * adding no fragment.
     */
    public static Intent createLayoutIntent(Context context, @LayoutRes int layoutResId) {
        final Intent intent = createDefaultIntent(context);
        intent.putExtra(LAYOUT_TAG, layoutResId);
        return intent;
    }

    public static Intent createFragmentIntent(Context context, Fragment fragment) {
        // The fragment's current arguments travel with the Intent, and null arguments are put as a
        // null extra.
        return createFragmentIntentWithArgs(context, fragment.getClass(), fragment.getArguments());
    }

    public static Intent createFragmentClassIntent(Context context, Class<? extends Fragment> fragmentClass) {
        final Intent intent = createDefaultIntent(context);
        putFragmentClassName(fragmentClass, intent);
        return intent;
    }

    public static Intent createFragmentIntentWithArgs(Context context, Class<? extends Fragment> fragmentClass, Bundle arguments) {
        final Intent intent = createDefaultIntent(context);
        putFragmentClassName(fragmentClass, intent);
        intent.putExtra(FRAGMENT_ARGUMENTS, arguments);
        return intent;
    }

    public static Intent createActionIntent(Context context, String action, Class<? extends Fragment> fragmentClass) {
        final Intent intent = createBaseIntent(context, action);
        putFragmentClassName(fragmentClass, intent);
        return intent;
    }

    public static Intent createFragmentIntentForParent(Fragment parent) {
        // The package comes from AppContext.getInstance() rather than from the parent fragment.
        return createFragmentIntentWithArgs(AppContext.getInstance(), parent.getClass(), parent.getArguments());
    }

    public static Intent createDefaultIntent(Context context) {
        return createBaseIntent(context, ACTION_COMMON_ACTIVITY);
    }

    public static Intent createBaseIntent(Context context, String action) {
        Intent intent = new Intent(action);
        // Setting the package restricts resolution of the action to components in this app's
        // package.
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static void putFragmentClassName(Class<? extends Fragment> fragmentClass, Intent intent) {
        // Only the class name string is stored, so the receiving side must create the fragment by
        // name.
        intent.putExtra(FRAGMENT_CLASS_NAME, fragmentClass.getName());
    }
}
