/*
 * Dagger Factory for DefaultInactivityMonitor, with Singleton named in its scope metadata. It
 * holds a provider of ActionProvider2, and each get() takes one from it and constructs a new
 * monitor. Any caching is left to the component that uses the factory. The static create methods
 * accept either Dagger's provider or a javax.inject Provider, which is adapted first.
 */
package app.inactivity2;

import app.action.ActionProvider2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import eu.pelravex.android.finance.modules.inactivity.DefaultInactivityMonitor;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InactivityMonitorFactory implements Factory<DefaultInactivityMonitor> {
    public final dagger.internal.Provider<ActionProvider2> contextProvider;

    public InactivityMonitorFactory(dagger.internal.Provider<ActionProvider2> provider2) {
        this.contextProvider = provider2;
    }

    @Override // javax.inject.Provider
    public DefaultInactivityMonitor get() {
        return newInstance(this.contextProvider.get());
    }

    public static InactivityMonitorFactory create(dagger.internal.Provider<ActionProvider2> provider2) {
        return new InactivityMonitorFactory(provider2);
    }

    public static InactivityMonitorFactory createFromProvider(Provider<ActionProvider2> provider) {
        return new InactivityMonitorFactory(Providers.asDaggerProvider(provider));
    }

    public static DefaultInactivityMonitor newInstance(ActionProvider2 actionProvider2) {
        return new DefaultInactivityMonitor(actionProvider2);
    }
}
