/*
 * Links the progress counting in BaseProgressManager to a progress view and a content view. The
 * overridden hooks do not touch the views; each one enqueues one of four prebuilt Actions, and
 * those Actions call static helpers. The helpers read both views through suppliers at run time,
 * set their visibility, and start ViewPropertyAnimator fades whose end and cancel callbacks settle
 * the final alpha. The most recently started animator is kept in animator, and applyProgress
 * cancels it before the base class runs. The factory methods register each manager with a
 * StateRegistry under a key built from view ids or supplied by the caller, and restoreState adds
 * the saved count back.
 */
package app.progress3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.animation.AnimatorCallbacks;
import app.animation.AnimatorHostBase;
import app.animation.AnimatorListenerHost;
import app.binding.Action;
import app.events4.Predicate;
import app.events4.TruePredicate;
import app.lifecycle3.LifecycleExtensionsKt;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.lifecycle4.StateProvider;
import app.lifecycle4.StateRegistry;
import app.view.bind.ViewExtensionsKt;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.finance.banking_core_lib.R;
import eu.pelravex.android.lifecycle.LifecycleEvent;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * Drives a progress view and a content view by fading their alpha. Every show, hide and refresh
 * request is handed to progressController.accept rather than run directly, and the
 * progress count is what collectState reports as saved state.
 */
public class ViewProgressManager extends BaseProgressManager implements StateProvider<Integer> {

    /**
     * This is the starting value of both contentFadeDuration and progressFadeDuration, in
     * milliseconds as ViewPropertyAnimator expects.
     */
    public static final long DEFAULT_FADE_DURATION = 500L;

    /**
     * You can use {@link #createFromIds(View, int, int, StateRegistry)} instead.
     * <p>
     * R id.
     */
    public static int PROGRESS_VIEW_ID = R.id.progress_view;

    /**
     * You can use {@link #createFromIds(View, int, int, StateRegistry)}instead.
     * <p>
     * R id.
     */
    public static int CONTENT_VIEW_ID = R.id.content_view;

    /**
     * Holds the last animator started by the helpers; onAnimationEnd and applyProgress set it back
     * to null.
     */
    public ViewPropertyAnimator animator;
    /**
     * The suppliers are called again on every use and may return null, so every helper checks each
     * view before using it.
     */
    public Function0<View> progressViewSupplier;
    public Function0<View> contentViewSupplier;

    /**
     * Content gets this visibility when progress takes over; GONE by default, and the
     * three-argument constructor can set INVISIBLE so the content keeps its layout space.
     */
    public int hiddenVisibility = View.GONE;

    /**
     * Built once per instance, so the same Action objects are handed to progressController.accept
     * every time.
     */
    public final Action hideAction;
    public final Action showProgressAction;
    public final Action showContentAction;
    public final Action switchToProgressAction;
    public final Action updateAction;

    /**
     * Every show, hide and refresh request goes through accept on this controller; the two
     * constructors set it up differently.
     */
    public final OnLifecycleActions progressController;

    /**
     * Besides fading content, contentFadeDuration also times the progress fade-out in
     * switchToContentAnimated and the content fade-out in switchToProgressAnimated.
     */
    public long contentFadeDuration = DEFAULT_FADE_DURATION;
    public long progressFadeDuration = DEFAULT_FADE_DURATION;

    /**
     * Used as the end callback of fadeInContent and fadeInProgress, so after a fade-in completes,
     * applyProgress finds no animator to cancel.
     */
    public Runnable onAnimationEnd = () -> animator = null;

    /**
     * fadeInContent animates the content back in only when this returns true for the content view;
     * by default it is the TruePredicate instance.
     */
    public Predicate<? super View> visibilityPredicate = TruePredicate.getInstance();

    /**
     * Passed to bindAnimatorCallbacks in animateAlpha; its executor is this manager's
     * progressController.
     */
    public final AnimatorListenerHost stateProvider = new AnimatorHostBase() {

        @NotNull
        @Override
        public OnLifecycleActions getExecutor() {
            return getProgressController(ViewProgressManager.this);
        }


    };


