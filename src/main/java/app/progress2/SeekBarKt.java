package app.progress2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.widget.SeekBar;

import org.jetbrains.annotations.NotNull;

/**
 * Extension functions for SeekBar to provide a more Kotlin-friendly DSL.
 */

public final class SeekBarKt {
    /**
     * Sets the maximum value for the SeekBar.
     */
    @NotNull
    public static final SeekBar withMax(@NotNull SeekBar seekBar, int max) {
        Intrinsics.checkNotNullParameter(seekBar, "<this>");
        // Returns the same bar so calls can be chained.
        seekBar.setMax(max);
        return seekBar;
    }

    /**
     * Sets progress change callbacks using a DSL configuration block.
     * @param seekBar The SeekBar to configure
     * @param config Configuration block with access to SeekBarCallbacks
     */
    public static final void setChangeCallbacks(
            @NotNull SeekBar seekBar,
            @NotNull Function1<? super SeekBarCallbacks, Unit> config
    ) {
        Intrinsics.checkNotNullParameter(seekBar, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        SeekBarCallbacks callbacks = new SeekBarCallbacks();
        // The block runs before the listener is attached, so the bar only sees the finished
        // callbacks; any listener set earlier is replaced.
        config.invoke(callbacks);
        seekBar.setOnSeekBarChangeListener(callbacks);
    }

    /**
     * Sets the progress for the SeekBar.
     */
    @NotNull
    public static final SeekBar withProgress(@NotNull SeekBar seekBar, int progress) {
        Intrinsics.checkNotNullParameter(seekBar, "<this>");
        // Progress is clamped to the current max, so order matters: with the default max of 100,
        // withProgress(150) before withMax(200) leaves 100, after it leaves 150.
        seekBar.setProgress(progress);
        return seekBar;
    }
}
