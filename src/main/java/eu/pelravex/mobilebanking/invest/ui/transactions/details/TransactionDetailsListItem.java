/*
 * Inflates one header and value row of the transaction details view. The header text comes from a
 * string resource, and the value slot shows plain text or a styled transaction status.
 */
package eu.pelravex.mobilebanking.invest.ui.transactions.details;

import app.teltalin.DsTransactionStatusStyler;
import app.util2.ResourceUtils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.android.datatypes.DsTransactionStatus;

import eu.pelravex.mobilebanking.invest.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pojedyncza linia w listwie ze szczegółami zlecenia
 */
public final class TransactionDetailsListItem extends LinearLayout {
	/**
	 * A non-empty value takes precedence over the status. With neither, the value view keeps what
	 * the layout defines.
	 */
	public TransactionDetailsListItem(
		@NotNull Context context,
		int headerId,
		@Nullable String value,
		@Nullable DsTransactionStatus status
	) {
		super(context);
		View.inflate(context, R.layout.transaction_details_list_item, this);
		((TextView) this.findViewById(R.id.transaction_details_header)).setText(ResourceUtils.getString(headerId));
		TextView valueTextView = this.findViewById(R.id.transaction_details_value);

		if (value != null && value.length() != 0) {
			valueTextView.setText(value);
		} else if (status != null) {
			DsTransactionStatusStyler.applyStatusStyle(valueTextView, status);
		}
	}

	/**
	 * Replaces the value text after construction, for example on a row that was built with only a
	 * status.
	 */
	public final void setValueText(@NotNull String valueText) {
		((TextView) this.findViewById(R.id.transaction_details_value)).setText(valueText);
	}

}
