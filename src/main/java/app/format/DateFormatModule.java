/*
 * Dagger module that binds DefaultDateFormatter as the singleton DateFormatter implementation.
 */
package app.format;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public abstract class DateFormatModule {

    @NotNull
    @Singleton
    @Binds
    public abstract DateFormatter bindDateFormatter(@NotNull DefaultDateFormatter formatter);
}
