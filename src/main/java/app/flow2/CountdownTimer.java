/*
 * Runs a seconds countdown on top of CountDownTimer2, keeping the remaining count and an optional
 * stop time in ReadWriteValue holders so the count can resume after a pause. start reads the
 * count, subtracts the whole seconds elapsed since a recorded stop time, and launches a
 * CountDownTimer2 whose millisecond ticks go through updateFromMillis, which reports each drop to
 * a new whole second. On finish, clearState zeroes the count and runs finishCallback from
 * TimerBase. A non-null activeTimer is what isRunning reports, and cancel, resetAll and stopTimer
 * all clear it.
 */
package app.flow2;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ReadWriteValue;
import app.codec.CountDownTimer2;
import app.lifecycle4.LifecycleAware;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * CountDownTimer with millis ticks.
 * This implementation of timer can be cancelled.
 */
public final class CountdownTimer extends TimerBase {
    /**
     * Tick interval used by the seven-argument constructor, which also drops millis ticks.
     */
    public static final long DEFAULT_INTERVAL_MS = 500L;
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public final Function0<Long> currentTimeSource;
    @NotNull
    public final ReadWriteValue<Integer> remainingHolder;
    @NotNull
    public final ReadWriteValue<Long> stopTimeHolder;
    /**
     * Finish handler given to CountDownTimer2; resetIfRunning checks activeTimer, so a finish
     * arriving after cancel has nulled it does nothing.
     */
    @NotNull
    public final Function0<Unit> onFinishAction = () -> {
        resetIfRunning();
        return Unit.INSTANCE;
    };
    /**
     * Tick handler given to CountDownTimer2; it forwards each millis-until-finished value to
     * updateFromMillis.
     */
    @NotNull
    public final Function1<Long, Unit> onMillisTickAction = aLong -> {
        CountdownTimer.this.updateFromMillis(aLong);
        return Unit.INSTANCE;
    };
    @NotNull
    public final Consumer<? super Integer> onSecondTick;
    @NotNull
    public final Consumer<? super Long> onMillisTick;
    public final int initialCount;
    public final long intervalMillis;
    /**
     * Last whole second reported. start seeds it one above the count so the first tick reports:
     * count 10 gives 11, and a tick at 9600 ms gives ceil(9.6) = 10, which is below 11 and so is
     * reported.
     */
    public int remainingSeconds;
    @Nullable
    public CountDownTimer2 activeTimer;

    public CountdownTimer(
            int initialCount,
            @NotNull ReadWriteValue<Integer> counterHolder,
            @NotNull ReadWriteValue<Long> stopTimeHolder,
            @NotNull Consumer<? super Integer> onSecondTickAction,
            @NotNull Action onFinishCallback,
            @NotNull LifecycleAware lifecycleNotifier,
            @NotNull Consumer<? super Long> onMillisTickAction,
            long intervalMillis,
            @NotNull Function0<Long> currentTimeInMillis
    ) {
        super(onFinishCallback, lifecycleNotifier);
        this.initialCount = initialCount;
        remainingHolder = counterHolder;
        this.stopTimeHolder = stopTimeHolder;
        onSecondTick = onSecondTickAction;
        onMillisTick = onMillisTickAction;
        this.intervalMillis = intervalMillis;
        currentTimeSource = currentTimeInMillis;
    }

    /**
     * Millis ticks are dropped through Consumer.EMPTY_CONSUMER, and the interval is DEFAULT_INTERVAL_MS.
     */
    public CountdownTimer(
            int initialCount,
            @NotNull ReadWriteValue<Integer> counterHolder,
            @NotNull ReadWriteValue<Long> stopTimeHolder,
            @NotNull Consumer<? super Integer> onSecondTickAction,
            @NotNull Action onFinishCallback,
            @NotNull LifecycleAware lifecycleNotifier,
            @NotNull Function0<Long> currentTimeInMillis
    ) {
        this(initialCount, counterHolder, stopTimeHolder,
                onSecondTickAction, onFinishCallback,
                lifecycleNotifier, Consumer.EMPTY_CONSUMER,
                DEFAULT_INTERVAL_MS, currentTimeInMillis);
    }

    // Default-argument form: bit 0x100 selects the default time source.
    public CountdownTimer(
            int initialCount,
            ReadWriteValue counterHolder,
            ReadWriteValue stopTimeHolder,
            Consumer onSecondTickAction,
            Action onFinishCallback,
            LifecycleAware lifecycleNotifier,
            Consumer onMillisTickAction,
            long intervalMillis,
            Function0 currentTimeInMillis,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(initialCount, counterHolder, stopTimeHolder,
                onSecondTickAction, onFinishCallback,
                lifecycleNotifier, onMillisTickAction, intervalMillis,
                (mask & 0x100) != 0 ? DefaultElapsedTime.INSTANCE : currentTimeInMillis);
    }

