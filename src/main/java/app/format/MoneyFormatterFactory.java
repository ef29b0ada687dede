/*
 * Dagger factory that returns a new MoneyFormatter3, built by its injected no-argument
 * constructor, on each get, createInstance or newInstance call; the factory itself is one lazily
 * created instance held in Holder.
 */
package app.format;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyFormatterFactory implements Factory {
    public static final class Holder {
        public static final MoneyFormatterFactory INSTANCE = new MoneyFormatterFactory();

        private Holder() {
        }
    }

    public static MoneyFormatterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static MoneyFormatter3 newInstance() {
        return new MoneyFormatter3();
    }

    public MoneyFormatter3 createInstance() {
        return new MoneyFormatter3();
    }

    @Override
    public Object get() {
        return new MoneyFormatter3();
    }
}
