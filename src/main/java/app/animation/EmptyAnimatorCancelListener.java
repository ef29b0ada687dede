/*
 * A no-op Animator cancel callback: it only null-checks its argument and returns Unit.
 * AnimatorCallbacks starts its onCancel field at the shared INSTANCE.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.animation.Animator;

import org.jetbrains.annotations.NotNull;

public final class EmptyAnimatorCancelListener extends Lambda<Unit> implements Function1<Animator, Unit> {
    public static final EmptyAnimatorCancelListener INSTANCE = new EmptyAnimatorCancelListener();

    public EmptyAnimatorCancelListener() {
        super(1);
    }

    @Override
    public final Unit invoke(@NotNull Animator animator) {
        // A null argument still throws here, even though the value is never used.
        Intrinsics.checkNotNullParameter(animator, "it");
        return Unit.INSTANCE;
    }
}
