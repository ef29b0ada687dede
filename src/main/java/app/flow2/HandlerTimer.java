/*
 * A one-shot timeout on the main looper through MessageScheduler. start reads the delay from
 * delayProvider, shortens it by the time since the last start when a pause was recorded, and
 * passes it with MSG_TIMEOUT to sendMessageAt. When the message arrives, MainThreadCallback routes
 * it to handleTimeout, which runs the finish callback only while running is still set. startMillis
 * and pausedAtMillis come from SystemClock.uptimeMillis and are zeroed by clearTimes after a
 * finish or an expired start.
 */
package app.flow2;

import app.binding.Action;
import app.codec.MessageScheduler;
import app.lifecycle4.LifecycleAware;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;

/**
 * Timer based on main thread (UI).
 *
 * The implementation is using MessageScheduler to
 * schedule calls.
 */
public final class HandlerTimer extends TimerBase {
    @NotNull
    public static final TimerCompanion Companion = new TimerCompanion(null);
    public static final int MSG_TIMEOUT = 1;
    @NotNull
    public final Function0<Long> delayProvider;
    @NotNull
    public final MessageScheduler delayedHandler;

    public long startMillis;
    public long pausedAtMillis;
    public boolean running;

    /**
     * Creates the timer with the delay provider and the finish callback.
     */
    public HandlerTimer(
            @NotNull Function0<Long> delayInMillis,
            @NotNull Action onFinishCallback,
            @NotNull LifecycleAware lifecycleNotifier
    ) {
        super(onFinishCallback, lifecycleNotifier);
        Intrinsics.checkNotNullParameter(delayInMillis, "delayInMillis");
        Intrinsics.checkNotNullParameter(onFinishCallback, "onFinishCallback");
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");

        delayProvider = delayInMillis;
        delayedHandler = MessageScheduler.createWithLooper(
                Looper.getMainLooper(),
                new MainThreadCallback(
                        this,
                        onFinishCallback
                )
        );
    }

    public static boolean dispatchMessage(
            app.flow2.HandlerTimer timer,
            Action onFinishCallback,
            Message msg
    ) {
        return handleTimeout(timer, onFinishCallback, msg);
    }

    public static final boolean handleTimeout(
            app.flow2.HandlerTimer this$0,
            Action $onFinishCallback,
            Message it
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($onFinishCallback, "$onFinishCallback");
        Intrinsics.checkNotNullParameter(it, "it");
        // cancel clears running as well as removing the message, so a timeout that is already
        // queued cannot run the finish callback afterwards.
        if (this$0.running) {
            this$0.running = false;
            this$0.clearTimes();
            $onFinishCallback.run();
        }
        return true;
    }

    @Override
    public void cancel() {
        running = false;
        delayedHandler.removeMessages(MSG_TIMEOUT);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void recordStopTime() {
        pausedAtMillis = now();
    }

    @Override
    public boolean start() {
        long delayed = delayProvider.invoke();
        if (delayed <= 0) {
            clearTimes();
            return false;
        }
        // Both times must be set. Elapsed time runs from startMillis to now: delay 10000, start at
        // 5000 and now 12000 leave 3000 ms.
        if (pausedAtMillis > 0 && startMillis > 0) {
            delayed -= now() - startMillis;
            if (delayed <= 0) {
                clearTimes();
                return false;
            }
        }

        running = true;
        startMillis = now();
        // Zeroed so a later start without a new recordStopTime uses the full delay.
        pausedAtMillis = 0L;
        delayedHandler.sendMessageAt(MSG_TIMEOUT, delayed);
        return true;
    }

    public final void clearTimes() {
        startMillis = 0L;
        pausedAtMillis = 0L;
    }

    public final long now() {
        return SystemClock.uptimeMillis();
    }

    public static final class TimerCompanion {
        public TimerCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private TimerCompanion() {
        }
    }
}
