/*
 * Default extra restart condition for handleRestart. It returns FALSE for every intent, so with
 * this default only a restart action on the intent marks a restart.
 */
package app.restart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public final class RestartIntentCondition extends Lambda implements Function1 {

    public static final RestartIntentCondition INSTANCE = new RestartIntentCondition();

    public RestartIntentCondition() {
        // Arity 1: a single Intent argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        isRestartIntent((Intent) o);
        return Boolean.FALSE;
    }

    @NotNull
    public final Boolean isRestartIntent(@NotNull Intent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }
}
