/*
 * Shows a paged list of card transactions grouped under date dividers, and lets the user tick rows
 * to build a selection with a running total. The constructor registers paged package info built
 * from the bundle's "PARAMETR" string. onPackageLoaded stores the transaction table, and fillItems
 * later turns it into divider and row items, so the list stays empty until a
 * MultiChoiceCardHistoryPackage has arrived. Rows call back into toggleSelection, which keeps
 * selectedIds and selectedAmounts as parallel lists, recomputes the total and count, and sends
 * message 100.
 */
package app.cardhistory2;

import app.config5.DateFormatter;
import app.dynamiclist.PagedListController;
import app.dynamicmenu.ActivityController;
import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.listitem.DividerVisibility;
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
import java.util.List;

public class CardLoanHistoryController extends PagedListController {
    public static final int PAGE_SIZE = 100;
    public static final String KEY_TRANSACTION_COUNT = "KEY_NUMBER_OF_TRANSACTIONS";
    public static final String KEY_AMOUNT_FILTER = "KEY_AMOUNT";
    public boolean multiChoiceMode = true;
    /**
     * Parallel to selectedAmounts: index i in one belongs to index i in the other, because
     * toggleSelection adds and removes at the same index in both.
     */
    private ArrayList<String> selectedIds = new ArrayList<String>();
    private ArrayList<Money> selectedAmounts = new ArrayList<Money>();
    private int selectedCount = 0;
    /**
     * Stays -1 until updateCurrentPage copies the page number from pageDescriptor2, and reloadPage
     * passes whatever is stored here to goToPage.
     */
    private int currentPage = -1;
    private BigDecimal selectedTotal = BigDecimal.ZERO;
    private String parameter;
    @Override
    @Deprecated
    public Intent createIntent(Context aContext) {
        return null;
    }
    private PackageList<MultiChoiceCardHistory> transactionList;

    public CardLoanHistoryController(Bundle aBundle) {
        super(aBundle);
        // If the bundle has no entry under this literal key, parameter is null and is passed to
        // PagedPackageInfoImpl as null.
        parameter = aBundle.getString("PARAMETR");

        setPagedPackageInfo(new PagedPackageInfoImpl<>("KH", parameter));
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(28);
    }

    @Override
    public void onPackageLoaded(BankingPackage aContentPackage) throws Exception {
        // Packages of other types are ignored, so transactionList keeps its previous value, which
        // is null before the first matching package.
        if (aContentPackage instanceof MultiChoiceCardHistoryPackage) {
            MultiChoiceCardHistoryPackage cardHistoryPackage = (MultiChoiceCardHistoryPackage) aContentPackage;
            transactionList = cardHistoryPackage.getData().getCardHistoryTable();

        }
    }

    protected BaseListItem createListItem(final MultiChoiceCardHistory item) {
        return new CardLoanListItem(this, item, multiChoiceMode);
    }

    public String getParameter() {
        return parameter;
    }

    @Override
    public void fillItems(final List<BaseListItem> aList) {
        if (transactionList != null) {
            ActivityController controller = this.getHost();
            int count = transactionList.size();
            int last = count - 1;
            for (int index = 0; index < count; ++index) {
                MultiChoiceCardHistory item = transactionList.get(index);
                Date currentDate = item.getBookDate();
                // A divider goes before the first row and wherever the book date moves to another
                // day; rows dated day A, day A, day B give divider, row, row, divider, row.
                boolean addDivider = index == 0 || !DateUtils3.isSameDay(currentDate, transactionList.get(index - 1).getBookDate());
                if (addDivider) {
                    DividerListItem divider = new DividerListItem(controller.getContext(), null);
                    divider.leftText = DateFormatter.getDateFormat().format(currentDate);
                    aList.add(divider);
                }
                // Reassigned from hasPageDescriptor() for every row, so a value set earlier
                // through setMultiChoiceMode is replaced during each fill.
                multiChoiceMode = hasPageDescriptor();
                // The cast works because createListItem returns a CardLoanListItem; an override
                // that returns another type would throw ClassCastException here.
                CardLoanListItem cardListItem = (CardLoanListItem) createListItem(item);

                // Rows are rebuilt on each fill, so the tick is restored from selectedIds, which
                // keeps selections across refills and page changes.
                cardListItem.setChecked(selectedIds.contains(item.getObjID()));

                DividerVisibility dividers = cardListItem.getDividers();
                // The row's top separator is hidden directly under a date divider, and only the
                // last row shows its bottom separator.
                dividers.setTopVisible(!addDivider);
                dividers.setBottomVisible(index == last);
                aList.add(cardListItem);
            }
        }
    }

    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public BigDecimal getSelectedTotal() {
        return selectedTotal;
    }

    public boolean isMultiChoiceMode() {
        return multiChoiceMode;
    }

    public void reloadPage() {
        try {
            goToPage(currentPage);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public void updateCurrentPage() {
        currentPage = pageDescriptor2.getPageNo();
    }

    public void setMultiChoiceMode(boolean aIsMultiChoiseMode) {
        multiChoiceMode = aIsMultiChoiseMode;
    }

    public void toggleSelection(final String aId, final Money aAmount) {
        // A known id is removed, which deselects it together with its stored amount at the same
        // index; the amount passed in is then ignored.
        int index = selectedIds.indexOf(aId);
        if (index > -1) {
            selectedIds.remove(index);
            selectedAmounts.remove(index);
        } else {
            selectedIds.add(aId);
            selectedAmounts.add(aAmount);
        }

        // The total is summed again from every stored amount; with 10.00 and 5.50 selected,
        // deselecting 10.00 leaves 5.50.
        selectedTotal = BigDecimal.ZERO;
        for (Money money : selectedAmounts) {
            selectedTotal = selectedTotal.add(money.getAmount());
        }
        selectedCount = selectedIds.size();
        // A failure while sending is logged rather than thrown, so the selection change is kept
        // either way.
        try {
            sendMessage(100);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
