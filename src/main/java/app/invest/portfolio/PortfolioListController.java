/*
 * Builds the portfolio list screen from a cached "PF" package whose key is taken from the screen
 * arguments. export reads the package's element and sub-package tables, sends one request for all
 * sub-packages, and sets dataReady only when every sub-package is cached and a request has already
 * been sent. fillItems then turns each element into a list item by loading its object from the
 * cache by object id. Header elements set a flag that hides the bottom divider of the item just
 * before them. A footer handler opens a choice window when the server replies with a ChoiceObject
 * sub-status.
 */
package app.invest.portfolio;

import app.listitem.BaseListItem;
import app.dynamiclist.BaseListController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.chooseobject.ChooseObject;
import com.dorrebex.android.modules.chooseobject.ChooseObjectDataSet;
import com.dorrebex.android.modules.chooseobject.ChooseObjectInfo;
import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.android.modules.credit.Credit;
import com.dorrebex.android.modules.creditcard.CreditCard;
import com.dorrebex.android.modules.debitcard.DebitCard;
import com.dorrebex.android.modules.deposit.Deposit;
import com.dorrebex.android.modules.investmentproduct.InvestmentProduct;
import com.dorrebex.android.modules.portfolio.PortfolioData;
import com.dorrebex.android.modules.portfolio.PortfolioElement;
import com.dorrebex.android.modules.portfolio.PortfolioPackage;
import com.dorrebex.android.modules.portfolio.PortfolioPackageInfo;
import com.dorrebex.modules.chooseobject.eChoiceObjectWorkingType;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.response.SubStatus;
import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.model.data.TableImpl;
import eu.pelravex.model.io.PackageGetQuery;

