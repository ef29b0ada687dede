/*
 * Builds the name/value rows and headers shown on an authorization summary, plus the authorization
 * options. The constructor prefers rows and headers from a non-empty summary data set; otherwise
 * it walks the form items of a FormController and turns each visible one into a row, recursing
 * into selectable lists. Values are formatted by item type, and label rows are kept only when the
 * summary configuration allows them. Callers read the results through the getters.
 */
package app.ui.util;

import android.view.View;

import app.config5.SummaryConfig;
import app.form3.FormController;
import app.to.CheckBoxFormItem;
import app.to.CurrencyFormItem;
import app.to.FormItem;
import app.to.FormItemList;
import app.util3.ResourceUtils;

import com.dorrebex.android.modules.authorization.AuthorizationData;
import com.dorrebex.android.modules.authorization.AuthorizationDataSet;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryData;
import com.dorrebex.android.modules.authorizationsummary.AuthorizationSummaryDataSet;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;
import com.dorrebex.modules.common.model.quarelio.QuareLioItemWrapper;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;
import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.eFormItemCurrency;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SummaryCreator
{
    public static final String TAG = "eDemoSummaryCreator";
    
    public final static boolean DEBUG = false;
    
    public List<QuareLioItem> items = new ArrayList<QuareLioItem>();


    public List<QuareLioHeader> headers = new ArrayList<QuareLioHeader>();

    public List<AuthorizationOptions> options = null;
    
    
    /**
     * @param aController
     */
    public SummaryCreator(ControllerHost aController, AuthorizationSummaryDataSet operationSummaryDataset, AuthorizationDataSet authorizationDataSet)
    {
        
        // Options are taken only when the data set has at least one; otherwise options stays null,
        // so callers of getOptions must handle null.
        if (authorizationDataSet != null && authorizationDataSet.getData().getAuthorizationOptionsTable().size() > 0)
        {
            options = authorizationDataSet.getData().getAuthorizationOptionsTable();
        }
        
        
        // A non-empty details table wins over the controller: items and headers are replaced by
        // the data set's tables and the controller is never read.
        if (operationSummaryDataset != null && operationSummaryDataset.getData().getDetailsItemTable().size() > 0)
        {
            items = operationSummaryDataset.getData().getDetailsItemTable();
            headers = operationSummaryDataset.getData().getDetailsHeaderTable();
            // Returning here skips the controller walk, which would otherwise append rows to the
            // list just taken from the data set.
            return;
        }
        
        // On this path headers stay the empty list from the field initializer, since nothing here
        // fills them.
        collectFromController(items,aController);
    }
    
    
    /**
     * dodaj element streszczenia
     * 
     * @param aSummaryList
     * @param aItem
     */
    public void addSummaryItem(List<QuareLioItem> aSummaryList, FormItem aItem)
    {
        // A selectable item is treated as a basket and cast to FormItemList; each child is added
        // recursively, so nested lists flatten into one row sequence. The list's own visibility is
        // not checked.
        if(aItem.isSelectable())
        {
            //traktuj to jako koszyk
            FormItemList lItem = (FormItemList) aItem;
            Iterator<FormItem> it = lItem.getItems().iterator();
            while(it.hasNext())
            {
                FormItem item = it.next();                
                addSummaryItem(aSummaryList,item);           
            }
        }
        else if ( aItem.getVisibility() == View.VISIBLE )
        {
            
            // The row value defaults to the item's text; the type checks below may replace it, or
            // return early to leave the item out.
            String name = aItem.getLabel();
            String value = aItem.getText();
            // Currency items are formatted by TextFormatter, with the currency name as context
            // when one is set.
            if (aItem.getFormItemType() == eFormItemType.FormItem_Currency) 
            {
                eFormItemCurrency currency = (eFormItemCurrency)aItem;
                TextFormatter formatter = new TextFormatter();
                String currName = currency.getCurrencyText();
                if(currName!= null)
                {
                    value = formatter.formatWithContext(value, currName);
                }
                else
                {
                    value = formatter.formatWithContext(value);
                }
            }
            
            else if (aItem.getFormItemType() == eFormItemType.FormItem_MaskLogin)
            {
                // Masked login items never appear in the summary.
                return;
            }
            else if (aItem.getFormItemType() == eFormItemType.FormItem_OfferRanges)
            {
                // Offer range items are left out as well.
                return;
            }
            else if (aItem.getFormItemType() == eFormItemType.FormItem_SimpleCurrency)
            {
                CurrencyFormItem currency = (CurrencyFormItem)aItem;
                // Simple currency rows add the currency after a space: text "100" with currency
                // "EUR" gives "100 EUR".
                StringBuilder valueBuilder = new StringBuilder(value).append(" ");
                value = valueBuilder.append(currency.getCurrency()).toString();
            }
            else if (aItem.getFormItemType() == eFormItemType.FormItem_Checkbox)
            {
                CheckBoxFormItem checkbox = (CheckBoxFormItem) aItem;
                // Checkbox rows show the localized yes or no string instead of the item's text.
                if(checkbox.isChecked())
                {
                    value = ResourceUtils.getString(R.string.ID_YES);
                }
                else
                {
                    value = ResourceUtils.getString(R.string.ID_NO);
                }
            }
            
            QuareLioItemWrapper summaryItem = new QuareLioItemWrapper(name, value);
            
            // The configuration is looked up again for each row, by its class name key.
            SummaryConfig summaryConfig = (SummaryConfig)eMobileBankingApp.getGlobalConfigFactory().getConfig("eu.pelravex.mobilebanking.system.configuration.eSummaryConfig");
            // Label rows are kept only when the config exists and enables them; with no config,
            // label rows are dropped but all other rows are still added.
            if(summaryConfig != null && summaryConfig.isLabelViewShownOnSummaryDialog() != false)
            {
                aSummaryList.add(summaryItem);
            }
            else
            {
                if(aItem.getFormItemType() != eFormItemType.FormItem_Label)  
                    aSummaryList.add(summaryItem);
            }
        }
    }    
    
    /**
     * wyciągnij informacje ze zdefiniowanych elementów kontrolera
     *
     * @param aController
     */
    public void collectFromController(List<QuareLioItem> summTable,ControllerHost aController)
    {
        // Only a FormController host supplies items; any other host leaves the list unchanged.
        if(aController instanceof FormController)
        {            
            FormController controller = (FormController)aController;
            
            List<FormItem> linear = controller.getItemsCopy();
            Iterator<FormItem> it = linear.iterator();
            // dodaj wszystkie elementy
            while ( it.hasNext() )
            {
                // Rows are added in the order of the controller's item copy.
                addSummaryItem(summTable, it.next());
            }//while
        }
        
    }
    
    
    public void addHeaders(List<QuareLioHeader> headers, ControllerHost aController)
    {
    }


    /**
     * @return the items
     */
    public List<QuareLioItem> getItems()
    {
        // Returns the field itself, not a copy, so changes made by a caller show up here.
        return items;
    }


    /**
     * @return the headers
     */
    public List<QuareLioHeader> getHeaders()
    {
        return headers;
    }

    /**
     * @return the options
     */
    public List<AuthorizationOptions> getOptions()
    {
        return options;
    }
    
    
}
