/*
 * Injects an ActionResolversFactory into the appActionResolversFactory field of SimpleWindow. The
 * two static builders accept either a Dagger provider or a javax.inject Provider, which is adapted
 * first. injectMembers reads the provider once per call, and injectActionResolversFactory assigns
 * a supplied instance directly.
 */
package app.window;

import app.action.ActionResolversFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SimpleFragment_MembersInjector implements dagger.MembersInjector<SimpleWindow> {
    public final dagger.internal.Provider<ActionResolversFactory> provider;

    public SimpleFragment_MembersInjector(dagger.internal.Provider<ActionResolversFactory> provider) {
        this.provider = provider;
    }

    public static dagger.MembersInjector<SimpleWindow> create(dagger.internal.Provider<ActionResolversFactory> provider) {
        return new SimpleFragment_MembersInjector(provider);
    }

    public static dagger.MembersInjector<SimpleWindow> createFromProvider(Provider<ActionResolversFactory> provider) {
        return new SimpleFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(provider));
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.base.window.SimpleFragment.appActionResolversFactory")
    public static void injectActionResolversFactory(SimpleWindow simpleWindow, ActionResolversFactory actionResolversFactory) {
        simpleWindow.appActionResolversFactory = actionResolversFactory;
    }

    @Override
    public void injectMembers(SimpleWindow simpleWindow) {
        // Overwrites any value already in the field, so repeated injection replaces it with
        // whatever the provider returns next.
        simpleWindow.appActionResolversFactory = this.provider.get();
    }
}
