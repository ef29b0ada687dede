/*
 * A one-argument Kotlin function that ignores the end of a SeekBar touch; its INSTANCE is the
 * default stop action in SeekBarCallbacks.
 */
package app.progress2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.SeekBar;

import org.jetbrains.annotations.NotNull;

public final class NoOpStopTracking extends Lambda implements Function1 {
    public static final NoOpStopTracking INSTANCE = new NoOpStopTracking();
    public NoOpStopTracking() {
        super(1);
    }
    public final void ignoreStop(@NotNull SeekBar seekBar) {
        // The null check is the only effect, so a null SeekBar throws and any other argument gives
        // Unit.
        Intrinsics.checkNotNullParameter(seekBar, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object seekBar) {
        this.ignoreStop((SeekBar)seekBar);
        return Unit.INSTANCE;
    }
}
