/*
 * Dagger module providing ErrorLog as a singleton, built with its no-argument constructor.
 */
package app.inject;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ErrorLogModule {
    @Provides
    @Singleton
    @NotNull
    public final ErrorLog provideErrorLog() {
        return new ErrorLog();
    }
}
