package app.format;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.datatypes.Money;

public interface MoneyFormatter extends NumberFormatter
{
	/**
	 * Formats the {@link Money} value.
	 */
	@NonNull
	String formatMoney(@Nullable Money value);

	/**
	 * Formats the {@link Money} value as a currency value.
	 */
	@NonNull
	String formatCurrency(@Nullable Money value);
}
