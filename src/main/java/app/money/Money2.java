package app.money;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

/**
 * An amount that is always present, with the code of its currency, which may be missing.
 */
public interface Money2 {
    @NotNull
    BigDecimal getAmount();

    @Nullable
    String getCurrency();
}