    /**
     * Create.
     *
     * @param progressView the progress view
     * @param contentView  the content view
     */
    public ViewProgressManager(@NonNull View progressView, @Nullable View contentView) {
        // The static helpers are wrapped as Action objects so they can be passed to
        // progressController.accept.
        showContentAction = () -> switchToContentAnimated(ViewProgressManager.this);
        // The names cross over: hideAction does not fade progress out. It sets progress GONE at
        // once and only fades content in, while showContentAction does the two-step crossfade.
        hideAction = () -> showContentImmediately(ViewProgressManager.this);
        switchToProgressAction = () -> switchToProgressAnimated(ViewProgressManager.this);
        showProgressAction = () -> showProgressAnimated(ViewProgressManager.this);

        // refresh comes from the base class; queueUpdate enqueues this Action.
        updateAction = this::refresh;
        this.progressViewSupplier = new ViewLayoutFactory(progressView);
        this.contentViewSupplier = new ViewRefreshFactory(contentView);

        // A null content view is replaced by a new View that is never added to a layout here, so
        // the content steps act on an unseen view rather than on null.
        if (contentView == null) {
            var nullView = new View(progressView.getContext());
            contentViewSupplier = new ViewSupplier(nullView);
        }

        // Progress starts GONE, so isProgressVisible is false until a show step runs.
        progressView.setVisibility(View.GONE);
        // This controller has no lifecycle and is switched active at once; the supplier
        // constructor passes a lifecycle and does not call setActive.
        this.progressController = new OnLifecycleActions();
        progressController.clearPending = true;
        progressController.setActive(true);
    }


    public ViewProgressManager(View progressView, View contentView, int hiddenVisibility) {
        this(progressView, contentView);
        // hiddenVisibility is set after this(...) has already hidden the progress view; it only
        // affects how content is hidden later.
        this.hiddenVisibility = hiddenVisibility;
    }


    /**
     * Create.
     *
     * @param progressView the progress view
     */
    public ViewProgressManager(View progressView) {
        // A new View stands in for the content, so the content steps always have a non-null
        // target.
        this(progressView, new View(progressView.getContext()));
    }

    /**
     * Create from resource IDs.
     *
     * @param rootView       the root view
     * @param progressViewId the progress view id
     * @param contentViewId  the content view id
     * @param stateRegistry  the state registry
     * @return the view progress manager
     */
    public static ViewProgressManager createFromIds(
            View rootView,
            int progressViewId,
            int contentViewId,
            StateRegistry stateRegistry) {

        // The progress id must resolve under rootView, because createFromViews calls getId on it;
        // a missing content view is allowed there.
        View progressView = rootView.findViewById(progressViewId);
        View contentView = rootView.findViewById(contentViewId);
        return createFromViews(progressView, contentView, stateRegistry);
    }

    /**
     * asView, passThroughView and toView all return their argument unchanged.
     */
    public static View asView(View view) {
        return view;
    }

    public static View passThroughView(View view) {
        return view;
    }

    public static View toView(View view) {
        return view;
    }

    public static void noOpHandler() {

    }

    /**
     * Create from view suppliers.
     *
     * @param id              the key under which the state is registered
     * @param contentView     the content view
     * @param progressView    the progress view
     * @param stateRegistry   the state registry
     * @param lifecycle       the lifecycle
     * @param source          the lifecycle source
     * @param destroyRegistry the destroy registry
     * @return the view progress manager
     */
    public static ViewProgressManager createFromSuppliers(
            String id,
            Function0<View> contentView,
            Function0<View> progressView,
            StateRegistry stateRegistry,
            LifecycleAware lifecycle,
            LifecycleSource source,
            DestroyRegistry destroyRegistry) {
        // Uses the supplier constructor, so the views are looked up on each step and the
        // controller follows the given lifecycle.
        var manager = new ViewProgressManager(progressView, contentView, lifecycle);
        // The count returned by collectState is saved under id, and restoreState adds it back
        // later.
        stateRegistry.register(id, manager);

        // queueUpdate queues a refresh only while count is above zero.
        destroyRegistry.addDestroyListener(manager::queueUpdate);

        // Shared between the progress listener and the lifecycle subscription below; true means
        // progress was shown but the content could not be hidden at that point.
        AtomicBoolean shouldHideContentOnNextLaunch = new AtomicBoolean();

        // On each event that passes activityCreatedFilter, content is set gone while the flag is
        // set, so a recreated content view starts hidden behind the progress.
        source.getLifecycleBus().subscribe(LifecycleExtensionsKt.activityCreatedFilter, (LifecycleEvent event) -> {
            if (shouldHideContentOnNextLaunch.get()) {
                View contentView2 = contentView.invoke();
                if (contentView2 != null) {
                    ViewExtensionsKt.setGone(contentView2);
                }
            }
        });

        // The listener receives the new progress visibility and updates the flag through
        // onStateChanged.
        manager.addListener(visible ->
                onStateChanged(contentView, source, manager, shouldHideContentOnNextLaunch, visible));
        return manager;
    }

