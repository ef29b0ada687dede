/*
 * Binds the Named fade duration to 0. It uses the same key as ViewAnimationModule, so a component
 * should include only one of the two.
 */
package app.progress3;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
final public class ZeroAnimationModule {

    @Provides
    @Named(value = "ViewProgressManagerAnimationProvider")
    public final long provideZeroAnimationDuration() {
        return 0L;
    }
}
