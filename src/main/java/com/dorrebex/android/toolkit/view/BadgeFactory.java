/*
 * Creates a new Material BadgeDrawable from the given view's context and serves as the factory for
 * that view's lazily created badge; each invoke builds a fresh drawable.
 */
package com.dorrebex.android.toolkit.view;

import android.content.Context;

import com.google.android.material.badge.BadgeDrawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BadgeFactory extends Lambda<BadgeDrawable> implements Function0<BadgeDrawable> {
    private final BadgedImageView view;

    BadgeFactory(BadgedImageView view) {
        // Arity 0 matches Function0.
        super(0);
        this.view = view;
    }

    @NotNull
    @Override
    public final BadgeDrawable invoke() {
        Context context = view.getContext();
        return BadgeDrawable.create(context);
    }
}
