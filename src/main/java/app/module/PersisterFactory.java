/*
 * Dagger factory for the Persister. get pulls a DateFormatter and a MoneyFormatter from their
 * providers and hands them to PersisterModule.providePersister, which builds a new Persister
 * through SerializerBuilder. The Singleton scope is only recorded as metadata here, so this
 * factory by itself builds a new Persister on every get.
 */
package app.module;

import app.format.DateFormatter;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.simpleframework.xml.core.Persister;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PersisterFactory implements Factory<Persister> {
    public final PersisterModule module;


    public final Provider<DateFormatter> dateFormatterProvider;


    public final Provider<MoneyFormatter> moneyFormatterProvider;

    public PersisterFactory(
            PersisterModule module,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<MoneyFormatter> moneyFormatterProvider) {
        this.module = module;
        this.dateFormatterProvider = dateFormatterProvider;
        this.moneyFormatterProvider = moneyFormatterProvider;
    }

    @Override
    public Persister get() {
        // Both providers are queried on each get, the date formatter first, then the money
        // formatter.
        return providePersister(module, dateFormatterProvider.get(), moneyFormatterProvider.get());
    }

    public static Persister providePersister(
            PersisterModule instance,

            DateFormatter dateFormatter,

            MoneyFormatter moneyFormatter) {
        return instance.providePersister(dateFormatter, moneyFormatter);
    }

    public static PersisterFactory create(
            PersisterModule module,
            Provider<DateFormatter> dateFormatterProvider,
            Provider<MoneyFormatter> moneyFormatterProvider) {
        return new PersisterFactory(module, dateFormatterProvider, moneyFormatterProvider);
    }

    /**
     * Overload for javax.inject providers, which are adapted to Dagger providers before the
     * factory is built.
     */
    public static PersisterFactory create(
            PersisterModule module,
            javax.inject.Provider<DateFormatter> dateFormatterProvider,
            javax.inject.Provider<MoneyFormatter> moneyFormatterProvider) {
        return new PersisterFactory(
                module,
                Providers.asDaggerProvider(dateFormatterProvider),
                Providers.asDaggerProvider(moneyFormatterProvider));
    }
}
