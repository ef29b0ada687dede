/*
 * Fills the two @Inject fields of InvalidCertificateActionResolver for Dagger: preferences comes
 * from a PrefsFactory provider and sessionInfo from a ProfileManager provider. The static create
 * method wraps both providers. injectMembers reads each provider once per call and assigns the
 * results. The two static inject methods set a single field from a value the caller already holds.
 */
package app.belnenex;

import dagger.internal.Provider;

import app.prefs2.PrefsFactory;
import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ActionResolverMembersInjector implements MembersInjector<InvalidCertificateActionResolver> {
    public final Provider<PrefsFactory> prefferProvider;

    public final Provider<ProfileManager> sessionInfoProvider;

    private ActionResolverMembersInjector(Provider<PrefsFactory> prefferProvider, Provider<ProfileManager> sessionInfoProvider) {
        this.prefferProvider = prefferProvider;
        this.sessionInfoProvider = sessionInfoProvider;
    }

    public static MembersInjector<InvalidCertificateActionResolver> create(Provider<PrefsFactory> prefferProvider, Provider<ProfileManager> sessionInfoProvider) {
        return new ActionResolverMembersInjector(prefferProvider, sessionInfoProvider);
    }

    @Override
    public void injectMembers(InvalidCertificateActionResolver instance) {
        // Each call asks both providers again, so whether two injected resolvers share a
        // PrefsFactory or a ProfileManager depends on how the providers are scoped.
        instance.preferences = prefferProvider.get();
        instance.sessionInfo = sessionInfoProvider.get();
    }

    @InjectedFieldSignature("eu.pelravex.actions.invalidcertificate.ExecuteInvalidCertificateActionResolver.preffer")
    public static void injectPreferences(InvalidCertificateActionResolver instance, PrefsFactory preffer) {
        instance.preferences = preffer;
    }

    @InjectedFieldSignature("eu.pelravex.actions.invalidcertificate.ExecuteInvalidCertificateActionResolver.sessionInfo")
    public static void injectSessionInfo(InvalidCertificateActionResolver instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }
}