import app.cache.PackageCache;
import app.offline.PackageList;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.error2.ErrorHandler;
import app.menuaction.WindowDescription;
import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import investment.products.InvestmentProductListItem;
import app.request.AccountPackageRequest;
import app.query.SingleCreditCardQuery;
import app.debitcard.DebitCardQuery;
import app.store.PackageStore;
import app.data.DataSource;
import app.investmentproduct.InvestmentProductQuery;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class PortfolioListController extends BaseListController {

	@Inject
	public PackageCache cacheManager4;
	/**
	 * Holds the first page descriptor of the cached portfolio package. It stays null until
	 * loadPortfolioPackage finds that package, and getWindowTitle depends on it.
	 */
	public PageDescriptor pageDescriptor3;
	public PackageInfo packageInfo;
	public String portfolioType;
	/**
	 * Both tables are set by export. fillItems and findPackageInfo read them, so export must run
	 * first.
	 */
	public PackageList<PortfolioElement> portfolioElements;
	public PackageList<PortfolioPackageInfo> portfolioPackages;
	/**
	 * Set by export. When it is false, fillItems adds nothing.
	 */
	public boolean dataReady = false;
	/**
	 * Set by createItem for a HEADER element and cleared by addItem when the header item is
	 * appended.
	 */
	public boolean headerAdded = false;
	/**
	 * Becomes true only after the sub-package request has been sent. It stays true, so later
	 * exports only need every sub-package to be cached.
	 */
	public boolean requested = false;

	public PortfolioListController(Bundle arguments) {
		super(arguments);
		// The "PARAMETR" argument becomes the second part of the package key and also picks the
		// account item mode. Because createAccountItem lowercases it, it has to be non-null.
		portfolioType = arguments.getString("PARAMETR");
		packageInfo = new PackageInfoImpl<>("PF", portfolioType);
		// The pager is given the "PF" key here, so queries built from the pager can include it,
		// which export then checks for.
		pager.addPackage(packageInfo);
		getHandler().setFooter(new ChoiceObjectHandler(this));
	}

	@Override
	public WindowDescription createDataSource() {
		return new WindowDescription(136, this.portfolioType);
	}

	@Override
	public Intent createIntent(Context context) {
		return null;
	}

	@Override
	public void reloadForced() {
		// dataReady is cleared before the restack, so no items are built until export has checked
		// the cache again.
		dataReady = false;
		onStackChanged(true);
	}

	private void loadPortfolioPackage() throws Exception {
		PortfolioPackage portfolioPackage = (PortfolioPackage) cacheManager4.getCachedPackage(packageInfo);
		// If the package is not cached, pageDescriptor3 keeps its earlier value, which may be
		// null.
		if (portfolioPackage != null) {
			PortfolioData portfolioData = portfolioPackage.getData();
			pageDescriptor3 = portfolioData.getPageDescriptorTable().getFirst();
		}

	}

	/**
	 * headerAdded is set by createItem for a HEADER element, so it refers to the element just
	 * built. The last entry already in listItems has its divider changed only if it implements
	 * HasDivider. The flag is always cleared here.
	 */
	public final void addItem(List<BaseListItem> listItems, BaseListItem listItem, int listSize, int searchedIndex) {
		// After a header, hide the bottom divider of the entry at the previous position.
		if (headerAdded) {
			int previousIndex = listItems.size() - 1;
			if (previousIndex >= 0 && listItems.get(previousIndex) instanceof HasDivider) {
				HasDivider listListItem = (HasDivider) listItems.get(previousIndex);
				// Inside this branch headerAdded is always true, so the argument is always false.
				listListItem.getDivider().setBottomVisible(!headerAdded);
			}
			headerAdded = false;
		}

		listItems.add(listItem);
	}

	public final BaseListItem createLoanItem(String uiResourceID, Credit loan) {
		return new LoanPortfolioItem(this, loan, uiResourceID);
	}

	public final BaseListItem createAccountItem(String uiResourceID, Account account) {
		boolean ir;
		// An example of the check: "EMB_CARDS" and "emb_cards" both give false, and any other type
		// gives true.
		if (!portfolioType.toLowerCase().equals("emb_cards")) {
			ir = true;
		} else {
			ir = false;
		}
		return new InvestPortfolioAccountListItem(this, account, uiResourceID, ir);
	}

	public final BaseListItem createCreditCardItem(String uiResourceID, CreditCard creditCard) {
		return new InvestPortfolioCreditCardListItem(this, creditCard, uiResourceID);
	}

	public final BaseListItem createDebitCardItem(String uiResourceID, DebitCard debitCard) {
		return new InvestPortfolioDebitCardListItem(this, debitCard, uiResourceID);
	}

	public final BaseListItem createDepositItem(Deposit deposit) {
		return new InvestPortfolioDepositListItem(this, deposit);
	}

	public final BaseListItem createHeaderItem(String headerName) {
		return new InvestPortfolioDividerListItem(getHost().getContext(), headerName);
	}

	public BaseListItem createItem(final PortfolioElement portfolioElement) throws Exception {
		String uiResourceID = portfolioElement.getIconID();
		String objectId = portfolioElement.getObjectID();
		// Every object case looks up its object in the cache by objectId, each with its own query
		// type. Only DEPOSIT checks for null. The other cases pass whatever the cache returns
		// straight to the item factory.
		switch (portfolioElement.getType()) {
		case CREDIT_CARD:
			CreditCard creditCard = (CreditCard) cacheManager4.getSingleObject(new SingleCreditCardQuery().setSingleObjectId(objectId));
			return this.createCreditCardItem(uiResourceID, creditCard);
		case DEBIT_CARD:
			DebitCard debitCard = (DebitCard) cacheManager4.getSingleObject(new DebitCardQuery().setSingleObjectId(objectId));
			return this.createDebitCardItem(uiResourceID, debitCard);
		case ACCOUNT:
			Account account = (Account) cacheManager4.getSingleObject(new AccountPackageRequest().setSingleObjectId(objectId));
			return this.createAccountItem(uiResourceID, account);
		case DEPOSIT:
			Deposit deposit = (Deposit) cacheManager4.getSingleObject(new PackageStore().setSingleObjectId(objectId));
			if (deposit != null) {
				return this.createDepositItem(deposit);
			}
			// A deposit that is not cached gives null, and fillItems drops that element.
			break;
		case HEADER:
			// The flag is set while the header is built, so the addItem call for this header item
			// sees it.
			headerAdded = true;
			return this.createHeaderItem(portfolioElement.getText());
		case LOAN:
			Credit loan = (Credit) cacheManager4.getSingleObject(new DataSource().setSingleObjectId(objectId));
			return this.createLoanItem(uiResourceID, loan);
		case INVESTMENT:
			// The element's package ID selects the sub-package row, and that row's index is put
			// into the product query. This needs the portfolioPackages table loaded by export.
			PortfolioPackageInfo portfolioPackageInfo = this.findPackageInfo(portfolioElement);
			String index = portfolioPackageInfo.getIndex();
			InvestmentProductQuery query = new InvestmentProductQuery();
			InvestmentProduct investmentProduct = (InvestmentProduct) cacheManager4.getSingleObject(query.setIndex(index).setSingleObjectId(objectId));
			return new InvestmentProductListItem(this, investmentProduct, uiResourceID);
		default:
			break;
		}
		// Unknown types, and deposits that are not cached, end here and produce no list item.
		return null;
	}

	public PortfolioPackageInfo findPackageInfo(PortfolioElement portfolioElement) {
		return portfolioPackages.findMatch(portfolioElement.getPackageID());
	}

	public String getWindowTitle() {
		return pageDescriptor3 != null ? pageDescriptor3.getWindowTitle().toString() : null;
	}

	@Override
	public void export(PackageGetQuery packageGetQuery) throws Exception {
		// Order matters: the page descriptor is loaded first so the title is available, and the
		// element and sub-package tables are read after it.
		this.loadAdditionalActions();
		this.loadPortfolioPackage();
		// This local key has the same values as the field and hides it for the rest of the method,
		// including the containsPackage check below.
		PackageInfoImpl packageInfo = new PackageInfoImpl("PF", portfolioType);
		PortfolioPackage portfolioPackage = (PortfolioPackage) cacheManager4.getCachedPackage(packageInfo);
		portfolioElements = portfolioPackage.getData().getPortfolioElementTable();
		portfolioPackages = portfolioPackage.getData().getPortfolioPackageInfoTable();
		boolean allPackagesReady = true;
		Iterator iterator = portfolioPackages.iterator();

		while (iterator.hasNext()) {
			PortfolioPackageInfo portfolioItem = (PortfolioPackageInfo) iterator.next();
			PackageInfo portfolioUniqueItem = new PackageInfoImpl(portfolioItem.getName(), portfolioItem.getIndex());
			// One sub-package that is not cached is enough to block display. An empty sub-package
			// table leaves allPackagesReady true.
			if (cacheManager4.getCachedPackage(portfolioUniqueItem) == null) {
				allPackagesReady = false;
			}
		}

		// Items are shown only once every referenced package is cached and they were requested before.
		dataReady = allPackagesReady && requested;
		if (packageGetQuery.containsPackage(packageInfo)) {
			PackageGetQuery query = new PackageGetQuery();
			// The list handler receives the responses. Its footer is the ChoiceObjectHandler set
			// in the constructor.
			query.queryListener = this.getHandler();

			for (PortfolioPackageInfo portfolioItem : portfolioPackages) {
				query.addPackage(new PackageInfoImpl(portfolioItem.getName(), portfolioItem.getIndex()));
			}
			requested = true;

			query.sendRequest(false);
		}

	}

	@Override
	public void fillItems(List<BaseListItem> listItems) {
		try {
			if (dataReady && portfolioElements != null) {
				int listSize = portfolioElements.size();

				// Elements are turned into items in table order. This order is what makes a
				// header's divider change land on the item just before it.
				for (int i = 0; i < listSize; ++i) {

					BaseListItem listItem = this.createItem(portfolioElements.get(i));
					if (listItem != null) {
						addItem(listItems, listItem, listSize, i);
					}
				}
			}
		} catch (Exception e) {
			// The first failure stops the loop. Items already added stay in listItems, and the
			// error is shown with code 5021.
			ErrorHandler.show(e, 5021);
		}
	}

	public class ChoiceObjectHandler extends AuthorizationHandler {

		public ChoiceObjectHandler(ControllerHost aController) {
			super(aController);
		}

		@Override
		public void onSubStatus(CommunicationContext aContext) {
			final SubStatus anSrvStatus = aContext.getResponseHeader().getSubStatus();
			switch (anSrvStatus) {

			case ChoiceObject:
				// When the ChoiceObject status arrives without a "CO" package, nothing happens and
				// the base handler is not called.
				if (aContext.hasPackage("CO", null)) {
					final ChooseObjectDataSet anChooseObjectDataSet = (ChooseObjectDataSet) aContext.getPackage("CO", null);
					// Only the first info row is passed on, while the whole choice table goes with
					// it.
					final ChooseObjectInfo anChooseObjectInfo = anChooseObjectDataSet.getData().getChooseObjectInfoTable().getFirst();
					final TableImpl<ChooseObject> anChooseObjectTable = anChooseObjectDataSet.getData().getChooseObjectTable();

					final eWindowManager.WindowLauncherBuilder builder =
							eWindowManager.forWindow(-163);
					builder.putExtra("CHOICE_OBJECT_INFO", anChooseObjectInfo);
					builder.putExtra("CHOICE_OBJECT_ITEMS", anChooseObjectTable);
					builder.putExtra("CHOICE_DIALOG_TYPE", eChoiceObjectWorkingType.Normal);

					// The window is launched through the outer controller, with 104202 passed
					// alongside the builder.
					PortfolioListController.this.launchWindow(builder, 104202);
				}
				break;
			default:
				// Every other sub-status is left to the base authorization handling.
				super.onSubStatus(aContext);
				break;
			}
		}
	}
}
