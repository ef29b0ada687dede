/*
 * Dagger factory for the @Singleton XML Persister: get() resolves the date formatter and then the
 * money formatter from their providers and passes both to AppModule.providePersister. Because the
 * formatters are fetched on each get(), and the module builds a new Persister each time, any
 * caching has to come from the caller.
 */
package app.di;

import app.format.DateFormatter;
import app.format.MoneyFormatter;
import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.simpleframework.xml.core.Persister;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersisterProvider implements Factory<Persister> {
  public final AppModule module;

  public final Provider<DateFormatter> dateFormatterProvider;

  public final Provider<MoneyFormatter> moneyDatatypeFormatterProvider;

  private PersisterProvider(AppModule module, Provider<DateFormatter> dateFormatterProvider,
      Provider<MoneyFormatter> moneyDatatypeFormatterProvider) {
    this.module = module;
    this.dateFormatterProvider = dateFormatterProvider;
    this.moneyDatatypeFormatterProvider = moneyDatatypeFormatterProvider;
  }

  @Override
  public Persister get() {
    // The date formatter is resolved before the money formatter; the module method takes them in
    // that order.
    return proxyProvidePersister(module, dateFormatterProvider.get(), moneyDatatypeFormatterProvider.get());
  }

  public static PersisterProvider create(AppModule module,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<MoneyFormatter> moneyDatatypeFormatterProvider) {
    return new PersisterProvider(module, dateFormatterProvider, moneyDatatypeFormatterProvider);
  }

  /**
   * Static hook used to call AppModule.providePersister with already-resolved formatters.
   */
  public static Persister proxyProvidePersister(AppModule instance, DateFormatter dateFormatter,
      MoneyFormatter moneyDatatypeFormatter) {
    return instance.providePersister(dateFormatter, moneyDatatypeFormatter);
  }
}
