/*
 * Singleton two-argument function that turns a ViewsAdapter and its ViewPager into a looping pager
 * adapter. The untyped invoke casts both arguments and forwards them to the typed invoke. That
 * method rejects nulls and then delegates to LoopingPagerAdapterKt.createLoopingAdapter, producing
 * the same adapter as SimplePagerAdapterFactory.
 */
package app.viewpager;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.list2.ViewsAdapter;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

final public class PlainPagerAdapterFactory extends Lambda implements Function2 {
    public static final PlainPagerAdapterFactory INSTANCE = new PlainPagerAdapterFactory();

    public PlainPagerAdapterFactory() {
        // 2 is the arity recorded by Kotlin's Lambda base class and matches the two invoke
        // parameters.
        super(2);
    }

    @Override
    public Object invoke(Object simpleListAdapter, Object viewPager) {
        return invoke((ViewsAdapter) simpleListAdapter, (ViewPager) viewPager);
    }

    @NotNull
    public final PagerAdapter invoke(@NotNull ViewsAdapter<?> simpleListAdapter, @NotNull ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(simpleListAdapter, "simpleListAdapter");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        return LoopingPagerAdapterKt.createLoopingAdapter(simpleListAdapter, viewPager);
    }
}
