package app.codec;

import android.os.CountDownTimer;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.Nullable;

/**
 * A CountDownTimer that takes callback functions for tick and finish events instead of requiring subclassing.
 */
public final class CallbackCountDownTimer extends CountDownTimer {
    /**
     * Both callbacks are optional. A null callback is skipped, so the timer still runs and
     * finishes normally.
     */
    @Nullable
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinishCallback;
    @Nullable
    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onTickCallback;

    /**
     * Creates a new CallbackCountDownTimer with all parameters.
     *
     * @param millisInFuture The total countdown duration in milliseconds.
     * @param countDownInterval The tick interval in milliseconds.
     * @param onFinish Callback invoked when the countdown finishes.
     * @param onTick Callback invoked on each tick with the remaining time in milliseconds.
     */
    @JvmOverloads
    public CallbackCountDownTimer(long millisInFuture, long countDownInterval, @Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onFinish, @Nullable kotlin.jvm.functions.Function1<? super Long, kotlin.Unit> onTick) {
        super(millisInFuture, countDownInterval);
        this.onFinishCallback = onFinish;
        this.onTickCallback = (kotlin.jvm.functions.Function1<Long, kotlin.Unit>) onTick;
    }

    @Override
    public void onFinish() {
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = this.onFinishCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        kotlin.jvm.functions.Function1<Long, kotlin.Unit> callback = this.onTickCallback;
        if (callback != null) {
            callback.invoke(millisUntilFinished);
        }
    }

    /**
     * Creates a new CallbackCountDownTimer without a tick callback.
     *
     * @param millisInFuture The total countdown duration in milliseconds.
     * @param countDownInterval The tick interval in milliseconds.
     * @param onFinish Callback invoked when the countdown finishes.
     */
    @JvmOverloads
    public CallbackCountDownTimer(long millisInFuture, long countDownInterval, @Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onFinish) {
        // Mask 8 forces onTick to null in the masked constructor. onFinish passes through as
        // given.
        this(millisInFuture, countDownInterval, onFinish, null, 8, null);
    }

    /**
     * Creates a new CallbackCountDownTimer without callbacks.
     *
     * @param millisInFuture The total countdown duration in milliseconds.
     * @param countDownInterval The tick interval in milliseconds.
     */
    @JvmOverloads
    public CallbackCountDownTimer(long millisInFuture, long countDownInterval) {
        // Mask 12 is 4 | 8, so both callbacks become null and the timer only counts down.
        this(millisInFuture, countDownInterval, null, null, 12, null);
    }

    /**
     * Bit 4 nulls onFinish and bit 8 nulls onTick, whatever was passed. Other bits and the marker
     * argument are ignored. For example, mask 12 drops both callbacks.
     */
    public CallbackCountDownTimer(long millisInFuture, long countDownInterval, kotlin.jvm.functions.Function0 onFinish, kotlin.jvm.functions.Function1 onTick, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(millisInFuture, countDownInterval, (mask & 4) != 0 ? null : onFinish, (mask & 8) != 0 ? null : onTick);
    }
}
