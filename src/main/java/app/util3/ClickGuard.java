/*
 * Drops repeated clicks that arrive within DEBOUNCE_MILLIS of the last accepted one, timed on the
 * uptime clock. Each listener subclass owns its own guard and routes the platform callback through
 * runIfAllowed into an abstract method.
 */
package app.util3;

import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

public class ClickGuard {
    /**
     * Public and not final, so changing it affects every guard at once.
     */
    public static long DEBOUNCE_MILLIS = 500;

    public long lastClickTime;

    public ClickGuard() {
        // Starting at -1 lets the first click pass once the device has been up for more than half
        // a second.
        lastClickTime = -1;
    }

    public final boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: an action that finished at 10000 ms blocks a click at 10400, because 400 is not
        // above 500, and allows one at 10600.
        return now - lastClickTime > DEBOUNCE_MILLIS;
    }

    public void runIfAllowed(Runnable aRunnable) {
        if (canClick()) {
            aRunnable.run();

            // The time is taken after the action runs, so the blocked window starts when the
            // action ends; an exception from the action leaves the old time in place.
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    public static abstract class ThrottledMenuItemClickListener implements
            MenuItem.OnMenuItemClickListener {
        public ClickGuard throttle = new ClickGuard();

        @Override
        public boolean onMenuItemClick(final MenuItem aItem) {
            throttle.runIfAllowed(new Runnable() {

                @Override
                public void run() {
                    ThrottledMenuItemClickListener.this.onMenuItemSelected(aItem);
                }
            });
            // Reports the click as consumed even when it was dropped, and ignores the subclass's
            // return value.
            return true;
        }

        public abstract boolean onMenuItemSelected(MenuItem aItem);
    }

    public static abstract class ThrottledItemClickListener implements AdapterView.OnItemClickListener {
        public ClickGuard throttle = new ClickGuard();

        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
            throttle.runIfAllowed(new Runnable() {

                @Override
                public void run() {
                    ThrottledItemClickListener.this.onItemSelected(parent, view, position, id);
                }
            });

        }

        public abstract void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    public static abstract class ThrottledClickListener implements View.OnClickListener {
        public ClickGuard throttle = new ClickGuard();

        @Override
        public void onClick(final View view) {
            throttle.runIfAllowed(new Runnable() {
                @Override
                public void run() {
                    onViewClick(view);
                }
            });
        }

        public abstract void onViewClick(View view);
    }
}
