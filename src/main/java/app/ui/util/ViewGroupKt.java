package app.ui.util;

import a.py.m0;
import a.qx.h1;
import a.qx.k0;
import a.yy.u;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ViewGroupKt {

    /**
     * Returns a new list of the direct children in index order. An empty group gives an empty
     * list, and later changes to the group are not reflected.
     */
    @NotNull
    public static final List<View> getChildViews(@NotNull ViewGroup viewGroup) {
        m0.p(viewGroup, "<this>");

        Iterable rangeUntil = u.W1(0, viewGroup.getChildCount());
        ArrayList childViews = new ArrayList(k0.d0(rangeUntil, 10));

        Iterator iterator = rangeUntil.iterator();
        while (iterator.hasNext()) {
            childViews.add(viewGroup.getChildAt(((h1) iterator).nextInt()));
        }

        return childViews;
    }
}
