/*
 * Controller for one card's transaction history, built from the arguments that carry the card id
 * and kind. It requests the paged "CH" package for that id. onPackageLoaded looks up the card's
 * details form in the cache by card kind, then takes the history list and package summaries from a
 * CardHistoryPackage. fillItems turns that list into rows with a date header before each day's
 * group. fillItems adds nothing until onPackageLoaded has set the list, and both lookups report
 * through ErrorHandler and throw when they find nothing.
 */
package app.cardhistory;

import app.cache.PackageCache;
import app.carddetails.CardDetailsForm;
import app.config5.CardHistoryConfig2;
import app.config5.DateFormatter;
import app.dynamiclist.PagedListController;
import app.dynamicmenu.ActivityController;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.listitem.DividerListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;
import app.util3.DateUtils3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.cardhistory.CardHistory;
import com.dorrebex.android.modules.cardhistory.CardHistoryData;
import com.dorrebex.android.modules.cardhistory.CardHistoryPackage;
import com.dorrebex.android.modules.common.PackageSummary;
import com.dorrebex.android.modules.common.PageDescriptor;
import com.dorrebex.android.modules.creditcard.CreditCard;
import com.dorrebex.android.modules.debitcard.DebitCard;
import com.dorrebex.android.modules.prepaidcard.PrepaidCard;
import com.dorrebex.modules.cards.model.CardKind;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.BankingPackage;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class InvestCardHistoryListController extends PagedListController
{
  /**
   * Set only from a CardHistoryPackage in onPackageLoaded, and read by fillItems.
   */
  public PackageList<CardHistory> cardHistoryList;
  public String objectId;
  public CardKind cardKind;
  public CardDetailsForm detailsForm;
  public boolean detailsLoaded;
  @Inject
  public PackageCache cacheManager;
  /**
   * Stays null until a CardHistoryPackage is loaded; the fragment passes it to its summary panel.
   */
  @Nullable
  public PackageList<PackageSummary> packageSummaries; 
	
  public InvestCardHistoryListController(Bundle arguments)
  {
    super(arguments);
    // The card id travels under the "PARAMETR" key, the same key the list item uses when it opens
    // details.
    this.objectId = arguments.getString("PARAMETR");
    // If CARD_TYPE is absent, cardKind is null, and the switch in onPackageLoaded would throw
    // NullPointerException on it.
    this.cardKind = (CardKind) arguments.get("CARD_TYPE");
    // Requests history package type "CH", paged and keyed by this card's id.
    PagedPackageInfoImpl pagedPackageInfo = new PagedPackageInfoImpl<>("CH", objectId);
    setPagedPackageInfo(pagedPackageInfo);
    
		CardHistoryConfig2 cardHistoryConfig =
				(CardHistoryConfig2) eMobileBankingApp.getGlobalConfigFactory().getConfig(CardHistoryConfig2.configName);

		// While this is false, each onPackageLoaded call first resolves the card details form.
		detailsLoaded = false;
  }

  @Override
  public Intent createIntent(Context context)
  {
    return null;
  }

  @Override
  public WindowDescription createDataSource()
  {
    return new WindowDescription(30, objectId);
  }

  @Override
  public String getTitle()
  {
  	PageDescriptor pageDescriptor = getPageDescriptor();
    // Gives null when there is no page descriptor, unlike the fragment, which then falls back to a
    // default title.
    return pageDescriptor != null ? pageDescriptor.getWindowTitle().toString() : null;
  }

  @Override
  public void onPackageLoaded(BankingPackage contentPackage) throws Exception
  {
  	if (!detailsLoaded)
  	{
  		// Each card kind has its own package code ("DC", "KK", "PK"). The card is looked up in the
  		// cache as a single object with this card id and wrapped in the matching details form.
  		switch (cardKind)
  		{
  		case DEBIT_CARD:
  		{
  			PackageInfoImpl packageInfo = new PackageInfoImpl<>("DC");
  			packageInfo.setSingleObjectId(objectId);
  			DebitCard card = (DebitCard) cacheManager.getSingleObject(packageInfo);
  			detailsForm = new CardDetailsForm.DebitCardDetailsForm(card);
  			break;
  		}
  		case CREDIT_CARD:
  		{
  			PackageInfoImpl packageInfo = new PackageInfoImpl<>("KK");
  			packageInfo.setSingleObjectId(objectId);
  			CreditCard card = (CreditCard) cacheManager.getSingleObject(packageInfo);
  			detailsForm = new CardDetailsForm.CreditCardDetailsForm(card);
  			break;
  		}
  		case PREPAID_CARD:
  		{
  			PackageInfoImpl packageInfo = new PackageInfoImpl<>("PK");
  			packageInfo.setSingleObjectId(objectId);
  			PrepaidCard card = (PrepaidCard) cacheManager.getSingleObject(packageInfo);
  			detailsForm = new CardDetailsForm.PrepaidCardDetailsForm(card);
  			break;
  		}
  		// Any other kind leaves detailsForm as it was, which is null unless an earlier call set
  		// it.
  		default:
  			break;
  		}
  		// If no card could be matched, the error is reported and loading stops. throw null raises
  		// a NullPointerException if raise returns normally.
  		if (detailsForm == null)
  		{
  			ErrorHandler.raise(1, 75L);
  			throw null;
  		}
  	}
  	// Only a CardHistoryPackage replaces the list and summaries; any other package keeps the
  	// values from before.
  	if (contentPackage instanceof CardHistoryPackage)
  	{
  		CardHistoryData data = (CardHistoryData) contentPackage.getData();
	    cardHistoryList = ((CardHistoryData) contentPackage.getData()).getCardHistoryTable();
	    packageSummaries = data.getPackageSummaryTable();
    }
    // This check also fires for a non-history package that arrives before any history list has
    // been loaded.
    if(cardHistoryList == null)
    {
      ErrorHandler.raise(1, 76L);
      throw null;
    }
  }
  
  public final InvestCardHistoryListItem createListItem(CardHistory historyItem)
  {
    return new InvestCardHistoryListItem(this, historyItem);
  }

  public CardDetailsForm getDetailsForm()
  {
    return detailsForm;
  }

  @Override
  public void fillItems(List<BaseListItem> items)
  {
  	// Before a history package arrives, the list is null and no rows are added.
  	if (cardHistoryList != null)
  	{
  		ActivityController context = getHost();
  		int count = cardHistoryList.size();
  		int lastIndex = count - 1;
  		for (int i = 0; i < count; i++)
  		{
  			CardHistory cardHistory = cardHistoryList.get(i);
  			Date transactionDate = cardHistory.getBookDate();
  
  			// a date header starts each group of transactions booked on the same day
  			boolean addDivider = i == 0 || !DateUtils3.isSameDay(transactionDate, cardHistoryList.get(i - 1).getBookDate());
  			if (addDivider)
  			{
  				DividerListItem dividerListItem = new DividerListItem(context.getContext(), null);
  				dividerListItem.leftText = DateFormatter.getDateFormat().format(transactionDate);
  				items.add(dividerListItem);
  			}
  
  			InvestCardHistoryListItem adapter = createListItem(cardHistory);
  			// The top line is hidden right under a header and shown between rows of the same day;
  			// in the example, only the second Mon row shows it.
  			adapter.getDividers().setTopVisible(!addDivider);
  			// Only the final row in the whole list gets a bottom line, which is the Tue row in the
  			// example.
  			adapter.getDividers().setBottomVisible(i == lastIndex);
  			items.add(adapter);
  		}
  	}
  }
  
  public PackageList<PackageSummary> getPackageSummaries()
  {
    return packageSummaries;
  }
}
