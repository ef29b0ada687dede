/*
 * Dagger module that exposes the WindowActionProvider already built inside
 * ApplicationWindowHelper, both as itself and as ActionProvider2. Both methods return the same
 * field, so neither creates a provider. Asking for either type yields one shared object.
 */
package app.action8;

import kotlin.jvm.internal.Intrinsics;
import app.action.ActionProvider2;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class ActionProvidersModule {
    @Provides
    @Singleton
    @NotNull
    public final WindowActionProvider provideWindowActionProvider(@NotNull ApplicationWindowHelper applicationWindowHelper) {
        // A null helper throws here, before its field is read.
        Intrinsics.checkNotNullParameter(applicationWindowHelper, "applicationWindowHelper");
        return applicationWindowHelper.actionProvider;
    }

    @Provides
    @Singleton
    @NotNull
    public final ActionProvider2 provideActionProvider(@NotNull ApplicationWindowHelper applicationWindowHelper) {
        Intrinsics.checkNotNullParameter(applicationWindowHelper, "applicationWindowHelper");
        return applicationWindowHelper.actionProvider;
    }
}
