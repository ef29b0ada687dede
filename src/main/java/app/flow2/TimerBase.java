package app.flow2;

import app.binding.Action;
import app.binding.CancellableAction;
import app.lifecycle4.LifecycleAware;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Base of timers that follow the visibility of their window: when the window is hidden a running
 * timer records its stop time and is cancelled; when the window is shown again it is started
 * again, so the time spent hidden counts against it.
 */
public abstract class TimerBase implements LifecycleAware.LifecycleObserver, CancellableAction {
    /**
     * Run when the timer has run out.
     */
    @NotNull
    public final Action finishCallback;
    @NotNull
    public final LifecycleAware lifecycleNotifier;
    /**
     * True while the timer should run whenever the window is shown. Set by restart and by hiding a
     * running timer; subclasses clear it when the timer is stopped for good.
     */
    public boolean started;

    public TimerBase(@NotNull Action finishCallback, @NotNull LifecycleAware lifecycleNotifier) {
        Intrinsics.checkNotNullParameter(finishCallback, "finishCallback");
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        this.finishCallback = finishCallback;
        this.lifecycleNotifier = lifecycleNotifier;
        lifecycleNotifier.addLifecycleObserver(this);
    }

    public abstract void cancel();

    public abstract boolean isRunning();

    /**
     * Remembers when the timer was stopped, so the next start can deduct the time since.
     */
    public abstract void recordStopTime();

    /**
     * @return false when there is no time left and nothing was started.
     */
    public abstract boolean start();

    /**
     * Starts the timer and remembers whether it runs.
     */
    public final void restart() {
        started = start();
    }

    /**
     * Running the timer as an action starts it, as restart does.
     */
    @Override
    public void run() {
        restart();
    }

    @Override
    public void onShow() {
        if (started && !isRunning()) {
            restart();
        }
    }

    @Override
    public void onHide() {
        if (isRunning()) {
            started = true;
            recordStopTime();
            cancel();
        }
    }
}
