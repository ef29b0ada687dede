/*
 * Dagger module binding both DialogFactory and FragmentDialogFactory to
 * DefaultDialogFactory.INSTANCE, so injecting either type yields the same object.
 */
package app.dialog;

import app.dialog5.DefaultDialogFactory;
import app.dialog5.DialogFactory;
import app.dialog5.FragmentDialogFactory;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class DialogModule {
    @Provides
    @Singleton
    @NotNull
    public final DialogFactory provideDialogFactory() {
        return DefaultDialogFactory.INSTANCE;
    }

    @Provides
    @Singleton
    @NotNull
    public final FragmentDialogFactory provideDialogBuilder() {
        return DefaultDialogFactory.INSTANCE;
    }
}
