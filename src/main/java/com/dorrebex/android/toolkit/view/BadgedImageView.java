/*
 * Image view that carries a Material badge and tracks whether it was last shown or hidden. The
 * badge is created on first access through a resettable lazy delegate whose factory is
 * BadgeFactory, so it uses this view's context. showBadge and hideBadge attach or detach on
 * layout, while setBadgeVisible passes the flag straight to BadgeUtilsKt.
 */
package com.dorrebex.android.toolkit.view;

import app.codec.LazyKt;
import app.codec.ResettableLazy;
import app.view.bind.BadgeUtilsKt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.badge.BadgeDrawable;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BadgedImageView extends AppCompatImageView {

    /**
     * Reflects only the last showBadge, hideBadge or setBadgeVisible call; changes made to the
     * drawable directly are not tracked.
     */
    public boolean badgeVisible;
    @NotNull
    public final ResettableLazy badgeDelegate = LazyKt.newLazy(new BadgeFactory(this));

    @NotNull
    public BadgeDrawable getBadge() {
        // The first read runs BadgeFactory; later reads return the held drawable until setBadge
        // replaces it.
        return (BadgeDrawable) badgeDelegate.getValue(this, propertyDelegates[0]);
    }

    public void setBadge(@NotNull BadgeDrawable value) {
        badgeDelegate.setValue(this, propertyDelegates[0], value);
    }

    public boolean isBadgeVisible() {
        return badgeVisible;
    }

    public void hideBadge() {
        BadgeUtilsKt.detachBadgeOnLayout(this, getBadge());
        badgeVisible = false;
    }

    public void showBadge() {
        BadgeUtilsKt.attachBadgeOnLayout(this, getBadge());
        badgeVisible = true;
    }

    public void setBadgeVisible(boolean visible) {
        BadgeUtilsKt.attachBadge(this, getBadge(), visible);
        badgeVisible = visible;
    }

    public BadgedImageView(@NotNull Context context) {
        super(context);
    }

    public BadgedImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgedImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Its single entry describes the badge property; getBadge and setBadge pass index 0 to the
     * delegate.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(BadgedImageView.class, "badge", "getBadge()Lcom/google/android/material/badge/BadgeDrawable;", 0))
    };
}