    // Default-argument form: bit 0x40 selects the default time source.
    public CountdownTimer(
            int initialCount,
            ReadWriteValue counterHolder,
            ReadWriteValue stopTimeHolder,
            Consumer onSecondTickAction,
            Action onFinishCallback,
            LifecycleAware lifecycleNotifier,
            Function0 currentTimeInMillis,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(initialCount, counterHolder, stopTimeHolder,
                onSecondTickAction, onFinishCallback,
                lifecycleNotifier,
                (mask & 0x40) != 0 ? FallbackElapsedTime.INSTANCE : currentTimeInMillis);
    }

    public static final void handleFinish(CountdownTimer timer) {
        timer.resetIfRunning();
    }

    public static final void handleMillisTick(CountdownTimer timer, long millisUntilFinished) {
        timer.updateFromMillis(millisUntilFinished);
    }

    // Default-argument form of setRemaining: bit 1 selects the initial count.
    public static void setRemaining$default(CountdownTimer timer, int seconds, int mask, Object marker) {
        // Mask bit 1 set means the seconds argument is ignored and initialCount is used.
        timer.setRemaining((mask & 1) != 0 ? timer.initialCount : seconds);
    }

    /**
     * Nulling activeTimer makes isRunning false and turns a late onFinishAction into a no-op.
     */
    @Override
    public void cancel() {
        if (activeTimer != null) {
            activeTimer.cancel();
            activeTimer = null;
        }
    }

    @Override
    public boolean isRunning() {
        return activeTimer != null;
    }

    /**
     * Stored in whole seconds; the next start subtracts the seconds elapsed since this value.
     */
    @Override
    public void recordStopTime() {
        stopTimeHolder.setValue(currentSeconds());
    }

    @Override
    public boolean start() {
        Integer remLength = remainingHolder.getValue();
        Long stopTime = stopTimeHolder.getValue();
        // The stop time is cleared before use, so each recorded pause is deducted only once.
        stopTimeHolder.setValue(null);
        if (stopTime != null) {
            // Example: count 30, stop time 1000 s, now 1012 s gives 18 seconds left.
            remLength -= (int) (currentSeconds() - stopTime);
        }

        // When the pause used up the whole count, the holder is set to 0 and no timer is created.
        if (remLength > 0) {
            remainingSeconds = remLength + 1;
            activeTimer = new CountDownTimer2(remLength * 1000L,
                    intervalMillis,
                    onFinishAction,
                    onMillisTickAction
            );
            activeTimer.start();
            return true;
        } else {
            remainingHolder.setValue(0);
            return false;
        }
    }

    /**
     * Only acts while running. If seconds is below remainingSeconds the stored count drops by that
     * amount and the countdown restarts; otherwise the timer is stopped and clearState runs the
     * finish callback. With remainingSeconds 8, removing 3 restarts from the count minus 3, while
     * removing 8 finishes.
     */
    public final void adjustRemaining(int seconds) {
        if (activeTimer != null) {
            if (remainingSeconds > seconds) {
                cancel();
                remainingHolder.setValue(remainingHolder.getValue() - seconds);
                restart();
            } else {
                resetAll();
                clearState();
            }
        }
    }

    /**
     * Truncates the time source's milliseconds to whole seconds, so 12999 ms counts as 12 s.
     */
    public final long currentSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeSource.invoke());
    }

    public final int getRemaining() {
        return remainingHolder.getValue();
    }

    /**
     * The holder is zeroed before finishCallback runs, so the callback already sees 0.
     */
    public final void clearState() {
        remainingSeconds = 0;
        remainingHolder.setValue(remainingSeconds);
        activeTimer = null;
        finishCallback.run();
    }

    public final void resetIfRunning() {
        if (activeTimer != null) {
            clearState();
        }
    }

    /**
     * Every tick goes to onMillisTick, but the second consumer hears only a new, lower whole
     * second; ticks at 2300 and 2100 ms both round up to 3, so only the first reports.
     */
    public final void updateFromMillis(long millisUntilFinished) {
        onMillisTick.accept(millisUntilFinished);
        int remaining = (int) Math.ceil(millisUntilFinished / 1000.0);
        if (remaining < remainingSeconds) {
            remainingSeconds = remaining;
            remainingHolder.setValue(remainingSeconds);
            onSecondTick.accept(remainingSeconds);
        }
    }

    /**
     * Stops the countdown but leaves the stored count, so a later start resumes from it.
     */
    public final void stopTimer() {
        cancel();
        started = false;
    }

    /**
     * resetAll clears the stop time first, so the new value is not shortened by an earlier pause.
     */
    public final void setRemaining(int seconds) {
        resetAll();
        remainingHolder.setValue(seconds);
        restart(); // countdown mechanism restart with new value
    }

    public final void wakeUp() {
        restart();
    }

    public final void resetAll() {
        cancel();
        stopTimeHolder.setValue(null);
        remainingSeconds = 0;
        started = false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
