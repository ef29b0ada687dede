/*
 * Static View helpers for slide animations. slideInFromRight makes a view visible and animates it
 * in from an X offset based on display width, slideOutToLeft animates it to a negative offset and
 * hides it when done, and startAnimationRes plays an animation resource. When bit 1 of mask is
 * set, each $default variant replaces the duration with the medium animation duration read from
 * the view's resources before delegating.
 */
package app.animation;

import app.codec.ResourcesKt;
import app.view.bind.ViewExtensionsKt;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SlideAnimationsKt {

    /**
     * Only hides the view through resetViewState; translation and alpha are left as they are.
     */
    public static void resetView(View $this$animateOutOfLeftBorder) {
        resetViewState($this$animateOutOfLeftBorder);
    }

    public static void slideInFromRight$default(View view, long animationDuration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            animationDuration = ResourcesKt.getMediumAnimationDuration(resources);
        }

        slideInFromRight(view, animationDuration);
    }

    public static final void slideInFromRight(@NotNull View $this$animateInFromRightBorder, long animationDuration) {
        Intrinsics.checkNotNullParameter($this$animateInFromRightBorder, "<this>");
        ViewExtensionsKt.setVisible($this$animateInFromRightBorder);
        // The offset is display width minus the view's visible left edge: width 1080 and visible
        // left 100 give 980, which is then animated back to 0.
        $this$animateInFromRightBorder.setTranslationX((float)$this$animateInFromRightBorder.getResources().getDisplayMetrics().widthPixels - (float)ViewExtensionsKt.getVisibleLeft($this$animateInFromRightBorder));
        $this$animateInFromRightBorder.animate().translationX(0.0F).setDuration(animationDuration).start();
    }

    public static void slideOutToLeft$default(View view, long animationDuration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            animationDuration = ResourcesKt.getMediumAnimationDuration(resources);
        }

        slideOutToLeft(view, animationDuration);
    }

    public static final void slideOutToLeft(@NotNull View $this$animateOutOfLeftBorder, long animationDuration) {
        Intrinsics.checkNotNullParameter($this$animateOutOfLeftBorder, "<this>");
        ViewPropertyAnimator animator = $this$animateOutOfLeftBorder.animate();
        float right = (float)$this$animateOutOfLeftBorder.getRight();
        float left = (float)$this$animateOutOfLeftBorder.getLeft();
        // right - left + left reduces to -right, so right 400 gives -400. The end action only
        // hides the view, and translationX stays at that offset.
        animator.translationX(-(right - left + left)).setDuration(animationDuration).withEndAction((Runnable)(new Runnable() {
            public final void run() {
                SlideAnimationsKt.resetViewState($this$animateOutOfLeftBorder);
            }
        })).start();
    }

    public static final void resetViewState(View $this_animateOutOfLeftBorder) {
        Intrinsics.checkNotNullParameter($this_animateOutOfLeftBorder, "$this_animateOutOfLeftBorder");
        ViewExtensionsKt.setInvisible($this_animateOutOfLeftBorder);
    }

    public static final void startAnimationRes(@NotNull View $this$startAnimation, @AnimRes int animation) {
        Intrinsics.checkNotNullParameter($this$startAnimation, "<this>");
        // loadAnimation resolves the resource id against the view's context, and the loaded
        // animation replaces whatever view animation is running.
        $this$startAnimation.startAnimation(AnimationUtils.loadAnimation($this$startAnimation.getContext(), animation));
    }
}
