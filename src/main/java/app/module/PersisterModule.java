/*
 * Dagger module whose singleton Persister is produced by a SerializerBuilder configured with the
 * injected date and money formatters.
 */
package app.module;

import app.format.DateFormatter;
import app.format.MoneyFormatter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.simpleframework.xml.core.Persister;

@Module
public final class PersisterModule {

    @Provides
    @Singleton
    @NotNull
    public final Persister providePersister(@NotNull DateFormatter dateFormatter, @NotNull MoneyFormatter moneyFormatter) {
        return new SerializerBuilder(dateFormatter, moneyFormatter).build();
    }
}
