/*
 * Shows card installments that can be checked for acceptance, with a header giving the count and
 * total amount of the checked ones. refreshHeader inflates the header and fills the count, amount
 * and button fields, so onBuildMode, onUpdate and updateTotals rely on it having run first.
 * onUpdate with code 100 refreshes the totals, the show-checked button and the options menu. The
 * menu then offers an accept item whenever at least one installment is checked. Back from a
 * checked-only view switches the model to showing all and reloads instead of leaving.
 */
package eu.pelravex.mobilebanking.invest.ui.card.loan;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.datatypes.Money;

import security.SecurityChecker;
import eu.pelravex.android.finance.utils.MoneyFormatter;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.UpdateEvent;
import eu.pelravex.base.utils.ExceptionLogger;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankExtendedListFragment;

import java.math.BigDecimal;

import javax.inject.Inject;

public class InvestCardLoanListFragment extends PlusBankExtendedListFragment<InvestCardLoanListModel> {

	/**
	 * Header views, assigned on each refreshHeader; they stay null until that has run.
	 */
	private TextView transactionCountView;
	private TextView amountView;
	private Button showCheckedButton;
	@Inject
	protected MoneyFormatter moneyFormatter;
	/**
	 * Despite its name, this is only asked isActive() to decide whether the show-checked button
	 * may appear.
	 */
	@Inject
	protected SecurityChecker installmentHelper;
	private MenuItem.OnMenuItemClickListener menuClickListener = new AcceptMenuItemClickListener(this);
	private String countText;

	public InvestCardLoanListFragment() {
		// Set before any selection exists, so it is the zero-count text, which takes the 5-or-more
		// plural form.
		this.countText = defaultCountText();
	}

	@Override
	protected final ActivityController createModel(Bundle fragmentArguments) {
		return new InvestCardLoanListModel(fragmentArguments);
	}

	@Override
	protected final void onBuildMode(eBuildMode mode) {
		super.onBuildMode(mode);
		setTitle(R.string.CARD_INSTALLMENT_WINDOW_TITLE);
		// Without selection the bottom bar and show-checked button are hidden and totals still
		// refresh from the model.
		if (!getModel().isSelectionEnabled()) {
			((LinearLayout) findView(R.id.simple_list_bottom_control_bar)).setVisibility(View.GONE);
			showCheckedButton.setVisibility(View.GONE);
		} else {
			if (getModel().getCheckedCount() > 0) {
				// With items checked and the helper active, the button stays hidden unless all
				// items are shown, and the model is told show-checked is unavailable.
				if (installmentHelper.isActive() && !getModel().isShowingAll()) {
					showCheckedButton.setVisibility(View.GONE);
					getModel().setShowCheckedAvailable(false);
				} else {
					showCheckedButton.setVisibility(View.VISIBLE);
				}
			}
			// Runs on every selection-enabled build, even with nothing checked.
			getModel().updateSelection();
		}
		updateTotals();
	}

	@Override
	protected final synchronized void refreshHeader(boolean force) {
		super.refreshHeader(force);
		// The header is rebuilt from scratch each call, so old views are dropped before the new
		// layout is inflated.
		getHeaderContainer().removeAllViews();
		LinearLayout header = (LinearLayout) getActivity().getLayoutInflater().inflate(
				R.layout.card_loan_header_item, null);
		transactionCountView = (TextView) header.findViewById(R.id.installment_loan_number_of_transactions);
		amountView = (TextView) header.findViewById(R.id.installment_loan_amount);
		showCheckedButton = (Button) header.findViewById(R.id.installment_loan_show_checked_button);
		bindShowCheckedButton();
		transactionCountView.setText(countText);
		// Starts at a zero total; real totals arrive through updateTotals once items are checked.
		amountView.setText(formatTotal(BigDecimal.ZERO));
		getHeaderContainer().addView(header, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// The listener is handed both fragment and model so selection changes can drive onUpdate.
		getModel().getSelection().addListener(new CheckedItemsListener(this, getModel()));
	}

	@Override
	public final synchronized void onUpdate(UpdateEvent updateKind) {
		// Code 100 marks a selection change; other codes go to the base class.
		if (updateKind.getCode() == 100) {
			updateTotals();
			if (getModel().getCheckedCount() > 0) {
				showCheckedButton.setVisibility(View.VISIBLE);
			} else {
				showCheckedButton.setVisibility(View.GONE);
			}
			// Forces onCreateOptionsMenu to run again so the accept item tracks the checked count.
			getActivity().supportInvalidateOptionsMenu();
		} else {
			super.onUpdate(updateKind);
		}
	}

	private void updateTotals() {
		int numberOfTransactions = getModel().getCheckedCount();
		BigDecimal checkedTransactionsAmount = getModel().getCheckedAmount();

		transactionCountView.setText(formatInstallmentCount(numberOfTransactions));
		amountView.setText(formatTotal(checkedTransactionsAmount));
	}

	private void bindShowCheckedButton() {
		showCheckedButton.setOnClickListener(new ShowCheckedClickListener(this));
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		if (getModel() != null && getModel().getCheckedCount() > 0) {
			// Group 100, id 0; the item exists only while at least one installment is checked.
			MenuItem menuItem = menu.add(100, 0, 0, ResourceUtils.getString(R.string.CARD_INSTALLMENT_OPTION_ACCEPT));
			menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
			menuItem.setOnMenuItemClickListener(menuClickListener);
		}
	}

	@Override
	public final boolean onBackPressed() {
		// While only checked installments are shown, going back returns to the full list
		if (!getModel().isShowingAll() && getModel().getSavedPosition() != -1) {
			// Consumes the back press even if reload fails; the failure is only logged.
			getModel().setShowingAll(true);
			try {
				getModel().reload();
			} catch (Exception e) {
				ExceptionLogger.log(e);
			}
			return true;
		} else {
			return super.onBackPressed();
		}
	}

	private static String defaultCountText() {
		return formatInstallmentCount(0);
	}

	/**
	 * Picks the plural form by count: 1 gives CHOSEN_ONE, 3 gives CHOSEN_2_TO_4, and 0, 5 or any
	 * other value gives CHOSEN_5_OR_MORE.
	 */
	private static String formatInstallmentCount(int numberOfCheckedInstallments) {
		String result;
		if (numberOfCheckedInstallments == 1) {
			result = ResourceUtils.getFormattedString(R.string.CARD_INSTALLMENT_CHOSEN_ONE,
					new String[] { String.valueOf(numberOfCheckedInstallments) });
		} else if (numberOfCheckedInstallments >= 2 && numberOfCheckedInstallments <= 4) {
			result = ResourceUtils.getFormattedString(R.string.CARD_INSTALLMENT_CHOSEN_2_TO_4,
					new String[] { String.valueOf(numberOfCheckedInstallments) });
		} else {
			result = ResourceUtils.getFormattedString(R.string.CARD_INSTALLMENT_CHOSEN_5_OR_MORE,
					new String[] { String.valueOf(numberOfCheckedInstallments) });
		}
		return result;
	}

	@SuppressWarnings("unused")
	private String zeroTotalText() {
		return formatTotal(BigDecimal.ZERO);
	}

	private String formatTotal(BigDecimal controlTotal) {
		// The amount carries no currency code, so moneyFormatter formats the bare value before it
		// goes into the total template.
		Money total = new Money(controlTotal, (String) null);
		return ResourceUtils.getFormattedString(R.string.CARD_INSTALLMENT_TOTAL_VALUE,
				new String[] { moneyFormatter.format(total) });
	}

	@Override
	public final int getRequestCode() {
		return 260;
	}
}
