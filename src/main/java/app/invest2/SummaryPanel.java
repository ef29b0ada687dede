/*
 * Shows the incoming and outgoing transfer sums from a package summary list as two rows in a
 * container. For each key it reuses the row view already tagged with that key or inflates a new
 * one, so repeated binds update the same two rows instead of adding more. Amounts written as a
 * number, a space and a currency are reformatted to that currency's decimal places; any other text
 * is shown as given. A row is hidden when its value is missing or blank, and a null list leaves
 * the container untouched.
 */
package app.invest2;

import androidx.databinding.DataBindingUtil;
import app.currency.CurrencyUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.offline.PackageList;
import kotlin.text.StringsKt;
import app.ui.util.ViewGroupKt;
import app.util2.ResourceUtils;
import app.util3.FormatUtils;
import app.window.WindowHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dorrebex.android.modules.common.PackageSummary;

import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.invest.databinding.SummaryPanelBinding;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SummaryPanel {

    /**
     * Both keys serve twice: as the lookup key in the summary list and as the view tag that tells
     * the two rows apart.
     */
    @NotNull
    public static final String INCOMING_SUM_KEY = "INCOMING_TRANSFER_SUM";

    @NotNull
    public static final String OUTGOING_SUM_KEY = "OUTGOING_TRANSFERS_SUM";

    /**
     * Holds no state, so one shared instance serves every bind.
     */
    @NotNull
    public static final AmountFormatter AMOUNT_FORMATTER = new AmountFormatter();

    public final void bind(@NotNull ViewGroup container, @Nullable PackageList<PackageSummary> summaryList, @NotNull WindowHelper windowHelper) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(windowHelper, "windowHelper");
        // With a null list nothing is changed, so rows and visibility from an earlier bind stay as
        // they were.
        if (summaryList != null) {
            PackageSummary summary = summaryList.findMatch(INCOMING_SUM_KEY);
            String incomingBalance = summary != null ? summary.getValue() : null;
            int topBottomPadding = windowHelper.getContext().getResources().getDimensionPixelSize(R.dimen.summary_panel_padding_top_and_bottom);
            int sidePadding = windowHelper.getContext().getResources().getDimensionPixelSize(R.dimen.summary_panel_padding_start_and_end);
            int dividerPadding = windowHelper.getContext().getResources().getDimensionPixelSize(R.dimen.summary_panel_padding_default);
            SummaryPanelBinding binding = findOrInflateBinding(container, INCOMING_SUM_KEY);
            // The top row gets the outer padding above and the divider padding below, and the
            // bottom row the reverse, so the gap between the two rows is twice the divider
            // padding.
            binding.getRoot().setPadding(sidePadding, topBottomPadding, sidePadding, dividerPadding);
            binding.title.setText(ResourceUtils.getString2(R.string.OPERATION_HISTORY_INCOME_BALANCE) + " :");
            binding.value.setText(AMOUNT_FORMATTER.format(incomingBalance));
            // The incoming colour is resolved from the current theme, while the outgoing colour
            // further down comes from a fixed colour resource.
            binding.value.setTextColor(ThemeAttributesKt.resolveAttributeValue(windowHelper, R.attr.invest_positive_amount_color));
            View root = binding.getRoot();
            // A row with a missing or blank value takes up no space.
            root.setVisibility(incomingBalance != null && !StringsKt.isBlank(incomingBalance) ? View.VISIBLE : View.GONE);
            PackageSummary summary2 = summaryList.findMatch(OUTGOING_SUM_KEY);
            String outgoingBalance = summary2 != null ? summary2.getValue() : null;
            SummaryPanelBinding binding2 = findOrInflateBinding(container, OUTGOING_SUM_KEY);
            binding2.getRoot().setPadding(sidePadding, dividerPadding, sidePadding, topBottomPadding);
            binding2.title.setText(ResourceUtils.getString2(R.string.OPERATION_HISTORY_OUTCOME_BALANCE) + " :");
            binding2.value.setText(AMOUNT_FORMATTER.format(outgoingBalance));
            binding2.value.setTextColor(ResourceUtils.getColor2(R.color.invest_negative_amount));
            binding2.getRoot().setVisibility(outgoingBalance != null && !StringsKt.isBlank(outgoingBalance) ? View.VISIBLE : View.GONE);
            // Made visible even when both rows are hidden, which leaves a visible container with
            // no visible rows.
            container.setVisibility(View.VISIBLE);
        }
    }

    // Reuses the child view tagged with the key, or inflates a new panel into the container
    public final SummaryPanelBinding findOrInflateBinding(ViewGroup container, final String packageKey) {
        Object child;
        Iterator it = ViewGroupKt.getChildViews(container).iterator();
        while (true) {
            if (!it.hasNext()) {
                child = null;
                break;
            }
            child = it.next();
            // Compares against the tag set under R.id.text in the inflate branch below; the first
            // child with an equal tag is used.
            if (Intrinsics.areEqual(((View) child).getTag(R.id.text), packageKey)) {
                break;
            }
        }
        View childView = (View) child;
        if (childView != null) {
            ViewDataBinding h = DataBindingUtil.getBinding(childView);
            // Throws if the tagged child has no data binding attached.
            Intrinsics.checkNotNull(h);
            return (SummaryPanelBinding) h;
        }
        // Inflating with attach set to true appends the new row to the container, so on the first
        // bind the rows appear in call order: incoming, then outgoing.
        SummaryPanelBinding summaryPanelBinding2 = SummaryPanelBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        Intrinsics.checkNotNullExpressionValue(summaryPanelBinding2, "inflate(...)");
        // Without this tag the next bind would not find the row and would inflate a duplicate.
        summaryPanelBinding2.getRoot().setTag(R.id.text, packageKey);
        return summaryPanelBinding2;
    }

    public static final class AmountFormatter {

        public /* synthetic */ AmountFormatter(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private AmountFormatter() {
        }

        @Nullable
        public final String format(@Nullable String amount) {
            // Null passes straight through, so a missing summary value stays null.
            if (amount == null) {
                return amount;
            }
            // Reformats "<number> <currency>" using the currency's precision
            if (!StringsKt.contains(amount, ",", false)
                    && StringsKt.split(amount, new String[]{" "}, false, 0).size() == 2) {
                // Example: "1234.5 EUR" has no comma and splits into two parts, so if EUR has 2
                // decimal places the result is FormatUtils.formatDouble(1234.5, 2) followed by "
                // EUR"; "1 234.5 EUR" splits into three parts and is returned unchanged.
                try {
                    List parts = StringsKt.split(amount, new String[]{" "}, false, 0);
                    String number = (String) parts.get(0);
                    String currency = (String) parts.get(1);
                    int fractionDigits = new CurrencyUtils().getDecimalPlaces(currency);
                    return FormatUtils.formatDouble(Double.parseDouble(number), fractionDigits) + " " + currency;
                } catch (Exception e) {
                    return amount;
                }
            }
            return amount;
        }
    }
}
