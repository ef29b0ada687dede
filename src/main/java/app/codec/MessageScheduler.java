/*
 * Abstraction for posting and cancelling int-coded messages at a given time, with a Factory that
 * picks the implementation. The static helpers on the interface forward to the shared
 * Factory.INSTANCE: createLooperBased yields a HandlerQueue bound to the given looper,
 * createDefault yields a TimerManager built from the callback alone, and createWithLooper chooses
 * between the two at call time.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public interface MessageScheduler {

    @JvmStatic
    @SuppressLint("VisibleForTests")
    @NotNull
    static MessageScheduler createWithLooper(@NotNull Looper looper, @NotNull Handler.Callback callback) {
        // CountDownTimer2.isAutoAdvance() is read on every call, so each new scheduler can get a
        // different implementation.
        return factory.create(looper, callback);
    }

    @JvmStatic
    @NotNull
    static MessageScheduler createLooperBased(@NotNull Looper looper, @NotNull Handler.Callback callback) {
        return factory.createLooperBased(looper, callback);
    }

    @JvmStatic
    @NotNull
    static MessageScheduler createDefault(@NotNull Handler.Callback callback) {
        return factory.createDefaultLooper(callback);
    }

    /**
     * Interface fields are implicitly public static final, so every caller shares this one
     * Factory.
     */
    @NotNull
    Factory factory = Factory.INSTANCE;

    boolean sendMessageAt(int message, long timeToSend);

    void removeMessages(int message);

    public final class Factory {

        @NotNull
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        @JvmStatic
        @SuppressLint("VisibleForTests")
        @NotNull
        public final MessageScheduler create(@NotNull Looper looper, @NotNull Handler.Callback callback) {
            Intrinsics.checkNotNullParameter(looper, "looper");
            Intrinsics.checkNotNullParameter(callback, "callback");
            // With auto-advance on, messages go through a HandlerQueue on the given looper;
            // otherwise a TimerManager is built and the looper argument goes unused.
            return CountDownTimer2.isAutoAdvance()
                    ? createLooperBased(looper, callback)
                    : createDefaultLooper(callback);
        }

        @JvmStatic
        @NotNull
        public final MessageScheduler createLooperBased(@NotNull Looper looper, @NotNull Handler.Callback callback) {
            Intrinsics.checkNotNullParameter(looper, "looper");
            Intrinsics.checkNotNullParameter(callback, "callback");
            return new HandlerQueue(looper, callback);
        }

        @JvmStatic
        @NotNull
        public final MessageScheduler createDefaultLooper(@NotNull Handler.Callback callback) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            return new TimerManager(callback);
        }
    }
}
