/*
 * Sets a TextView's label and colour from a transaction status. Pending, in progress, confirmed
 * and rejected each get their own string and, in turn, the pending, neutral, positive or negative
 * amount colour. Any other value throws NoWhenBranchMatchedException.
 */
package app.teltalin;

import app.util2.ResourceUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.dorrebex.android.datatypes.DsTransactionStatus;

import eu.pelravex.mobilebanking.invest.R;

import org.jetbrains.annotations.NotNull;

public final class DsTransactionStatusStyler {

    public static final void applyStatusStyle(@NotNull TextView textView, @NotNull DsTransactionStatus status) {
        // The view is checked under the name "<this>", so a null view or status throws before any
        // text is changed.
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(status, "status");
        switch (status) {
            // Each branch returns right after styling, so only one text and one colour are
            // applied.
            case PENDING:
                textView.setText(ResourceUtils.getString2(R.string.DS_TRANSACTION_PENDING));
                textView.setTextColor(ResourceUtils.getColor2(R.color.invest_pending_amount));
                return;
            case IN_PROGRESS:
                textView.setText(ResourceUtils.getString2(R.string.DS_TRANSACTION_IN_PROGRESS));
                textView.setTextColor(ResourceUtils.getColor2(R.color.invest_neutral_amount));
                return;
            case CONFIRMED:
                textView.setText(ResourceUtils.getString2(R.string.DS_TRANSACTION_CONFIRMED));
                textView.setTextColor(ResourceUtils.getColor2(R.color.invest_positive_amount));
                return;
            case REJECTED:
                textView.setText(ResourceUtils.getString2(R.string.DS_TRANSACTION_REJECTED));
                textView.setTextColor(ResourceUtils.getColor2(R.color.invest_negative_amount));
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
