/*
 * View that draws a list of drawing functions onto its canvas. The graphics list is guarded by
 * lock, so other threads can add, replace or clear entries while onDraw runs. Each change releases
 * the lock and then calls postInvalidate, which may be called off the UI thread, to schedule a
 * redraw that applies the current functions to the canvas.
 */
package com.dorrebex.android.toolkit.view;

import app.util.CollectionUtilsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GraphicOverlay extends View {

    /**
     * Every read and write of graphics in this class holds this lock.
     */
    public final @NotNull Object lock;
    public final @NotNull ArrayList<Function1<Canvas, Unit>> graphics;

    public GraphicOverlay(@Nullable Context context) {
        super(context);
        this.lock = new Object();
        this.graphics = new ArrayList<>();
    }

    public GraphicOverlay(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.lock = new Object();
        this.graphics = new ArrayList<>();
    }

    public GraphicOverlay(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lock = new Object();
        this.graphics = new ArrayList<>();
    }

    public GraphicOverlay(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.lock = new Object();
        this.graphics = new ArrayList<>();
    }

    public void clearGraphics() {
        synchronized (lock) {
            graphics.clear();
        }
        // The redraw is requested after the lock is released, so scheduling never happens while
        // the lock is held.
        postInvalidate();
    }

    public void addGraphic(@NotNull Function1<? super Canvas, Unit> graphic) {
        synchronized (lock) {
            // The unchecked cast holds because a function that accepts any supertype of Canvas
            // also accepts a Canvas.
            graphics.add((Function1<Canvas, Unit>)graphic);
        }
        postInvalidate();
    }

    public void addGraphics(@NotNull Collection<? extends Function1<? super Canvas, Unit>> graphics) {
        synchronized (lock) {
            @SuppressWarnings({"unchecked", "SuspiciousMethodCalls"})
            Collection<Function1<Canvas, Unit>> canvasGraphics = (Collection<Function1<Canvas, Unit>>)graphics;
            // addAll copies the references at call time, so later changes to the caller's
            // collection do not reach the overlay.
            this.graphics.addAll(canvasGraphics);
        }
        postInvalidate();
    }

    public void setGraphics(@NotNull Collection<? extends Function1<? super Canvas, Unit>> newGraphics) {
        synchronized (lock) {
            //noinspection SuspiciousMethodCalls
            CollectionUtilsKt.replaceAll(graphics, (Collection<Function1<Canvas, Unit>>) newGraphics);
        }
        postInvalidate();
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Drawing holds the lock, so writers on other threads wait until this frame's graphics
            // have been drawn.
            CollectionUtilsKt.applyAll(graphics, canvas);
        }
    }
}
