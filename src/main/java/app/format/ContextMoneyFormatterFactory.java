/*
 * Dagger factory that builds a new ContextMoneyFormatter from its no-argument constructor on every
 * get, createInstance or newInstance call, so callers never share a formatter through it.
 */
package app.format;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContextMoneyFormatterFactory implements Factory {
    /**
     * Holds the one factory instance; the JVM creates it only when Holder is first used, which
     * happens through getInstance.
     */
    public static final class Holder {
        public static final ContextMoneyFormatterFactory INSTANCE = new ContextMoneyFormatterFactory();

        private Holder() {
        }
    }

    public static ContextMoneyFormatterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ContextMoneyFormatter newInstance() {
        return new ContextMoneyFormatter();
    }

    public ContextMoneyFormatter createInstance() {
        return new ContextMoneyFormatter();
    }

    @Override
    public Object get() {
        return new ContextMoneyFormatter();
    }
}
