/*
 * Dagger module binding NumberFormatter to the injectable MoneyFormatter3, kept as one singleton
 * instance.
 */
package app.format;

import dagger.Binds;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class FormatterModule {
    @Singleton
    @Binds
    @NotNull
    public abstract NumberFormatter bindFormatter(@NotNull MoneyFormatter3 moneyFormatter);
}
