/*
 * Immutable money value made of a non-null BigDecimal amount and an optional currency code, with
 * value equality over both fields and a copy that can keep either field.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimpleMoney implements app.money.Money2 {
    @NotNull
    public final BigDecimal amount;
    @Nullable
    public final String currencyCode;

    public SimpleMoney(@NotNull BigDecimal amount, @Nullable String currencyCode) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    /**
     * In mask, bit 1 keeps the current amount and bit 2 keeps the current currency code; for
     * example, mask 2 with amount 5 gives SimpleMoney(5, old code).
     */
    public static SimpleMoney copy$default(SimpleMoney money, BigDecimal amount, String currencyCode, int mask, Object marker) {
        return money.copy((mask & 1) != 0 ? money.amount : amount, (mask & 2) != 0 ? money.currencyCode : currencyCode);
    }

    @Override
    @NotNull
    public BigDecimal getAmount() {
        return this.amount;
    }

    @Override
    @Nullable
    public String getCurrency() {
        return this.currencyCode;
    }

    @NotNull
    public final BigDecimal component1() {
        return this.amount;
    }

    @Nullable
    public final String component2() {
        return this.currencyCode;
    }

    @NotNull
    public final SimpleMoney copy(@NotNull BigDecimal amount, @Nullable String currencyCode) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new SimpleMoney(amount, currencyCode);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SimpleMoney)) {
            return false;
        } else {
            SimpleMoney money = (SimpleMoney) other;
            // BigDecimal equality depends on scale, so amounts 1.0 and 1.00 with the same code are
            // not equal.
            if (!Intrinsics.areEqual(this.amount, money.amount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.currencyCode, money.currencyCode);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computed as 31 times amount.hashCode() plus the code's hash, with 0 for a null code,
        // which keeps it consistent with equals.
        int result = this.amount.hashCode();
        result *= 31;
        String code = this.currencyCode;
        int codeHash;
        if (code != null) {
            codeHash = code.hashCode();
        } else {
            codeHash = 0;
        }

        result += codeHash;
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        BigDecimal amount = this.amount;
        String currencyCode = this.currencyCode;
        // Example: amount 1.50 with no code prints SimpleMoney(amount=1.50, currencyCode=null).
        return "SimpleMoney(amount=" + amount + ", currencyCode=" + currencyCode + ")";
    }
}
