/*
 * Binds the Named fade duration to 500 ms, the same value as
 * ViewProgressManager.DEFAULT_FADE_DURATION; ZeroAnimationModule binds this key to 0.
 */
package app.progress3;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module

final public class ViewAnimationModule {

    @Provides

    @Named("ViewProgressManagerAnimationProvider")

    public final long provideAnimationDuration() {
        return 500L;
    }

}
