/*
 * Dagger members injector for ShowMapActionResolver that sets its one injectable field,
 * sessionInfo. injectMembers fetches a fresh value from the provider on each call, and
 * injectSessionInfo assigns a given value directly.
 */
package app.invest.actions;

import dagger.MembersInjector;
import dagger.internal.Provider;
import app.session.ProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShowMapActionResolver_MembersInjector implements MembersInjector<ShowMapActionResolver> {
    public final Provider<ProfileManager> sessionInfoProvider;

    private ShowMapActionResolver_MembersInjector(Provider<ProfileManager> sessionInfoProvider) {
        this.sessionInfoProvider = sessionInfoProvider;
    }

    public static MembersInjector<ShowMapActionResolver> create(Provider<ProfileManager> sessionInfoProvider) {
        return new ShowMapActionResolver_MembersInjector(sessionInfoProvider);
    }

    @InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.maps.actions.ShowMapActionResolver.sessionInfo")
    public static void injectSessionInfo(ShowMapActionResolver instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }

    /**
     * This must run before ShowMapActionResolver.execute, which calls sessionInfo.isReady() with
     * no null check.
     */
    @Override
    public void injectMembers(ShowMapActionResolver instance) {
        instance.sessionInfo = sessionInfoProvider.get();
    }
}
