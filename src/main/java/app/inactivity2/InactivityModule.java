/*
 * Dagger module that binds InactivityMonitor to DefaultInactivityMonitor.
 */
package app.inactivity2;

import dagger.Binds;

import eu.pelravex.android.finance.modules.inactivity.DefaultInactivityMonitor;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class InactivityModule {

    @NotNull
    @Binds
    @Singleton
    public abstract InactivityMonitor bindInactivityMonitor(@NotNull DefaultInactivityMonitor receiver);
}
