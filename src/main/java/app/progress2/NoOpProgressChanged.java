/*
 * A three-argument Kotlin function that ignores SeekBar progress changes; SeekBarCallbacks uses
 * its shared INSTANCE as the default progress action.
 */
package app.progress2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.widget.SeekBar;

import org.jetbrains.annotations.NotNull;

public final class NoOpProgressChanged extends Lambda implements Function3 {
    public static final NoOpProgressChanged INSTANCE = new NoOpProgressChanged();
    public NoOpProgressChanged() {
        super(3);
    }
    public final void ignoreProgress(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
        // The null check is the only effect, so a null SeekBar throws and any other call does
        // nothing.
        Intrinsics.checkNotNullParameter(seekBar, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object seekBar, Object progress, Object fromUser) {
        // Unboxes the generic arguments before delegating, so a null fromUser or a non-Number
        // progress fails here; otherwise the result is Unit.
        this.ignoreProgress((SeekBar)seekBar, ((Number)progress).intValue(), (Boolean)fromUser);
        return Unit.INSTANCE;
    }
}
