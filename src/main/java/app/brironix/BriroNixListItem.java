/*
 * Renders one offer group as a list row. The constructor precomputes the name, period, type and
 * minimum/maximum amount texts and fetches the group's offers from the controller's map.
 * bindHolder writes these texts into views looked up once by ViewHolder and inflates one text line
 * per offer. Filtering searches the name, period and type texts. Tapping a row opens another
 * window, passing it the group id and the controller's parameter value.
 */
package app.brironix;

import app.listitem.BaseListItem;
import app.format.MoneyFormatter;
import app.invest2.AmountViewUtils;
import app.invest2.StringBuilderUtils;
import app.parcel.CurrencyCode;
import app.util3.ResourceUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.android.modules.brironix.DepositInterestType;
import com.dorrebex.android.modules.brironix.BriroNix;
import com.dorrebex.android.modules.brironix.BriroNixGroup;
import com.dorrebex.android.modules.brironix.DepositType;
import com.dorrebex.datatypes.Money;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BriroNixListItem extends BaseListItem {

    public static final String RANGE_SEPARATOR = " >= ";
    public static final String SPACE = " ";
    public static final String COMMA_SEPARATOR = ", ";

    public static final String NEW_DEPOSIT_EXECUTE_PARAM = "EMB_NewDeposit_Execute";
    public List<BriroNix> offers;
    public BriroNixController controller;
    public String groupName;
    public String typeText;
    public String periodText;

    @Inject
    public MoneyFormatter moneyFormatter;
    public BriroNixGroup offerGroup;
    public CurrencyCode currency;
    public String minAmountText;
    public String maxAmountText;

    public BriroNixListItem(BriroNixController controller, BriroNixGroup data) {
        super(controller.getController(), data);
        this.controller = controller;
        this.offerGroup = data;

        this.groupName = offerGroup.getName();
        this.periodText = ResourceUtils.getFormattedString(R.string.PAGE_DEPSIT_OFFER_PERIOD, offerGroup.getPeriod());
        this.typeText = buildTypeText(offerGroup);
        // currency must be set before applyAmountLimits runs, because it builds Money values from
        // it.
        this.currency = offerGroup.getCurrency();
        // The map is filled by BriroNixController.export, so this lookup depends on export having
        // run over the same group table.
        this.offers = controller.getOffersByGroupId().get(offerGroup.getObjID());
        applyAmountLimits(offerGroup);
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.invest_deposit_offer_listview_item;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) throws Exception {
        // The clicked model is read from the adapter at the tapped position rather than from
        // offerGroup, then cast to BriroNixGroup.
        Object item = adapterView.getItemAtPosition(position);
        BriroNixGroup briroNix = (BriroNixGroup) item;
        String briroNixId = briroNix.getObjID();
        String parentBriroNixId = controller.getParameterValue();

        // The target window receives three strings: a fixed action name, the clicked group's id
        // and the controller's parameter value.
        eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
        builder.putString2("PARAMETR", NEW_DEPOSIT_EXECUTE_PARAM);
        builder.putString2("PARAMETR_SECOND", briroNixId);
        builder.putString2("PARAMETR_THIRD", parentBriroNixId);
        // The child's result comes back to BriroNixFragment.onActivityResult.
        controller.launchWindow(builder, 506);
    }

    @Override
    public void bindHolder(Object holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // minAmountText and maxAmountText stay null when the group has no such limit, so
        // setTextOrHide can receive null here.
        AmountViewUtils.setTextOrHide(viewHolder.nameView, groupName);
        AmountViewUtils.setTextOrHide(viewHolder.periodView, periodText);
        AmountViewUtils.setTextOrHide(viewHolder.minAmountView, minAmountText);
        AmountViewUtils.setTextOrHide(viewHolder.maxAmountView, maxAmountText);
        AmountViewUtils.setTextOrHide(viewHolder.rangeLabelView, ResourceUtils.getString3(R.string.NEW_DEPOSIT_INTEREST_RATE_ITEM_LABEL));

        // Clearing first stops lines from an earlier bind of the same holder from piling up
        // alongside this group's lines.
        viewHolder.rangeItemsView.removeAllViews();
        for (String line : buildRangeLines()) {
            // The row is inflated against the container with attachToRoot false, so it takes the
            // container's layout params but is added explicitly two lines below.
            TextView rangeItemView = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.deposit_offer_range_item, viewHolder.rangeItemsView, false);
            rangeItemView.setText(line);
            viewHolder.rangeItemsView.addView(rangeItemView);
        }
    }

    public final List<String> buildRangeLines() {
        List<String> lines = new ArrayList<>();
        // Each offer yields one line. For an offer with interest 2.5 and minimum amount 1000, the
        // line is "2.5 <rate label>, <amount label>  >= 1000 <currency>". SPACE followed by
        // RANGE_SEPARATOR puts two spaces before ">=".
        for (BriroNix offer : offers) {
            // The label depends only on the group's interest type, so it comes out the same for
            // every offer in this loop.
            String interestLabel = getInterestTypeLabel();
            String amountLabel = ResourceUtils.getString3(R.string.DEPOSIT_INTEREST_RATE_LIST_WHEN_AMOUNT);
            String line = offer.getInterest() + SPACE + interestLabel
                    + COMMA_SEPARATOR + amountLabel
                    + SPACE + RANGE_SEPARATOR + offer.getMinAmount()
                    + SPACE + currency;
            lines.add(line);
        }
        return lines;
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Only these three texts are searched; amounts and interest lines are not.
        return matchesAny(filter, groupName, periodText, typeText);
    }

    public final String buildTypeText(BriroNixGroup briroNix) {
        String formattedDepositType = buildDepositTypeText(briroNix);
        return ResourceUtils.getFormattedString(R.string.PAGE_DEPSIT_OFFER_TYPE, formattedDepositType);
    }

    /**
     * Each set flag appends its label, and a comma separator goes before every label except the
     * first. With the renew-into-account and non-renew flags set, the result is "<renewable into
     * account>, <not renewable to account>". With no flag set, the result is an empty string.
     */
    public final String buildDepositTypeText(BriroNixGroup briroNix) {
        StringBuilder typeLabel = new StringBuilder();

        // Flags are addressed by each DepositType constant's ordinal, so reordering that enum
        // changes which flag each check reads.
        if (briroNix.getDepositType().isSet(DepositType.RENEW__ACCOUNT.ordinal())) {
            if (typeLabel.length() > 0) {
                typeLabel.append(COMMA_SEPARATOR);
            }
            typeLabel.append(ResourceUtils.getString3(R.string.PAGE_DEPSIT_OFFER_TYPE_RENEWABLE_INTO_ACCOUNT));
        }
        if (briroNix.getDepositType().isSet(DepositType.RENEW__CAPITALIZE.ordinal())) {
            if (typeLabel.length() > 0) {
                typeLabel.append(COMMA_SEPARATOR);
            }
            typeLabel.append(ResourceUtils.getString3(R.string.PAGE_DEPSIT_OFFER_DEPOSIT_TYPE_RENEWABLE_CAPITALISATION));
        }
        if (briroNix.getDepositType().isSet(DepositType.NON_RENEW__ACCOUNT.ordinal())) {
            if (typeLabel.length() > 0) {
                typeLabel.append(COMMA_SEPARATOR);
            }
            typeLabel.append(ResourceUtils.getString3(R.string.PAGE_DEPSIT_OFFER_DEPOSIT_TYPE_NOT_RENEWABLE_TO_ACCOUNT));
        }
        return typeLabel.toString();
    }

    public final String getInterestTypeLabel() {
        // Any interest type other than STABLE, null included, gets the variable label.
        int labelId = offerGroup.getInterestType() == DepositInterestType.STABLE
                ? R.string.DEPOSIT_OFFER_DEPOSIT_FIXED_GRID_LABEL
                : R.string.DEPOSIT_OFFER_DEPOSIT_VARIABLE_GRID_LABEL;
        return ResourceUtils.getString3(labelId);
    }

    /**
     * Each limit becomes the resource label text appended with ": " by appendResourceText,
     * followed by the money formatted in the group's currency. A null limit leaves its text null.
     */
    public final void applyAmountLimits(BriroNixGroup briroNix) {
        BigDecimal minAmount = briroNix.getMinDepositAmount();
        if (minAmount != null) {
            Money money = new Money(minAmount, currency);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendResourceText(R.string.NEW_DEPOSIT_LABEL_MIN_AMOUNT, builder, ": ");
            minAmountText = builder.append(moneyFormatter.formatMoney(money)).toString();
        }

        BigDecimal maxAmount = briroNix.getMaxDepositAmount();
        if (maxAmount != null) {
            Money money = new Money(maxAmount, currency);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendResourceText(R.string.NEW_DEPOSIT_LABEL_MAX_AMOUNT, builder, ": ");
            maxAmountText = builder.append(moneyFormatter.formatMoney(money)).toString();
        }
    }

    /**
     * The class is non-static so its constructor can read the item's itemView. createTag returns a
     * new holder, whose constructor does the view lookups so bindHolder can reuse them.
     */
    public class ViewHolder {
        public TextView nameView;
        public TextView periodView;
        public TextView minAmountView;
        public TextView maxAmountView;
        public TextView rangeLabelView;
        public LinearLayout rangeItemsView;

        public ViewHolder() {
            nameView = itemView.findViewById(R.id.deposit_offer_list_item_name);
            periodView = itemView.findViewById(R.id.deposit_offer_list_item_period);
            minAmountView = itemView.findViewById(R.id.deposit_offer_min_amount);
            maxAmountView = itemView.findViewById(R.id.deposit_offer_max_amount);
            rangeLabelView = itemView.findViewById(R.id.deposit_offer_range_label);
            rangeItemsView = itemView.findViewById(R.id.deposit_offer_range_items);
        }
    }
}
