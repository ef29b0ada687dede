/*
 * Dagger members injector that fills the three injected fields of DeactivateActionResolver. create
 * wraps three providers, and injectMembers calls get on each provider and assigns the result. It
 * does this on every call, so each injection receives whatever its provider returns at that
 * moment. The static inject methods each set one field from a value already in hand, and each
 * InjectedFieldSignature names the field it writes.
 */
package a.deactivate;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.preferences.ActivationPreferences;
import app.receipt.ReceiptStore;
import app.prefs2.PrefsFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DeactivateActionResolverFactory implements MembersInjector<DeactivateActionResolver> {
	/**
	 * The providers are held for the injector's lifetime and queried only inside injectMembers.
	 */
	public final Provider<ReceiptStore> receiptProvider;

	public final Provider<ActivationPreferences> activationPreferencesProvider;

	public final Provider<PrefsFactory> prefferProvider;

	/**
	 * The constructor is private, so create is the way to build an injector from outside this
	 * class.
	 */
	private DeactivateActionResolverFactory(Provider<ReceiptStore> receiptProvider,
			Provider<ActivationPreferences> activationPreferencesProvider,
			Provider<PrefsFactory> prefferProvider) {
		this.receiptProvider = receiptProvider;
		this.activationPreferencesProvider = activationPreferencesProvider;
		this.prefferProvider = prefferProvider;
	}

	@Override
	public void injectMembers(DeactivateActionResolver instance) {
		// Fields are set in the order receipt store, activation preferences, prefs factory; a
		// provider that throws leaves the later fields unset.
		instance.receiptProvider = receiptProvider.get();
		instance.activationPreferences = activationPreferencesProvider.get();
		instance.preffer = prefferProvider.get();
	}

	public static MembersInjector<DeactivateActionResolver> create(Provider<ReceiptStore> receiptProvider,
			Provider<ActivationPreferences> activationPreferencesProvider,
			Provider<PrefsFactory> prefferProvider) {
		return new DeactivateActionResolverFactory(receiptProvider, activationPreferencesProvider, prefferProvider);
	}

	@InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.settings.deactivate.DeactivateActionResolver.receiptProvider")
	public static void injectReceiptProvider(DeactivateActionResolver instance,
			ReceiptStore receiptProvider) {
		instance.receiptProvider = receiptProvider;
	}

	@InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.settings.deactivate.DeactivateActionResolver.activationPreferences")
	public static void injectActivationPreferences(DeactivateActionResolver instance,
			ActivationPreferences activationPreferences) {
		instance.activationPreferences = activationPreferences;
	}

	@InjectedFieldSignature("eu.pelravex.mobilebanking.invest.ui.settings.deactivate.DeactivateActionResolver.preffer")
	public static void injectPreffer(DeactivateActionResolver instance, PrefsFactory preffer) {
		instance.preffer = preffer;
	}
}
