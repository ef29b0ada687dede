/*
 * Factory methods, each returning a Consumer that applies one setting or installs one listener on
 * the view it accepts, so view setup can be composed as values. Nothing touches a view until the
 * returned consumer is accepted. Click bindings publish every click to ClickEvents before running
 * the action. Radio-group bindings adapt functions, Actions and Consumers onto one checked-change
 * listener. The touch variants install a TouchEventListener, and scheduled returns a
 * LifecycleScheduledAction tied to a lifecycle notifier.
 */
package app.view.bind;

import app.binding.Action;
import app.binding.Consumer;
import app.events4.SimpleSubject;
import app.lifecycle4.LifecycleAware;
import androidx.core.view.NestedScrollingChild;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ViewBindings {
    @NotNull
    public static final Consumer<View> backgroundColor(@ColorInt int color) {
        return view -> view.setBackgroundColor(color);
    }

    /**
     * View.setClipToOutline was added in API level 21; the annotation silences the lint check for
     * that call.
     */
    @SuppressLint("NewApi")
    @JvmOverloads
    @NotNull
    public static final Consumer<? super View> clipToOutline() {
        // The no-argument form enables clipping.
        return clipToOutline(true);
    }

    @SuppressLint("NewApi")
    @JvmOverloads
    @NotNull
    public static final Consumer<? super View> clipToOutline(boolean clip) {
        return view -> view.setClipToOutline(clip);
    }

    @NotNull
    public static final Consumer<NestedScrollingChild> nestedScrollingEnabled(boolean enabled) {
        return view -> view.setNestedScrollingEnabled(enabled);
    }

    @NotNull
    public static final Consumer<View> onClick(@NotNull Action action) {
        // Converting the Action first lets onClick share the publishing path of onClickListener.
        return onClickListener(ActionAdaptersKt.toOnClickListener(action));
    }

    @NotNull
    public static final Consumer<View> onClickListener(@NotNull View.OnClickListener action) {
        return view -> view.setOnClickListener(clicked -> {
            // The click is published as a pair of the clicked view and null before the action
            // runs, so subscribers see it even if the action throws.
            ClickEvents.INSTANCE.publish(new Pair<>(clicked, null));
            action.onClick(clicked);
        });
    }

    @NotNull
    public static final Consumer<RadioGroup> checkedChange(@NotNull Function0<Unit> checkedChanged) {
        // The adapter discards the group and id and only runs checkedChanged.
        return checkedChangeListener(new CheckedChangeAdapter(checkedChanged));
    }

    @NotNull
    public static final Consumer<RadioGroup> checkedChangeListener(@NotNull Function2<? super RadioGroup, ? super Integer, Unit> checkedChanged) {
        // All checked-change variants end here. Because a RadioGroup holds a single checked-change
        // listener, applying any of them replaces whatever listener was set before.
        return group -> group.setOnCheckedChangeListener((changedGroup, checkedId) -> checkedChanged.invoke(changedGroup, checkedId));
    }

    @NotNull
    public static final Consumer<RadioGroup> checkedChangeAction(@NotNull Action checkedChanged) {
        return checkedChangeListener((group, checkedId) -> {
            checkedChanged.run();
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public static final Consumer<RadioGroup> checkedChangeValue(@NotNull Consumer<? super Integer> checkedChanged) {
        return checkedChangeListener((group, checkedId) -> {
            // checkedId is the id of the newly checked button, or -1 when the group's selection is
            // cleared.
            checkedChanged.accept(checkedId);
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public static final Consumer<View> touchListener(@NotNull View.OnTouchListener listener) {
        return view -> view.setOnTouchListener(listener);
    }

    @NotNull
    public static final Consumer<View> visible() {
        // Visibility goes through ViewsKt.setVisibilityIfChanged rather than calling setVisibility on the view
        // directly.
        return view -> ViewsKt.setVisibilityIfChanged(view, View.VISIBLE);
    }

    @NotNull
    public static final Consumer<NestedScrollingChild> nestedScrollingDisabled() {
        return view -> view.setNestedScrollingEnabled(false);
    }

    @NotNull
    public static final Consumer<View> touchEvents(@NotNull Consumer<? super MotionEvent> listener) {
        // Differs from touchEventsDirect only in the boolean given to TouchEventListener: true
        // here, false there.
        return touch(new TouchEventListener(listener, true));
    }

    @NotNull
    public static final Consumer<View> gone() {
        // GONE also removes the view from layout, unlike INVISIBLE.
        return view -> ViewsKt.setVisibilityIfChanged(view, View.GONE);
    }

    @NotNull
    public static final <V extends View> Consumer<V> scheduled(long intervalMs, @NotNull Consumer<? super V> scheduledAction, boolean repeating,
            @NotNull LifecycleAware lifecycleNotifier) {
        // Without a restart bus, null is passed in its place.
        return new LifecycleScheduledAction<>(intervalMs, scheduledAction, repeating, lifecycleNotifier, null, 16, null);
    }

    @NotNull
    public static final <V extends View> Consumer<V> scheduled(long intervalMs, @NotNull Consumer<? super V> scheduledAction, boolean repeating,
            @NotNull LifecycleAware lifecycleNotifier, @NotNull SimpleSubject<Unit> restartScheduleEventBus) {
        return new LifecycleScheduledAction<>(intervalMs, scheduledAction, repeating, lifecycleNotifier, restartScheduleEventBus);
    }

    @NotNull
    public static final Consumer<View> touchEventsDirect(@NotNull Consumer<? super MotionEvent> listener) {
        return touch(new TouchEventListener(listener, false));
    }

    @NotNull
    public static final Consumer<View> touch(@NotNull View.OnTouchListener listener) {
        return view -> view.setOnTouchListener(listener);
    }

    @NotNull
    public static final Consumer<ViewGroup> removeChildren() {
        // Every accept removes all current children of the group.
        return ViewGroup::removeAllViews;
    }

    @NotNull
    public static final <T extends View> Consumer<T> background(@DrawableRes int resId) {
        return view -> view.setBackgroundResource(resId);
    }
}
