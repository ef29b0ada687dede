package app.money;

import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

/**
 * An amount that may be missing, with the code of its currency.
 */
public interface OptionalAmount {
    @Nullable
    BigDecimal getAmount();

    @Nullable
    String getCurrency();
}
