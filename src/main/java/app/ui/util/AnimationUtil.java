/*
 * Provides two animation helpers. overrideTransition calls Activity.overridePendingTransition
 * through a Method looked up once in the static initializer, so it is a silent no-op when the
 * lookup failed or the target is not an eActivity. SlideAnimation expands or collapses a view by
 * animating its bottom margin between the view's measured height (as a negative margin) and zero,
 * then hides the view at the end of a collapse.
 */
package app.ui.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.util3.ErrorLogger;
import app.dynamicmenu.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;

import java.lang.reflect.Method;

public class AnimationUtil {

    static public Animation createSlideAnimation(View aLayout, int aDuration, boolean aExpand) {
        return new SlideAnimation(aLayout, aDuration, aExpand);
    }

    /**
     * Performs activity transition override
     */
    static public void overrideTransition(ActivityController activity, int enterAnim, int exitAnim) {
        // Null when the static lookup failed, in which case no transition is requested.
        if (overridePendingTransitionMethod != null) {
            if (activity instanceof eActivity) {
                try {
                    overridePendingTransitionMethod.invoke(activity, enterAnim, exitAnim);
                } catch (Exception ignored) {
                    // Ignore in case we were unable to override
                }
            }
        }
    }

    /**
     * Requires the view's layout params to be ViewGroup.MarginLayoutParams, because the
     * constructor casts them, and requires the view's parent to be a View so its measured width
     * can be read.
     */
    public static class SlideAnimation extends Animation {

        public View view;
        public boolean collapse = false;
        public boolean finished = false;

        // target margin for this animation
        public int targetBottomMargin;
        // margin at the start of this animation
        public int savedBottomMargin;

        public ViewGroup.MarginLayoutParams params;

        public SlideAnimation(View aView, int aDuration, boolean aExpand) {

            super();

            try {
                // Measures the view with an unspecified height and a width of at most the parent's
                // measured width, so getMeasuredHeight below gives the full content height even
                // while the view is hidden. If the reflective call fails, the exception is logged
                // and whatever measured height the view already had is used.
                Method method = android.view.View.class
                        .getDeclaredMethod("onMeasure", int.class, int.class);
                method.setAccessible(true);
                method.invoke(
                        aView,
                        android.view.View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        android.view.View.MeasureSpec.makeMeasureSpec(((View) aView.getParent()).getMeasuredWidth(),
                                View.MeasureSpec.AT_MOST)
                );
            } catch (Exception ex) {
                ErrorLogger.logException(ex);
            }

            final int newHeight = aView.getMeasuredHeight();

            setDuration(aDuration);

            this.view = aView;

            this.params = (ViewGroup.MarginLayoutParams) aView.getLayoutParams();
            collapse = !aExpand;

            if (aExpand) {
                // start the margin from view's height
                params.bottomMargin = -newHeight;
                aView.requestLayout();
            }

            savedBottomMargin = this.params.bottomMargin;
            // A saved margin of zero means the view is fully shown, so the target is minus its
            // current height (collapse); any other margin animates to zero (expand). For example,
            // an expand with a measured height of 120 gives saved -120 and target 0.
            targetBottomMargin = savedBottomMargin == 0 ? -aView.getHeight() : 0;

            aView.setVisibility(View.VISIBLE);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            if (interpolatedTime < 1.0f) {
                // Linear step from saved to target, truncated to int. Continuing the example, at
                // interpolatedTime 0.5 the margin is -120 + (int)(120 * 0.5) = -60.
                params.bottomMargin =
                        savedBottomMargin +
                                (int) ((targetBottomMargin - savedBottomMargin) * interpolatedTime);
                view.requestLayout();
            } else {
                // set final layout on first pass, note the animation
                // might be called twice here, so finished flag decides this
                if (!finished) {
                    params.bottomMargin = targetBottomMargin;
                    view.requestLayout();

                    // after animation it is hidden
                    if (collapse) {
                        view.setVisibility(View.GONE);
                    }
                    finished = true;
                }
            }
        }
    }

    // Method used for activity transition override
    public static Method overridePendingTransitionMethod;

    static {
        try {
            // Resolved once at class load and shared by every overrideTransition call.
            overridePendingTransitionMethod = Activity.class.getMethod("overridePendingTransition", int.class, int.class);
        } catch (NoSuchMethodException e) {
            overridePendingTransitionMethod = null;
        }
    }

}
