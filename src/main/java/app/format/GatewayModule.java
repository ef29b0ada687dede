/*
 * Dagger module binding MoneyFormatter to ContextMoneyFormatter, kept as one instance per
 * component.
 */
package app.format;

import dagger.Binds;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class GatewayModule {
    @Singleton
    @Binds
    @NotNull
    public abstract MoneyFormatter bindGateway(@NotNull ContextMoneyFormatter moneyFormatter);
}
