/*
 * Supplies the ProfileManager field of DynamicMenuActionHandler from a provider kept since create.
 * Each injectMembers call takes one get() result and passes it to the public static
 * injectSessionInfo, which assigns the sessionInfo field directly.
 */
package app.dynamicmenu;

import app.session.ProfileManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DynamicMenuActionHandler_MembersInjector implements MembersInjector<DynamicMenuActionHandler> {
    public final dagger.internal.Provider<ProfileManager> sessionInfoProvider;

    /**
     * Private, so create is the only way to build one.
     */
    private DynamicMenuActionHandler_MembersInjector(dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
        this.sessionInfoProvider = sessionInfoProvider;
    }

    public static MembersInjector<DynamicMenuActionHandler> create(dagger.internal.Provider<ProfileManager> sessionInfoProvider) {
        return new DynamicMenuActionHandler_MembersInjector(sessionInfoProvider);
    }

    @Override
    public void injectMembers(DynamicMenuActionHandler instance) {
        injectSessionInfo(instance, sessionInfoProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.eExecutorAdditionalActions.sessionInfo")
    public static void injectSessionInfo(DynamicMenuActionHandler instance, ProfileManager sessionInfo) {
        instance.sessionInfo = sessionInfo;
    }
}
