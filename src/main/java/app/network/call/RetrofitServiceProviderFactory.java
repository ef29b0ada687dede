package app.network.call;

import a.bc0.g0;
import app.operation3.Resolver;

import org.jetbrains.annotations.NotNull;

public final class RetrofitServiceProviderFactory {
    @NotNull
    public static final Resolver toServiceProvider(@NotNull g0 retrofit) {
        return new RetrofitServiceProvider(retrofit);
    }
}