    /**
     * There are three cases. If progress becomes visible while not resumed and the controller is
     * active, the content is hidden now, or the flag is set if there is no view yet. If it becomes
     * visible in any other state, only the flag is set. If it becomes hidden, the flag is cleared.
     */
    public static void onStateChanged(Function0<View> contentView, LifecycleSource source, ViewProgressManager manager, AtomicBoolean shouldHideContentOnNextLaunch, boolean visible) {
        if (visible) {
            if (!LifecycleExtensionsKt.isResumed(source) && manager.progressController.active) {
                View contentView1 = contentView.invoke(); //Immediately hide
                if (contentView1 != null) {
                    ViewExtensionsKt.setGone(contentView1);
                } else {
                    shouldHideContentOnNextLaunch.set(true);
                }
            } else {
                shouldHideContentOnNextLaunch.set(true);
            }
        } else {
            shouldHideContentOnNextLaunch.set(false);
        }
    }

    /**
     * The default ids are mutable static fields, so assigning PROGRESS_VIEW_ID or CONTENT_VIEW_ID
     * changes what later calls look up.
     */
    public static ViewProgressManager createFromDefaultIds(View rootView, StateRegistry state) {
        return createFromIds(rootView, PROGRESS_VIEW_ID, CONTENT_VIEW_ID, state);

    }

    public static ViewProgressManager createFromViews(
            View progressView,
            View contentView,
            StateRegistry stateRegistry) {
        // Both ids are joined as decimal strings with no separator, for example progress id 12 and
        // content id 345 give the key "12345".
        String id = String.valueOf(progressView.getId());
        if (contentView != null) {
            id = id + contentView.getId();
        }

        return createWithKey(id, progressView, contentView, stateRegistry);
    }

    public static ViewProgressManager createWithKey(
            String key,
            View progressView,
            View contentView,
            StateRegistry stateRegistry) {
        // The caller chooses the registry key instead of the id-based one.
        var manager = new ViewProgressManager(progressView, contentView);
        stateRegistry.register(key, manager);
        return manager;
    }

    public static ViewProgressManager createWithVisibility(
            View progressView,
            View contentView,
            int visibility,
            StateRegistry stateRegistry) {
        // Registers under the same id-based key as createFromViews, but sets the hidden visibility
        // of the content.
        var manager = new ViewProgressManager(progressView, contentView, visibility);
        String key = String.valueOf(progressView.getId());

        if (contentView != null) {
            int contentId = contentView.getId();
            key = key + contentId;
        }

        stateRegistry.register(key, manager);
        return manager;
    }

    /**
     * The content is hidden at once with no fade, then the progress fades from alpha 0 to 1. The
     * end callback is EmptyRunnable, so animator keeps the finished animator; on cancel the
     * progress jumps to alpha 1.
     */
    public static void showProgressAnimated(ViewProgressManager manager) {
        View contentView = manager.contentViewSupplier.invoke();

        if (contentView != null) {
            contentView.setVisibility(manager.hiddenVisibility);
        }

        View progressView = manager.progressViewSupplier.invoke();
        if (progressView != null) {
            progressView.setAlpha(0);
            progressView.setVisibility(View.VISIBLE);

            manager.animator = manager.animateAlpha(manager.progressFadeDuration,
                    progressView, 1, new EmptyRunnable(0), () -> progressView.setAlpha(1)

            );

        }
    }

    /**
     * A two-step crossfade: the content fades from 1 to 0, then its end callback fades the
     * progress in and hides the content. Without a content view the progress fades in directly.
     */
    public static void switchToProgressAnimated(ViewProgressManager manager) {
        View contentView = manager.contentViewSupplier.invoke();

        // The final state on cancel is progress at alpha 1 and content at alpha 0. The views are
        // read again when it runs, so a view swapped in by a supplier is used.
        Runnable showProgressAction = () -> {
            View progressView = manager.progressViewSupplier.invoke();
            View contentView2 = manager.contentViewSupplier.invoke();

            if (progressView != null)
                progressView.setAlpha(1);

            if (contentView2 != null)
                contentView2.setAlpha(0);
        };

        if (contentView != null) {
            contentView.setAlpha(1);
            //fade out content, then fade in progress
            Runnable showProgress = () -> {
                // fadeInProgress replaces animator with the progress fade, and reuses the same
                // final-state runnable as its cancel path.
                manager.fadeInProgress(showProgressAction);
                manager.hideView(contentView);
            };

            manager.animator = manager.animateAlpha(manager.contentFadeDuration, contentView, 0, showProgress, showProgressAction);
        } else {
            manager.fadeInProgress(showProgressAction);
        }
    }


