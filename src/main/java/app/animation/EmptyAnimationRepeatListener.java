/*
 * A no-op Animation repeat callback: it only null-checks its argument and returns Unit.
 * AnimationCallbacks starts its onRepeat field at the shared INSTANCE.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.animation.Animation;

import org.jetbrains.annotations.NotNull;

public final class EmptyAnimationRepeatListener extends Lambda<Unit> implements Function1<Animation, Unit> {
    public static final EmptyAnimationRepeatListener INSTANCE = new EmptyAnimationRepeatListener();

    public EmptyAnimationRepeatListener() {
        super(1);
    }

    @Override
    public final Unit invoke(@NotNull Animation animation) {
        // A null argument still throws here, even though the value is never used.
        Intrinsics.checkNotNullParameter(animation, "it");
        return Unit.INSTANCE;
    }
}
