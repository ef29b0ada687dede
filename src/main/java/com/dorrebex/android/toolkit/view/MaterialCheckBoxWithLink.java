/*
 * Checkbox view that hands every touch event to SpanTouchHelper along with a fallback into the
 * standard checkbox touch handling. The three constructors only pass their arguments to the
 * superclass, so styling and attribute handling stay unchanged.
 */
package com.dorrebex.android.toolkit.view;

import app.view.bind.SpanTouchHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.checkbox.MaterialCheckBox;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link MaterialCheckBox} whose touch events are routed through {@link SpanTouchHelper}.
 */
public final class MaterialCheckBoxWithLink extends MaterialCheckBox {

    public MaterialCheckBoxWithLink(@NotNull Context context) {
        super(context);
    }

    public MaterialCheckBoxWithLink(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCheckBoxWithLink(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        // Whatever handleSpanTouch returns is reported as whether the event was consumed; the
        // lambda runs the checkbox's normal touch handling only if the helper invokes it.
        return SpanTouchHelper.handleSpanTouch(this, event, () -> invokeSuperTouch(event));
    }

    /**
     * Gives the helper a route back to the superclass touch handling for the same event.
     */
    private boolean invokeSuperTouch(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
