/*
 * Returns a new list of a ViewGroup's direct children in index order, read once over the range 0
 * until getChildCount(). An empty group gives an empty list, and later child changes do not affect
 * the returned list.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ViewGroupKt {

    @NotNull
    public static final List<View> getChildViews(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");

        Iterable rangeUntil = RangesKt.until(0, viewGroup.getChildCount());
        // An IntRange is not a Collection, so the initial capacity falls back to 10 and the list
        // grows as needed.
        ArrayList childViews = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeUntil, 10));

        Iterator iterator = rangeUntil.iterator();
        while (iterator.hasNext()) {
            childViews.add(viewGroup.getChildAt(((IntIterator) iterator).nextInt()));
        }

        return childViews;
    }
}
