/*
 * Provides ViewPager consumers for page margins and for timed automatic paging that pauses while
 * the pager is touched. The margin helpers either apply a pixel value directly or resolve it from
 * a dimension resource when the pager is received. The paging helpers share one boolean flag per
 * call. A touch listener writes the flag through TouchActionFilter, and the scheduled action
 * checks it before each advance. Both parts are chained into one Consumer applied to the same
 * pager.
 */
package app.viewpager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.LazyValue;
import app.binding.WritableValue;
import app.lifecycle4.LifecycleAware;
import app.predicates.PropertyFiltersKt;
import app.view.bind.ViewBindings;

import android.view.MotionEvent;

import androidx.annotation.DimenRes;
import androidx.annotation.Px;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

final public class ViewPagerMarginsKt {
    @NotNull
    public static final Consumer<ViewPager> setPageMarginFromDimen(@DimenRes int dimenId) {
        return new Consumer() {
            @Override
            public final void accept(Object viewPager) {
                ViewPagerMarginsKt.setPageMarginFromDimen$lambda$1(dimenId, (ViewPager) viewPager);
            }
        };
    }

    public static final void setPageMarginFromDimen$lambda$1(int dimenId, ViewPager viewPager) {
        // getDimensionPixelOffset truncates the dimension to whole pixels, so for example 12.7px
        // gives a margin of 12.
        viewPager.setPageMargin(viewPager.getResources().getDimensionPixelOffset(dimenId));
    }

    @NotNull
    public static final Consumer<ViewPager> setPageMargin(@Px int pageMargin) {
        return new PageMarginSetter(pageMargin);
    }

    public static final void setPageMargin$lambda$2(int pageMargin, ViewPager viewPager) {
        viewPager.setPageMargin(pageMargin);
    }

    /**
     * Writes false into the given value while a finger is down or moving, and true on any other
     * touch action.
     */
    public static final Consumer<MotionEvent> toTouchActionFilter(WritableValue<Boolean> $this$toTouchActionFilter) {
        Consumer setter = ConsumerKt.setterSink($this$toTouchActionFilter);
        return new TouchActionFilter<>(setter);
    }

    // Pages advance on a schedule, paused while the pager is being touched.
    @NotNull
    public static final Consumer<ViewPager> advanceCyclicPagesOnTouch(long delay, @NotNull LifecycleAware lifecycleNotifier) {
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        // Starts true so paging runs before any touch. It turns false on DOWN or MOVE and back to
        // true on the next other action, such as UP.
        final LazyValue enabled = new LazyValue(true);
        final Consumer setter = ConsumerKt.setterSink(enabled);
        final class IsEnabledCheck extends Lambda<Boolean> implements Function1<ViewPager, Boolean> {
            public IsEnabledCheck() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull ViewPager it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Reports the shared flag, which filterSink consults before handing the pager to
                // the advance action on each scheduled run.
                return PropertyFiltersKt.isTrue(enabled);
            }
        }
        // Chaining installs the touch listener and the scheduled advance on the same pager, with
        // CyclicPageAdvancer as the step taken on each run.
        return ConsumerKt.chain(ViewBindings.touchEventsDirect(new TouchActionFilter(setter)), ViewBindings.scheduled(delay, ConsumerKt.filterSink(CyclicPageAdvancer.INSTANCE, new IsEnabledCheck()), true, lifecycleNotifier));
    }

    @NotNull
    public static final Consumer<ViewPager> advanceCyclicPagesOnTouch(long delay, @NotNull LifecycleAware lifecycleNotifier, @NotNull final Consumer<ViewPager> nextPageAction) {
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        Intrinsics.checkNotNullParameter(nextPageAction, "nextPageAction");
        // Same wiring as the previous overload, with a flag of its own for each call.
        final LazyValue enabled = new LazyValue(true);
        final Consumer setter = ConsumerKt.setterSink(enabled);
        final class IsEnabledCheck extends Lambda<Boolean> implements Function1<ViewPager, Boolean> {
            public IsEnabledCheck() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull ViewPager it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return PropertyFiltersKt.isTrue(enabled);
            }
        }
        // The caller's nextPageAction takes the place of CyclicPageAdvancer as the step run on
        // each scheduled tick while the flag is true.
        return ConsumerKt.chain(ViewBindings.touchEventsDirect(new TouchActionFilter(setter)), ViewBindings.scheduled(delay, ConsumerKt.filterSink(nextPageAction, new IsEnabledCheck()), true, lifecycleNotifier));
    }
}
