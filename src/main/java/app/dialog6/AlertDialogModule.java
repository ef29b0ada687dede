/*
 * Dagger module that binds AlertDialogFragment to a new ConfigurableAlertDialogFragment, scoped as
 * a singleton.
 */
package app.dialog6;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
public final class AlertDialogModule {

    @Provides
    @Singleton
    @NotNull
    public final AlertDialogFragment provideAlertDialogFragment() {
        return new ConfigurableAlertDialogFragment();
    }
}
