/*
 * Dagger module holding two fixed delays in milliseconds and providing each one as a named long.
 * The constructors with fewer arguments fill in the rest through a bit mask: content delay 0,
 * progress delay 500.
 */
package app.progress3;

import kotlin.jvm.internal.DefaultConstructorMarker;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import kotlin.jvm.JvmOverloads;

@Module
public final class ProgressDelaysModule {
    public final long showContentDelayInMillis;
    public final long showProgressDelayInMillis;

    @Provides
    @Named("ProgressManagerDelaysProvider.showContentDelayInMillis")
    public final long getShowContentDelayInMillis() {
        return this.showContentDelayInMillis;
    }

    @Provides
    @Named("ProgressManagerDelaysProvider.showProgressDelayInMillis")
    public final long getShowProgressDelayInMillis() {
        return this.showProgressDelayInMillis;
    }

    @JvmOverloads
    public ProgressDelaysModule(long showContentDelayInMillis, long showProgressDelayInMillis) {
        this.showContentDelayInMillis = showContentDelayInMillis;
        this.showProgressDelayInMillis = showProgressDelayInMillis;
    }

    public ProgressDelaysModule(long showContentDelayInMillis, long showProgressDelayInMillis, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the content delay with 0 and bit 2 replaces the progress delay
        // with 500; marker is ignored. Example: mask 3 gives (0, 500).
        this((mask & 1) != 0 ? 0L : showContentDelayInMillis, (mask & 2) != 0 ? 500L : showProgressDelayInMillis);
    }

    @JvmOverloads
    public ProgressDelaysModule(long showContentDelayInMillis) {
        // Mask 2 keeps the given content delay and uses 500 for the progress delay.
        this(showContentDelayInMillis, 0L, 2, null);
    }

    @JvmOverloads
    public ProgressDelaysModule() {
        this(0L, 0L, 3, null);
    }
}
