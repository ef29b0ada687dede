package app.money;

import org.jetbrains.annotations.Nullable;

/**
 * An object with optional amounts, read through separate getters, all in the currency it names.
 */
public interface CurrencySource {
    @Nullable
    String getCurrency();
}
