/*
 * Singleton two-argument function that ignores an ActionFinished and a second value.
 * addContextListener hands it to ActionBindings as the finished consumer.
 */
package app.action.dispatch;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.actions.impl.ActionFinished;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpFinishedConsumer extends Lambda implements Function2 {

    public static final NoOpFinishedConsumer INSTANCE = new NoOpFinishedConsumer();

    public NoOpFinishedConsumer() {
        super(2);
    }

    @Override
    public Object invoke(Object finished, Object value) {
        accept((ActionFinished) finished, value);
        return null;
    }

    @Nullable
    public final Void accept(@NotNull ActionFinished finished, Object value) {
        // The only effect is this null check: a null event throws, while the second value may be
        // anything, including null.
        Intrinsics.checkNotNullParameter(finished, "<anonymous parameter 0>");
        return null;
    }
}
