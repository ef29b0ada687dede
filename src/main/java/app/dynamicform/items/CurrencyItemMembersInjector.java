/*
 * Dagger-generated members injector that sets the languagePreferences field of a
 * DynamicFormItemCurrency from a LanguageStorage provider; create wraps the provider and
 * injectMembers assigns a value obtained from it.
 */
package app.dynamicform.items;

import dagger.MembersInjector;
import app.storage.LanguageStorage;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.DynamicFormItemCurrency;

@DaggerGenerated
@QualifierMetadata
public final class CurrencyItemMembersInjector implements MembersInjector<DynamicFormItemCurrency> {
    public final Provider<LanguageStorage> languagePreferencesProvider;

    private CurrencyItemMembersInjector(Provider<LanguageStorage> languagePreferencesProvider) {
        this.languagePreferencesProvider = languagePreferencesProvider;
    }

    public static MembersInjector<DynamicFormItemCurrency> create(Provider<LanguageStorage> languagePreferencesProvider) {
        return new CurrencyItemMembersInjector(languagePreferencesProvider);
    }

    @Override
    public void injectMembers(DynamicFormItemCurrency instance) {
        // The provider is asked again at each injection, so how many LanguageStorage instances
        // exist is up to the provider.
        injectLanguagePreferences(instance, this.languagePreferencesProvider.get());
    }

    /**
     * Static, so the field can also be set without an injector instance.
     */
    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.DynamicFormItemCurrency.languagePreferences")
    public static void injectLanguagePreferences(DynamicFormItemCurrency instance, LanguageStorage languagePreferences) {
        instance.languagePreferences = languagePreferences;
    }
}
