package app.format;

import app.parcel.CurrencyCode;

import com.dorrebex.datatypes.Money;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extension functions on BigDecimal; the receiver comes in as the first parameter.
 */
public final class BigDecimalMoneyKt {

   /**
    * Returns a new [Money] instance with value set to this [BigDecimal] and specified [CurrencyCode]
    */
   @NotNull
   public static final Money toMoney(@NotNull BigDecimal $this$toMoney, @Nullable CurrencyCode currencyCode) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toMoney, "<this>");
      return new Money($this$toMoney, currencyCode);
   }

   /**
    * Returns a new [Money] instance with value set to this [BigDecimal] and specified currency code
    */
   @NotNull
   public static final Money toMoney(@NotNull BigDecimal $this$toMoney, @Nullable String currencyCode) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$toMoney, "<this>");
      return new Money($this$toMoney, currencyCode);
   }
}
