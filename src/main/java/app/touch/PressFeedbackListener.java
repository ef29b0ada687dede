/*
 * Gives a view press feedback by swapping its background between two drawables. A touch down
 * inside the view presses it, and a touch up schedules the release 150 ms later. A cancel or a
 * touch outside the view releases it at once, and only the delayed release reaches the abstract
 * onReleased hook.
 */
package app.touch;

import app.map.Marker3;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Модель нажатия на кнопку.
 */
public abstract class PressFeedbackListener  implements View.OnTouchListener {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the delayed
     * release runs there.
     */
    public final Handler handler = new Handler();

    public final View view;
    public final Drawable defaultBackground;
    public final Drawable pressedBackground;
    public boolean pressed = false;
    public Marker3 listener;
    public final Runnable releaseRunnable = new Runnable() {
        @Override
        public void run() {
            // release returns true only when the view was still pressed, so a cancel that already
            // released it suppresses onReleased.
            if (release()) {
                PressFeedbackListener.this.onReleased(view, listener);
            }
        }
    };

    public PressFeedbackListener(View view,
                   Drawable defaultBackground,
                   Drawable pressedBackground) {
        this.view = view;
        this.view.setBackgroundDrawable(defaultBackground);
        this.defaultBackground = defaultBackground;
        this.pressedBackground = pressedBackground;
    }

    public void setListener(Marker3 listener) {
        this.listener = listener;
    }

    public final void press() {
        if (!pressed) {
            pressed = true;
            // Dropping a pending release keeps a quick second press from being undone by the
            // earlier posted release.
            handler.removeCallbacks(releaseRunnable);
            view.setBackgroundDrawable(pressedBackground);

            if (listener != null) {
                listener.showInfoWindow();
            }
        }
    }

    public final boolean release() {
        if (pressed) {
            pressed = false;
            handler.removeCallbacks(releaseRunnable);
            view.setBackgroundDrawable(defaultBackground);

            if (listener != null) {
                listener.showInfoWindow();
            }
            return true;
        } else {
            return false;
        }
    }

    public abstract void onReleased(View view, Marker3 listener);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        // Bounds are inclusive in view coordinates: with a width of 100, an x of 100 is inside and
        // an x of -1 releases immediately.
        if (0 <= event.getX() && event.getX() <= view.getWidth()
                && 0 <= event.getY() && event.getY() <= view.getHeight()) {

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    press();
                    break;

                case MotionEvent.ACTION_UP:
                    handler.postDelayed(releaseRunnable, 150);
                    break;

                case MotionEvent.ACTION_CANCEL:
                    release();
                    break;
            }
        } else {
            release();
        }

        // Always returns false, so the event is not consumed here.
        return false;
    }
}
