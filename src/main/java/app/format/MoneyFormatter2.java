/*
 * Extends AmountFormatter with operations on com.dorrebex Money and CurrencyCode values, and
 * narrows getFormatter to a MoneyFormatter. MoneyFormatDefaults holds the shared bodies, and most
 * of them forward unchanged to AmountFormatDefaults. Two hand a Money straight to the
 * MoneyFormatter. Two others build a Money from an amount and a currency and re-enter the
 * interface through formatMoneyWithCurrency, so an implementation's override of that method
 * governs them.
 */
package app.format;

import app.money.CurrencyHolder;
import app.money.CurrencySource;
import app.money.Money2;
import app.money.OptionalAmount;
import app.parcel.CurrencyCode;

import com.dorrebex.datatypes.Money;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MoneyFormatter2 extends AmountFormatter {

    @NotNull
    String formatAmountWithCurrencyCode(@NotNull BigDecimal amount, @Nullable CurrencyCode currencyCode);

    @NotNull
    String formatCurrency(@NotNull Money money);

    /**
     * Covariant override: callers that hold a MoneyFormatter2 get the Money-aware MoneyFormatter,
     * while AmountFormatter code still sees it as a NumberFormatter.
     */
    @Override
    @NotNull
    MoneyFormatter getFormatter();

    @NotNull
    String formatMoneyWithCurrency(@NotNull Money money);

    @NotNull
    String formatAmountWithCurrencyString(@NotNull BigDecimal amount, @Nullable String currency);

    /**
     * Default implementations for {@link MoneyFormatter2}; implementers delegate to these.
     */
    final class MoneyFormatDefaults {

        @NotNull
        public static String formatMoneyWithDecimals(@NotNull MoneyFormatter2 $this, @NotNull BigDecimal $receiver, @NotNull String currency, @NotNull RoundingMode roundingMode) {
            // Reached under the name formatMoneyWithDecimals, but applies the currency-digit rule
            // of formatMoneyWithCurrencyDigits: fraction places appear only when the rounded
            // amount, after stripZeros, has a positive scale.
            return AmountFormatDefaults.formatMoneyWithCurrencyDigits($this, $receiver, currency, roundingMode);
        }

        @NotNull
        public static String formatAmountValueWithoutDecimalPart(@NotNull MoneyFormatter2 $this, @NotNull BigDecimal $receiver) {
            return AmountFormatDefaults.formatAmountValueWithoutDecimalPart($this, $receiver);
        }

        @NotNull
        public static String formatWithoutDecimalPart(@NotNull MoneyFormatter2 $this, @NotNull BigDecimal $receiver, @NotNull RoundingMode roundingMode) {
            // roundingMode is passed through as given. The HALF_UP default exists only in
            // AmountFormatDefaults.formatWithoutDecimalPartDefault.
            return AmountFormatDefaults.formatAmountWithoutDecimalPart($this, $receiver, roundingMode);
        }

        @NotNull
        public static String formatPlain(@NotNull MoneyFormatter2 $this, @NotNull BigDecimal $receiver) {
            return AmountFormatDefaults.formatPlain($this, $receiver);
        }

        @NotNull
        public static String formatMoneyValue(@NotNull MoneyFormatter2 $this, @NotNull Money2 $receiver) {
            return AmountFormatDefaults.formatMoneyValue($this, $receiver);
        }

        @NotNull
        public static String formatAmountAsCurrency(@NotNull MoneyFormatter2 $this, @NotNull BigDecimal $receiver, @Nullable String currency) {
            // Ends in this formatter's formatCurrencyValue after the amount and currency are
            // wrapped in a Money2.
            return AmountFormatDefaults.formatAmountWithCurrencySymbol($this, $receiver, currency);
        }

        @NotNull
        public static String formatCurrency(@NotNull MoneyFormatter2 $this, @NotNull Money receiver) {
            // Goes straight to the MoneyFormatter and bypasses any override of interface methods
            // on $this.
            return $this.getFormatter().formatCurrency(receiver);
        }

        @NotNull
        public static String formatAmountWithCurrencyCode(@NotNull MoneyFormatter2 $this, @NotNull BigDecimal $receiver, @Nullable CurrencyCode currencyCode) {
            // A null code is handed to Money as is; the result then follows the same path
            // as a ready Money.
            return $this.formatMoneyWithCurrency(new Money($receiver, currencyCode));
        }

        @NotNull
        public static String formatWithCurrencyName(@NotNull MoneyFormatter2 $this, @NotNull BigDecimal $receiver, @Nullable String currency) {
            // Wraps the amount in a Money2 and calls $this.formatWithCurrency2, whereas
            // formatWithCurrency below skips the wrapping and asks the NumberFormatter directly.
            return AmountFormatDefaults.formatWithCurrencyName($this, $receiver, currency);
        }

        @NotNull
        public static String formatWithCurrency(@NotNull MoneyFormatter2 $this, @NotNull Money2 $receiver) {
            return AmountFormatDefaults.formatWithCurrency($this, $receiver);
        }

        @Nullable
        public static <T extends CurrencyHolder> String formatField(@NotNull MoneyFormatter2 $this, @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            // The three nullable helpers return null when no amount is available, and otherwise
            // format the amount with the receiver's currency.
            return AmountFormatDefaults.formatField($this, $receiver, field);
        }

        @Nullable
        public static String formatOptional(@NotNull MoneyFormatter2 $this, @NotNull OptionalAmount $receiver) {
            return AmountFormatDefaults.formatOptional($this, $receiver);
        }

        @Nullable
        public static <T extends CurrencySource> String formatFieldOptional(@NotNull MoneyFormatter2 $this, @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            return AmountFormatDefaults.formatFieldOptional($this, $receiver, field);
        }

        @NotNull
        public static String formatMoneyWithCurrency(@NotNull MoneyFormatter2 $this, @NotNull Money receiver) {
            // Final step for formatAmountWithCurrencyCode and formatAmountWithCurrencyString when
            // an implementation routes formatMoneyWithCurrency here.
            return $this.getFormatter().formatMoney(receiver);
        }

        @NotNull
        public static String formatAmountWithCurrencyString(@NotNull MoneyFormatter2 $this, @NotNull BigDecimal $receiver, @Nullable String currency) {
            // The currency string goes into the Money constructor as is. For example, an amount of
            // 5 with "EUR" becomes Money(5, "EUR") before it is formatted.
            return $this.formatMoneyWithCurrency(new Money($receiver, currency));
        }
    }
}
