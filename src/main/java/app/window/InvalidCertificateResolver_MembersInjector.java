/*
 * Injects the PrefsFactory dependency into the preferences field of InvalidCertificateResolver.
 * create builds an injector from a Dagger provider, and createFromProvider first adapts a
 * javax.inject Provider to one. injectMembers reads one value from the provider on each call and
 * assigns it. injectPreferences assigns a supplied instance directly.
 */
package app.window;

import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InvalidCertificateResolver_MembersInjector implements dagger.MembersInjector<InvalidCertificateResolver> {
    public final dagger.internal.Provider<PrefsFactory> provider;

    public InvalidCertificateResolver_MembersInjector(dagger.internal.Provider<PrefsFactory> provider) {
        this.provider = provider;
    }

    public static dagger.MembersInjector<InvalidCertificateResolver> create(dagger.internal.Provider<PrefsFactory> provider) {
        return new InvalidCertificateResolver_MembersInjector(provider);
    }

    public static dagger.MembersInjector<InvalidCertificateResolver> createFromProvider(Provider<PrefsFactory> provider) {
        return new InvalidCertificateResolver_MembersInjector(dagger.internal.Providers.asDaggerProvider(provider));
    }

    @InjectedFieldSignature("eu.pelravex.android.finance.base.window.DefaultInvalidCertificateActionResolver.preffer")
    public static void injectPreferences(InvalidCertificateResolver invalidCertificateResolver, PrefsFactory prefsFactory) {
        invalidCertificateResolver.preferences = prefsFactory;
    }

    @Override
    public void injectMembers(InvalidCertificateResolver invalidCertificateResolver) {
        // This must run before execute, because requestCertificate dereferences preferences.
        invalidCertificateResolver.preferences = this.provider.get();
    }
}
