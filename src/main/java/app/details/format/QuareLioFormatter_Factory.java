/*
 * Dagger-generated factory that builds a new QuareLioFormatter on every get call, asking the money
 * and date formatter providers for their values at that moment.
 */
package app.details.format;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.format.DateFormatter;
import app.format.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuareLioFormatter_Factory implements Factory<QuareLioFormatter> {
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<MoneyFormatter> moneyFormatterProvider;

    private QuareLioFormatter_Factory(Provider<MoneyFormatter> moneyFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.moneyFormatterProvider = moneyFormatterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public QuareLioFormatter get() {
        // Both dependencies are fetched on each call, so this factory never keeps or reuses a
        // formatter instance.
        return newInstance(this.moneyFormatterProvider.get(), this.dateFormatterProvider.get());
    }

    /**
     * Static entry point used in place of the private constructor; it only stores the providers
     * and does not call them.
     */
    public static QuareLioFormatter_Factory create(Provider<MoneyFormatter> moneyFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new QuareLioFormatter_Factory(moneyFormatterProvider, dateFormatterProvider);
    }

    /**
     * The arguments are in the same order as the QuareLioFormatter constructor: money
     * formatter first, then date formatter.
     */
    public static QuareLioFormatter newInstance(MoneyFormatter moneyFormatter, DateFormatter dateFormatter) {
        return new QuareLioFormatter(moneyFormatter, dateFormatter);
    }
}
