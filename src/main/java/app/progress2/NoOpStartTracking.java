/*
 * A one-argument Kotlin function that ignores the start of a SeekBar touch; its INSTANCE is the
 * default start action in SeekBarCallbacks.
 */
package app.progress2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.SeekBar;

import org.jetbrains.annotations.NotNull;

public final class NoOpStartTracking extends Lambda implements Function1 {
    public static final NoOpStartTracking INSTANCE = new NoOpStartTracking();
    public NoOpStartTracking() {
        super(1);
    }

    public final void ignoreStart(@NotNull SeekBar seekBar) {
        // The null check is the only effect, so a null SeekBar throws and any other argument gives
        // Unit.
        Intrinsics.checkNotNullParameter(seekBar, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object seekBar) {
        this.ignoreStart((SeekBar)seekBar);
        return Unit.INSTANCE;
    }
}
