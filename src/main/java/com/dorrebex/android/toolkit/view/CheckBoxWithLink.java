/*
 * Sends every touch event through SpanTouchHelper.handleSpanTouch, handing it this view, the event
 * and a function that runs the check box's own touch handling, and returns the helper's result.
 */
package com.dorrebex.android.toolkit.view;

import app.view.bind.SpanTouchHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckBoxWithLink extends AppCompatCheckBox {

    public CheckBoxWithLink(@NotNull Context context) {
        super(context);
    }

    public CheckBoxWithLink(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxWithLink(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        return SpanTouchHelper.handleSpanTouch(this, event, superTouchEventSupplier(event));
    }

    /**
     * The function keeps the event and calls CheckBoxWithLink.super, so invoking it runs
     * AppCompatCheckBox's handling instead of re-entering this override; whether it runs is up to
     * the helper.
     */
    private Function0<Boolean> superTouchEventSupplier(@NotNull MotionEvent event) {
        return new Function0<Boolean>() {
            @NotNull
            @Override
            public Boolean invoke() {
                return CheckBoxWithLink.super.onTouchEvent(event);
            }
        };
    }
}
