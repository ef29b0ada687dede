/*
 * Dagger module supplying one singleton Clock in the system default time zone. The Kotlin null
 * check throws if systemDefaultZone returns null.
 */
package di.clock;

import kotlin.jvm.internal.Intrinsics;

import dagger.Module;
import dagger.Provides;

import java.time.Clock;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class ClockModule {

    @Provides
	@Singleton
    @NotNull
    public final Clock provideClock() {
        Clock systemDefaultZone = Clock.systemDefaultZone();
        Intrinsics.checkNotNullExpressionValue(systemDefaultZone, "systemDefaultZone(...)");
        return systemDefaultZone;
    }
}
