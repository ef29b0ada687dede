package app.dynamicform.items;

import app.inject.FieldInjector;
import app.preferences.LanguagePreferences;
import app.provider.InstanceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.DynamicFormItemCurrency;

/**
 * Sets the languagePreferences field of a DynamicFormItemCurrency. The constructor is private, so
 * instances come only from create().
 */
@DaggerGenerated
@QualifierMetadata
public final class CurrencyItemMembersInjector implements FieldInjector<DynamicFormItemCurrency> {
    public final InstanceProvider<LanguagePreferences> languagePreferencesProvider;

    private CurrencyItemMembersInjector(InstanceProvider<LanguagePreferences> languagePreferencesProvider) {
        this.languagePreferencesProvider = languagePreferencesProvider;
    }

    public static FieldInjector<DynamicFormItemCurrency> create(InstanceProvider<LanguagePreferences> languagePreferencesProvider) {
        return new CurrencyItemMembersInjector(languagePreferencesProvider);
    }

    @Override
    public void injectMembers(DynamicFormItemCurrency instance) {
        // The provider is asked on every injectMembers call, not once when the injector is
        // created.
        injectLanguagePreferences(instance, this.languagePreferencesProvider.get());
    }

    @InjectedFieldSignature("eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.DynamicFormItemCurrency.languagePreferences")
    public static void injectLanguagePreferences(DynamicFormItemCurrency instance, LanguagePreferences languagePreferences) {
        instance.languagePreferences = languagePreferences;
    }
}
