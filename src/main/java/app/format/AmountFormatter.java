/*
 * Declares amount and money formatting operations and keeps their shared bodies in
 * AmountFormatDefaults as static helpers that take the implementing formatter as their first
 * argument. Most helpers hand the value straight to the NumberFormatter from getFormatter(). The
 * others first wrap an amount and a currency string in a Money2 through
 * SimpleMoneyKt.toSimpleMoney and then call back into an interface method, so the implementation's
 * own override decides the final text. The three *Default helpers fill in omitted arguments from a
 * bit mask and refuse any call that carries a non-null marker.
 */
package app.format;

import app.codec.DecimalUtilsKt;
import app.money.CurrencyHolder;
import app.money.CurrencySource;
import app.money.Money2;
import app.money.OptionalAmount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Currency;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AmountFormatter {

    @NotNull
    String formatAmount(@NotNull BigDecimal amount);

    @Nullable
    <T extends CurrencyHolder> String formatField(@NotNull T receiver, @NotNull Function1<? super T, ? extends BigDecimal> field);

    @Nullable
    String formatOptional(@NotNull OptionalAmount receiver);

    @Nullable
    <T extends CurrencySource> String formatFieldOptional(@NotNull T receiver, @NotNull Function1<? super T, ? extends BigDecimal> field);

    @NotNull
    NumberFormatter getFormatter();

    @NotNull
    String formatAmountWithSymbol(@NotNull BigDecimal amount, @Nullable String currencySymbol);

    @NotNull
    String formatAmountValue(@NotNull BigDecimal amount);

    @NotNull
    String formatCurrencyValue(@NotNull Money2 simpleMoney);

    @NotNull
    String formatMoneyWithOptionalCurrency(@NotNull BigDecimal amount, @Nullable String currencySymbol);

    @NotNull
    String formatWithoutDecimalPart(@NotNull BigDecimal amount, @NotNull RoundingMode roundingMode);

    @NotNull
    String formatMoneyWithDecimals(@NotNull BigDecimal amount, @NotNull String currencySymbol, @NotNull RoundingMode roundingMode);

    @NotNull
    String formatWithCurrency2(@NotNull Money2 money);

    /**
     * Default implementations for {@link AmountFormatter}; implementers delegate to these.
     */
    final class AmountFormatDefaults {

        @NotNull
        public static String formatPlain(@NotNull AmountFormatter formatter, @NotNull BigDecimal receiver) {
            // Uses the formatter's java.text.NumberFormat directly, so its current fraction and
            // grouping settings apply unchanged.
            return formatter.getFormatter().getNumberFormat().format(receiver);
        }

        @NotNull
        public static String formatMoneyValue(@NotNull AmountFormatter formatter, @NotNull Money2 receiver) {
            return formatter.getFormatter().formatCurrencyValue(receiver);
        }

        @NotNull
        public static String formatAmountWithoutDecimalPart(@NotNull AmountFormatter formatter, @NotNull BigDecimal receiver, @NotNull RoundingMode roundingMode) {
            // A maxFractionDigits of 0 asks for whole units only, and roundingMode is passed
            // through for the NumberFormatter to apply.
            return formatter.getFormatter().formatDecimalRounded(receiver, 0, roundingMode);
        }

        @NotNull
        public static String formatAmountWithCurrencySymbol(@NotNull AmountFormatter formatter, @NotNull BigDecimal receiver, @Nullable String currency) {
            // Wraps amount and currency into a Money2 and re-enters the interface, so the text
            // comes from formatter.formatCurrencyValue and not from the NumberFormatter method of
            // the same name.
            return formatter.formatCurrencyValue(SimpleMoneyKt.toSimpleMoney(receiver, currency));
        }

        /**
         * Applies the default rounding mode when bit 1 of {@code defaultsMask} is set.
         * A non-null {@code marker} means a super call, which is not supported.
         */
        public static String formatWithoutDecimalPartDefault(AmountFormatter formatter, BigDecimal amount, RoundingMode roundingMode,
                                                             int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: formatMoneyWithoutDecimalPart");
            }
            // With mask 1 the call is formatWithoutDecimalPart(amount, HALF_UP), whatever
            // roundingMode holds. With mask 0 the given mode is passed on, even if it is null.
            return formatter.formatWithoutDecimalPart(amount,
                    (defaultsMask & 1) != 0 ? RoundingMode.HALF_UP : roundingMode);
        }

        @NotNull
        public static String formatAmountValueWithoutDecimalPart(@NotNull AmountFormatter formatter,
                                                                 @NotNull BigDecimal amount) {
            // No rounding mode is passed here, unlike formatAmountWithoutDecimalPart, so
            // formatDecimal applies its own.
            return formatter.getFormatter().formatDecimal(amount, 0);
        }

        @NotNull
        public static String formatWithCurrencyName(@NotNull AmountFormatter formatter, @NotNull BigDecimal receiver, @Nullable String currency) {
            // Wraps the amount the same way as formatAmountWithCurrencySymbol, but the Money2 goes
            // to formatWithCurrency2 instead of formatCurrencyValue.
            return formatter.formatWithCurrency2(SimpleMoneyKt.toSimpleMoney(receiver, currency));
        }

        @NotNull
        public static String formatWithCurrency(@NotNull AmountFormatter formatter, @NotNull Money2 receiver) {
            return formatter.getFormatter().formatWithCurrency(receiver);
        }

        /**
         * Drops the currency when bit 1 of {@code defaultsMask} is set.
         * A non-null {@code marker} means a super call, which is not supported.
         */
        public static String formatMoneyWithOptionalCurrencyDefault(AmountFormatter formatter, BigDecimal amount, String currencySymbol,
                                                                    int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: formatMoney");
            }
            // Mask 1 forces a null currency symbol even when one was given, and mask 0 forwards
            // currencySymbol unchanged.
            return formatter.formatMoneyWithOptionalCurrency(amount, (defaultsMask & 1) != 0 ? null : currencySymbol);
        }

        /**
         * Shows the currency's fraction digits only if the amount, rounded to them,
         * still has a non-zero decimal part.
         */
        @NotNull
        public static String formatMoneyWithCurrencyDigits(@NotNull AmountFormatter formatter, @NotNull BigDecimal receiver, @NotNull String currency, @NotNull RoundingMode roundingMode) {
            int decimalPlaces = 0;
            // Only a non-zero scale triggers the currency lookup. An amount such as 12 (scale 0)
            // therefore gets 0 places, and its currency code is never checked. A negative scale
            // also enters this branch.
            if (receiver.scale() != 0) {

                // Currency.getInstance throws IllegalArgumentException for a code that is not an
                // ISO 4217 currency, so the code must be valid whenever the amount has a non-zero
                // scale.
                int fractionDigits = Currency.getInstance(currency).getDefaultFractionDigits();
                // This rounding only feeds the decision. With 2 digits and HALF_UP, 12.499 becomes
                // 12.50, and the scale left after stripZeros decides whether 2 places are shown.
                BigDecimal scaled = receiver.setScale(fractionDigits, roundingMode);

                if (DecimalUtilsKt.stripZeros(scaled).scale() > 0) {
                    decimalPlaces = fractionDigits;
                }
            }

            // The unrounded receiver is what gets formatted, and the chosen place count reaches
            // formatDecimal as maxFractionDigits.
            return formatter.getFormatter().formatDecimal(receiver, decimalPlaces);
        }

        @Nullable
        public static <T extends CurrencyHolder> String formatField(@NotNull AmountFormatter formatter, @NotNull T receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            BigDecimal invoke;

            // A null from field yields null instead of a string. Otherwise the amount goes to
            // formatAmountWithSymbol together with the receiver's currency.
            return (invoke = field.invoke(receiver)) != null ? formatter.formatAmountWithSymbol(invoke, receiver.getCurrency()) : null;
        }

        @Nullable
        public static String formatOptional(@NotNull AmountFormatter formatter, @NotNull OptionalAmount receiver) {
            BigDecimal invoke;

            // Returns null when the amount is absent. A present amount is paired with the
            // receiver's currency and formatted through formatWithCurrency2.
            return (invoke = receiver.getAmount()) != null ? formatter.formatWithCurrency2(SimpleMoneyKt.toSimpleMoney(invoke, receiver.getCurrency())) : null;
        }

        @Nullable
        public static <T extends CurrencySource> String formatFieldOptional(@NotNull AmountFormatter formatter, @NotNull T receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            BigDecimal invoke;

            // Follows the same path as formatField, for receivers typed as CurrencySource instead
            // of CurrencyHolder.
            return (invoke = field.invoke(receiver)) != null ? formatter.formatAmountWithSymbol(invoke, receiver.getCurrency()) : null;
        }

        /**
         * Applies the default rounding mode when bit 2 of {@code defaultsMask} is set.
         * A non-null {@code marker} means a super call, which is not supported.
         */
        public static String formatMoneyWithCurrencyDefault(AmountFormatter formatter,
                                                            BigDecimal amount, String currencySymbol,
                                                            RoundingMode roundingMode,
                                                            int defaultsMask,
                                                            Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: formatMoneyWithDecimalPartIfNotZeros");
            }
            // A mask of 1 alone leaves roundingMode in place, since only the value 2 is tested.
            // currencySymbol is never defaulted here.
            return formatter.formatMoneyWithDecimals(
                    amount, currencySymbol, (defaultsMask & 2) != 0 ? RoundingMode.HALF_UP : roundingMode);
        }
    }
}
