/*
 * Runs two Bundle callbacks on the same Bundle, first and then second, so that successive
 * onSaveState calls chain into one consumer. The untyped invoke casts its argument to Bundle and
 * returns Unit.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public final class CombinedBundleAction extends Lambda implements Function1 {
    public final Function1<Bundle, Unit> first;
    public final Function1<Bundle, Unit> second;

    public CombinedBundleAction(Function1<? super Bundle, Unit> first, Function1<? super Bundle, Unit> second) {
        super(1);
        this.first = (Function1<Bundle, Unit>) first;
        this.second = (Function1<Bundle, Unit>) second;
    }

    public final void invoke(@NotNull Bundle it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // first always runs before second, and an exception thrown by first stops second from
        // running.
        this.first.invoke(it);
        this.second.invoke(it);
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Bundle)value));
        return Unit.INSTANCE;
    }
}
