package app.money;

import org.jetbrains.annotations.Nullable;

/**
 * An object whose amounts, read through separate getters, are all in the currency it names.
 */
public interface CurrencyHolder {
    @Nullable
    String getCurrency();
}
