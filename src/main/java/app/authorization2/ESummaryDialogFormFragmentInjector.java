/*
 * Injects dependencies into an AuthorizationPanelFragment whose controller type is the generic
 * CONTROLLER, which must extend OperationAuthorizationController. The class stores five providers.
 * injectMembers reads each provider once and writes the result into the fragment's fields. The
 * type parameter travels through create and the static helper, so a single class serves fragments
 * bound to any controller subclass.
 */
package app.authorization2;

import dagger.internal.Provider;
import app.action.ActionResolversFactory;
import app.details.format.QuareLioFormatter;
import app.prefs2.PrefsFactory;
import app.session.ProfileManager;
import app.window.ManagerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ESummaryDialogFormFragmentInjector<CONTROLLER extends OperationAuthorizationController> implements MembersInjector<AuthorizationPanelFragment<CONTROLLER>> {
    /**
     * These providers map one to one onto fragment fields, but the names do not always match; for
     * example, preffer feeds eventBus.
     */
    public final Provider<ActionResolversFactory> appActionResolversFactory;
    public final Provider<ManagerFactory> windowHelperFactory;
    public final Provider<PrefsFactory> preffer;
    public final Provider<ProfileManager> sessionInfo;
    public final Provider<QuareLioFormatter> quareLioUtils;

    /**
     * The constructor is private, so instances come only from create, which keeps the parameter
     * order fixed in one place.
     */
    private ESummaryDialogFormFragmentInjector(
            Provider<ActionResolversFactory> appActionResolversFactoryProvider, 
            Provider<ManagerFactory> windowHelperFactoryProvider, 
            Provider<PrefsFactory> prefferProvider, 
            Provider<ProfileManager> sessionInfoProvider, 
            Provider<QuareLioFormatter> quareLioUtilsProvider) {
        this.appActionResolversFactory = appActionResolversFactoryProvider;
        this.windowHelperFactory = windowHelperFactoryProvider;
        this.preffer = prefferProvider;
        this.sessionInfo = sessionInfoProvider;
        this.quareLioUtils = quareLioUtilsProvider;
    }

    /**
     * Each get() call runs every time a fragment is injected. The fragment's fields are assigned
     * in declaration order, and all five are overwritten even if they already held values.
     */
    @Override
    public void injectMembers(AuthorizationPanelFragment<CONTROLLER> instance) {
        instance.appActionResolversFactory = appActionResolversFactory.get();
        instance.windowHelperFactory = windowHelperFactory.get();
        // The PrefsFactory from preffer is stored in the field named eventBus, so code reading
        // eventBus gets that PrefsFactory instance.
        instance.eventBus = preffer.get();
        instance.sessionInfo = sessionInfo.get();
        // The source named quareLioUtils fills the field named detailsFormatter. The static
        // setter below writes the same field.
        instance.detailsFormatter = quareLioUtils.get();
    }

    /**
     * The generic method copies CONTROLLER from the call site, so the returned injector is typed
     * for the same fragment variant the caller asked for.
     */
    public static <CONTROLLER extends OperationAuthorizationController> MembersInjector<AuthorizationPanelFragment<CONTROLLER>> create(
            Provider<ActionResolversFactory> appActionResolversFactoryProvider, 
            Provider<ManagerFactory> windowHelperFactoryProvider, 
            Provider<PrefsFactory> prefferProvider, 
            Provider<ProfileManager> sessionInfoProvider, 
            Provider<QuareLioFormatter> quareLioUtilsProvider) {
        return new ESummaryDialogFormFragmentInjector<CONTROLLER>(appActionResolversFactoryProvider, windowHelperFactoryProvider, prefferProvider, sessionInfoProvider, quareLioUtilsProvider);
    }

    /**
     * Writes only detailsFormatter. It can replace the formatter on a fragment that has already
     * been injected without touching the other four fields.
     */
    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.authorization.eSummaryDialogFormFragment.quareLioUtils")
    public static <CONTROLLER extends OperationAuthorizationController> void injectQuareLioUtils(AuthorizationPanelFragment<CONTROLLER> instance, QuareLioFormatter quareLioUtils) {
        instance.detailsFormatter = quareLioUtils;
    }
}