    public static OnLifecycleActions getProgressController(ViewProgressManager outer) {
        return outer.progressController;
    }

    public static void noOp() {
        //do nothing
    }

    /**
     * Adapts two Runnables to the Kotlin Function1 slots of AnimatorCallbacks; returning Unit lets
     * it serve as the body of a Kotlin lambda.
     */
    public static Unit setAnimatorCallbacks(Runnable onEnd, Runnable onCancel, AnimatorCallbacks callbacks) {
        Function1<Animator, Unit> onEnd2 = (Animator it) -> {
            onEnd.run();
            return Unit.INSTANCE;
        };
        callbacks.onEnd = onEnd2;
        Function1<Animator, Unit> onCancel2 = (Animator it) -> {
            onCancel.run();
            return Unit.INSTANCE;
        };
        callbacks.onCancel = onCancel2;
        return Unit.INSTANCE;
    }

    /**
     * The progress view is set GONE with no fade, then the content fades in. If that fade is
     * cancelled, the cancel path leaves progress at alpha 0 and content at alpha 1.
     */
    public static void showContentImmediately(ViewProgressManager outer) {
        View progressView = outer.progressViewSupplier.invoke();
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        Runnable endRunnable = () -> {
            View progressView2 = outer.progressViewSupplier.invoke();
            View contentView2 = outer.contentViewSupplier.invoke();

            if (progressView2 != null) {
                progressView2.setAlpha(0);
            }

            if (contentView2 != null) {
                contentView2.setAlpha(1);
            }
        };
        outer.fadeInContent(endRunnable);
    }

    /**
     * Mirrors switchToProgressAnimated: the progress fades out, then it is set GONE and the
     * content fades in. On cancel, progress ends at alpha 0 and content at alpha 1.
     */
    public static void switchToContentAnimated(ViewProgressManager manager) {
        View progressView = manager.progressViewSupplier.invoke();
        Runnable showContentAction = () -> {
            View progressView2 = manager.progressViewSupplier.invoke();
            View contentView2 = manager.contentViewSupplier.invoke();

            if (progressView2 != null)
                progressView2.setAlpha(0);

            if (contentView2 != null)
                contentView2.setAlpha(1);
        };

        if (progressView != null) {
            // The progress is forced to visible at alpha 1 first, so the fade-out always starts
            // fully shown, even if it was gone.
            progressView.setAlpha(1);
            progressView.setVisibility(View.VISIBLE);
            // fade out progress, then fade in content
            Runnable showContent = () -> {
                progressView.setVisibility(View.GONE);
                manager.fadeInContent(showContentAction);
            };

            manager.animator = manager.animateAlpha(manager.contentFadeDuration,
                    progressView, 0, showContent, showContentAction

            );
        } else {
            manager.fadeInContent(showContentAction);
        }
    }

    /**
     * Returns a runnable that sets both alphas when it runs and skips null views; for example (1,
     * 0) leaves the content opaque and the progress transparent.
     */
    @NonNull
    public final Runnable createAlphaRunnable(int contentAlpha, int progressAlpha) {
        return () -> {
            View progressView = this.progressViewSupplier.invoke();
            View contentView = this.contentViewSupplier.invoke();

            if (progressView != null)
                progressView.setAlpha(progressAlpha);

            if (contentView != null)
                contentView.setAlpha(contentAlpha);
        };
    }

    /**
     * With count 0 nothing is queued, so restoring a saved 0 causes no refresh.
     */
    public final void queueUpdate() {
        if (count > 0) {
            progressController.accept(updateAction);
        }
    }

    /**
     * Sets the visibility of the view to hiddenVisibility.
     *
     * @param view the view to hide
     */
    public final void hideView(View view) {
        // There is no null check here; callers pass only a non-null view.
        view.setVisibility(hiddenVisibility);
    }

    /**
     * The saved amount is added, not assigned: a count of 1 plus a saved 2 gives 3. A null amount
     * fails on unboxing.
     */
    @Override
    public void restoreState(@NonNull Integer amount) {
        this.count = this.count + amount;
        queueUpdate();
    }

    /**
     * Content is hidden only when an animator was running, force is true and the content is
     * VISIBLE. animator is cleared before the base class runs.
     */
    @Override
    public void applyProgress(boolean force) {
        if (animator != null) {
            animator.cancel();
            animator = null;
            View view = contentViewSupplier.invoke();
            if (force && view != null && view.getVisibility() == View.VISIBLE) {
                hideView(view);
            }
        }
        super.applyProgress(force);
    }

