/*
 * Dagger module that exposes the Application given at construction, returning that same instance
 * from every provideApplication call.
 */
package app.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import org.jetbrains.annotations.NotNull;

@Module
public final class ApplicationModule {

    @NotNull
    public final Application application;


    public ApplicationModule(@NotNull Application application) {
        this.application = application;
    }

    @Provides
    @NotNull
    public final Application provideApplication() {
        return this.application;
    }
}
