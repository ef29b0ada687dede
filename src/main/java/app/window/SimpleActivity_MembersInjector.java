/*
 * Injects an InactivityMonitor into the inactivityTimer field of SimpleActivity. create takes a
 * Dagger provider, and createFromProvider first adapts a javax.inject Provider to one.
 * injectMembers pulls a monitor from the provider on every call. injectInactivityMonitor stores a
 * supplied instance directly without using any provider.
 */
package app.window;

import app.inactivity2.InactivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.android.finance.base.window.SimpleActivity;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SimpleActivity_MembersInjector implements dagger.MembersInjector<SimpleActivity> {
    public final dagger.internal.Provider<InactivityMonitor> provider;

    public SimpleActivity_MembersInjector(dagger.internal.Provider<InactivityMonitor> provider) {
        this.provider = provider;
    }

    public static dagger.MembersInjector<SimpleActivity> create(dagger.internal.Provider<InactivityMonitor> provider) {
        return new SimpleActivity_MembersInjector(provider);
    }

    public static dagger.MembersInjector<SimpleActivity> createFromProvider(Provider<InactivityMonitor> provider) {
        return new SimpleActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(provider));
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.base.window.SimpleActivity.inactivityMonitor")
    public static void injectInactivityMonitor(SimpleActivity simpleActivity, InactivityMonitor inactivityMonitor) {
        simpleActivity.inactivityTimer = inactivityMonitor;
    }

    @Override
    public void injectMembers(SimpleActivity simpleActivity) {
        // Whether the monitor is shared or new depends on the provider; this class keeps no
        // instance.
        simpleActivity.inactivityTimer = this.provider.get();
    }
}
