/*
 * Controls a paged list of card history entries that the user can pick for an installment request.
 * onPackageLoaded keeps the card history table from a loaded package, and fillItems turns it into
 * list items with a date divider before each new booking date. toggleSelection keeps the chosen
 * ids and their amounts in two parallel lists, recomputes the total and count, and posts
 * UPDATE_REQUEST_CODE so the screen can refresh. When multiChoiceEnabled is set, fillItems lists
 * only the chosen entries; otherwise it lists the whole data set. rememberPageNo and
 * submitSelection save a page number and later return to it.
 */
package app.invest.cardloan;

import app.config5.DateFormatter;
import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.util3.DateUtils3;
import app.util3.ErrorLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.multichoicecardhistory.MultiChoiceCardHistory;
import com.dorrebex.android.modules.multichoicecardhistory.MultiChoiceCardHistoryPackage;
import com.dorrebex.datatypes.Money;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class CardInstallmentModel extends PagedListController {
	/**
	 * Message type posted by toggleSelection; the screen's handleEvent matches on it to refresh
	 * its header and menu.
	 */
	public static final int UPDATE_REQUEST_CODE = 100;

	public String parameter;

	public BigDecimal totalAmount;

	public boolean multiChoiceMode = true;

	/**
	 * selectedIds and selectedAmounts are parallel: the amount at index i belongs to the id at
	 * index i, and toggleSelection always adds or removes both at the same index.
	 */
	public ArrayList<String> selectedIds = new ArrayList<String>(10);
	public ArrayList<Money> selectedAmounts = new ArrayList<Money>(10);

	public int selectedCount = 0;

	/**
	 * -1 means no page has been remembered; the screen's isValid tests for exactly this value.
	 */
	public int selectedPosition = -1;

	/**
	 * When true, fillItems lists only the entries whose ids are in selectedIds instead of the
	 * whole data set.
	 */
	public boolean multiChoiceEnabled = false;
	public PackageList<MultiChoiceCardHistory> dataSet;

	public CardInstallmentModel(Bundle arguments) {
		super(arguments);
		// The key is read as spelled here; the value goes with "KH" into the paged package info
		// and is later used by the screen's queries.
		parameter = arguments.getString("PARAMETR");
		setPagedPackageInfo(new PagedPackageInfoImpl<>("KH", parameter));
	}

	@Deprecated
	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public WindowDescription createDataSource() {
		return new WindowDescription(28);
	}

	@Override
	public void onPackageLoaded(BankingPackage aPackage) throws Exception {
		// Packages of any other type are ignored, so dataSet keeps whatever it held before.
		if (aPackage instanceof MultiChoiceCardHistoryPackage) {
			dataSet = ((MultiChoiceCardHistoryPackage) aPackage).getData().getCardHistoryTable();
		}
	}

	public final InvestCardLoanListItem createItem(MultiChoiceCardHistory item) {
		return new InvestCardLoanListItem(this, item, isMultiChoiceMode());
	}

	public String getParameter() {
		return parameter;
	}

	@Override
	public void fillItems(List<BaseListItem> items) {
		if (dataSet != null) {
			List<MultiChoiceCardHistory> list = new LinkedList<MultiChoiceCardHistory>();
			Context context = getHost().getContext();

			// In this mode the list follows the order in which ids were selected, not the order of
			// the data set.
			if (multiChoiceEnabled) {
				if (selectedIds != null && !selectedIds.isEmpty()) {
					for (String s : selectedIds) {
						list.add(dataSet.findMatch(s));
					}
				}
			} else {
				list.addAll(dataSet);
				// In full-list mode, multi-choice mode is reset to whether a page descriptor
				// exists.
				multiChoiceMode = hasPageDescriptor();
			}
			// Dividers compare each entry only with the one before it. Example: book dates A, A, B
			// give a divider before entries 0 and 2 but not 1; dates A, B, A would give a second
			// divider for A.
			int bound = list.size() - 1;
			for (int i = 0; i <= bound; i++) {
				MultiChoiceCardHistory mcHist = list.get(i);
				Date bookDate = mcHist.getBookDate();
				boolean firstYearMonth = true;
				if (i > 0) {
					firstYearMonth = !DateUtils3.isSameDate(bookDate, list.get(i - 1).getBookDate());
				}
				if (firstYearMonth) {
					DividerListItem divider = new DividerListItem(context, null);
					divider.leftText = DateFormatter.getDateFormat().format(bookDate);
					items.add(divider);
				}
				InvestCardLoanListItem move = createItem(mcHist);
				// The checked state is taken from selectedIds on every fill, so ticks survive a
				// rebuild of the list.
				move.checked = selectedIds.contains(mcHist.getObjID());
				// The top line shows when the entry shares the divider above it. The bottom line shows
				// only on the final entry.
				move.dividerDecoration.setTopVisible(!firstYearMonth);
				move.dividerDecoration.setBottomVisible(i == bound);
				items.add(move);
			}
		}
	}

	public ArrayList<String> getSelectedIds() {
		return selectedIds;
	}

	public int getSelectedCount() {
		return selectedCount;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public BigDecimal getTotalAmount() {
		// Before the first toggleSelection the total is still null, so zero is returned instead.
		return totalAmount != null ? totalAmount : BigDecimal.ZERO;
	}

	public boolean isMultiChoiceMode() {
		return multiChoiceMode;
	}

	public void submitSelection() {
		try {
			// A failing goToPage is only logged; the caller is not told.
			goToPage(selectedPosition);
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	public void rememberPageNo() {
		// Stores the current page so isValid on the screen can later go back to it through
		// submitSelection.
		selectedPosition = pageDescriptor2.getPageNo();
	}

	public void setMultiChoiceEnabled(boolean isEnable) {
		multiChoiceEnabled = isEnable;
	}

	public void setMultiChoiceMode(boolean isMultiChoiceMode) {
		this.multiChoiceMode = isMultiChoiceMode;
	}

	/**
	 * Toggles one id in or out. Example: ids [a], amounts [10]; toggleSelection(b, 5) gives [a,
	 * b], [10, 5], total 15, count 2; then toggleSelection(a, any) gives [b], [5], total 5. On
	 * removal the passed value is not used.
	 */
	public void toggleSelection(String id, Money value) {
		int index = selectedIds.indexOf(id);
		if (index > -1) {
			selectedIds.remove(index);
			selectedAmounts.remove(index);
		} else {
			selectedIds.add(id);
			selectedAmounts.add(value);
		}
		// The total is rebuilt from all remaining amounts rather than adjusted, so a removal needs
		// no subtraction.
		totalAmount = BigDecimal.ZERO;
		for (Money money : selectedAmounts) {
			totalAmount = totalAmount.add(money.getAmount());
		}
		selectedCount = selectedIds.size();
		try {
			// Failures while posting the update are logged; the selection change itself is already
			// done.
			sendMessage(UPDATE_REQUEST_CODE);
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}
}
