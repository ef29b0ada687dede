/*
 * Binds ApplicationActionProvider as the singleton ActionProvider2, so Dagger hands that instance
 * to anything requesting ActionProvider2.
 */
package app.action8;

import app.action.ActionProvider2;

import dagger.Binds;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class ActionBindingModule {
    @Singleton
    @Binds
    @NotNull
    public abstract ActionProvider2 bindActionProvider(@NotNull ApplicationActionProvider applicationActionProvider);
}