    /**
     * Only the progress fade changes; setDuration changes both fades.
     */
    public void setProgressDuration(long duration) {
        this.progressFadeDuration = duration;
    }

    public void setDuration(long duration) {
        this.contentFadeDuration = duration;
        this.progressFadeDuration = duration;
    }

    /**
     * view.animate() returns the view's own ViewPropertyAnimator. The callbacks are bound through
     * stateProvider before start, and the animator is returned so the caller can store it in
     * animator.
     */
    public final ViewPropertyAnimator animateAlpha(long duration, View view,
                                                   int alpha, Runnable onEnd, Runnable onCancel) {

        ViewPropertyAnimator animator = view
                .animate()
                .alpha(alpha)
                .setDuration(duration);

        AnimatorListenerHost.AnimatorListenersKt.bindAnimatorCallbacks(stateProvider, animator, (AnimatorCallbacks it) -> setAnimatorCallbacks(onEnd, onCancel, it));

        animator.start();
        return animator;
    }

    public void setVisibilityPredicate(@NonNull Predicate<? super View> visibilityPredicate) {
        this.visibilityPredicate = visibilityPredicate;
    }

    /**
     * Enqueues hideAction, which shows content without fading the progress out.
     */
    @Override
    public void onProgressHidden() {
        progressController.accept(hideAction);
    }

    /**
     * With no content view nothing happens, and endRunnable never runs. The content fades from 0
     * to 1 only if the predicate passes and it is not already VISIBLE. Otherwise only its alpha is
     * set to 1, so content that is GONE and rejected by the predicate stays GONE.
     */
    public final void fadeInContent(Runnable endRunnable) {
        View contentView = contentViewSupplier.invoke();

        if (contentView == null) {
            return;
        }

        if (this.visibilityPredicate.test(contentView) && contentView.getVisibility() != View.VISIBLE) {
            contentView.setAlpha(0);
            contentView.setVisibility(View.VISIBLE);

            animator = animateAlpha(contentFadeDuration, contentView, 1, onAnimationEnd

                    , endRunnable);
        } else {
            contentView.setAlpha(1);
        }
    }

    /**
     * With no progress view nothing happens, and onCancel is never used.
     */
    public final void fadeInProgress(Runnable onCancel) {
        View progressView = progressViewSupplier.invoke();
        if (progressView != null) {
            progressView.setAlpha(0);
            progressView.setVisibility(View.VISIBLE);

            animator = animateAlpha(progressFadeDuration, progressView, 1, onAnimationEnd,

                    onCancel);
        }
    }

    @Override
    public void showContent() {
        progressController.accept(showContentAction);
    }

    /**
     * The first progress only hides the content and fades progress in; later showProgress calls
     * enqueue the crossfade instead.
     */
    @Override
    public void showFirstProgress() {
        progressController.accept(showProgressAction);
    }

    @Override
    public void showProgress() {
        progressController.accept(switchToProgressAction);
    }

    /**
     * Only visibility is checked, not alpha, so a progress view fading in at alpha 0 already
     * counts as visible.
     */
    @Override
    public boolean isProgressVisible() {
        View progressView = progressViewSupplier.invoke();
        if (progressView == null) {
            return false;
        } else {
            return progressView.getVisibility() == View.VISIBLE;
        }
    }

    /**
     * The count is boxed; this is the value stored in the StateRegistry under this manager's key.
     */
    @Override
    public Integer collectState() {
        return this.count;
    }

    /**
     * Unlike the view constructor, this one leaves the progress view's visibility alone and hands
     * the lifecycle to OnLifecycleActions without calling setActive.
     */
    public ViewProgressManager(
            Function0<View> progressViewSupplier,
            Function0<View> contentViewSupplier,
            LifecycleAware lifecycle) {
        showContentAction = () -> switchToContentAnimated(ViewProgressManager.this);
        hideAction = () -> showContentImmediately(ViewProgressManager.this);
        switchToProgressAction = () -> switchToProgressAnimated(ViewProgressManager.this);
        showProgressAction = () -> showProgressAnimated(ViewProgressManager.this);
        updateAction = this::refresh;
        this.progressViewSupplier = progressViewSupplier;
        this.contentViewSupplier = contentViewSupplier;
        this.progressController = new OnLifecycleActions(lifecycle);
        this.progressController.clearPending = true;
    }

}
