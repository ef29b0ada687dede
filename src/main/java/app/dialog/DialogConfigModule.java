/*
 * Dagger module providing a singleton FragmentDialogFactory: a DialogIconMapper whose default
 * mapping resolves no icon type.
 */
package app.dialog;

import app.dialog5.FragmentDialogFactory;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class DialogConfigModule {
    @Provides
    @Singleton
    @NotNull
    public final FragmentDialogFactory provideDialogConfig() {
        return new DialogIconMapper(null, 1, null);
    }
}
