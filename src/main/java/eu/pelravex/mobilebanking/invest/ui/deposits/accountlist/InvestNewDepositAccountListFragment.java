/*
 * Lists accounts in the new-deposit flow, with a cascade layout animation on the list. When a
 * child form finishes with result code 1000 and an Ok or Abort close result, this form closes as
 * well. The empty-list text comes from the menu package fetched through AccountService. The first
 * menu item whose action parameter equals this form's id and whose description is non-empty
 * supplies that text. If no such item exists, or the fetch fails, the localized resource string is
 * used instead.
 */
package eu.pelravex.mobilebanking.invest.ui.deposits.accountlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import com.dorrebex.android.modules.menu.MenuData;
import com.dorrebex.android.modules.menu.MenuItem;
import com.dorrebex.android.modules.menu.MenuPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.system.exceptions.ExceptionReporter;
import eu.pelravex.base.utils.ExceptionLogger;
import eu.pelravex.base.utils.ResourceUtils;
import eu.pelravex.mobilebanking.invest.R;
import eu.pelravex.mobilebanking.ui.list.PlusBankListFragment;
import eu.pelravex.model.data.DataSet;

import javax.inject.Inject;

import services.AccountService;

public class InvestNewDepositAccountListFragment extends PlusBankListFragment<AccountListState> {

    @Inject
    protected AccountService accountService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final ActivityController createFormState(Bundle b) {
        return new AccountListState(b);
    }

    @Override
    protected final boolean showsEmptyListText() {
        return true;
    }

    @Override
    protected final void onBuildForm(eBuildMode aMode) {
        super.onBuildForm(aMode);
        setTitleResource(R.string.NEW_DEPOSIT_ACCOUNT_LIST_TITLE);
        // The animation is reloaded and applied to the list on every build.
        LayoutAnimationController ctrl = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_cascade_scale);
        getList().setLayoutAnimation(ctrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code is ignored.
        if (resultCode == 1000) {
            String returnCode = data.getStringExtra("eu.pelravex.CloseResult");
            if (returnCode == null) {
                return;
            }
            // Ok and Abort both close this form with the same reason. Any other close-result
            // string leaves it open.
            if (returnCode.compareTo("eu.pelravex.CloseResultOk") == 0) {
                getFormState().close(eActivity.eCloseReason.Close_By_Child_Result);
            } else if (returnCode.compareTo("eu.pelravex.CloseResultAbort") == 0) {
                getFormState().close(eActivity.eCloseReason.Close_By_Child_Result);
            }
        }
    }

    @Override
    public final int getFormId() {
        return 142;
    }

    @Override
    protected final String getEmptyListText() {
        PackageInfoImpl<MenuPackage> menuItems;
        // The request is keyed by the package code "MN" and passed to the account service.
        menuItems = new PackageInfoImpl<>("MN");

        DataSet<MenuItem> items = null;
        try {
            MenuPackage menuPackage = accountService.getPackage(menuItems);
            MenuData menuData = menuPackage.getData();
            items = menuData.getItems();

            if (items == null) {
                // A null item list is only reported, with codes 277 and 8. items stays null, so
                // the default text is used.
                ExceptionReporter.reportCode(277, 8L);
            }
        } catch (Exception e) {
            // A failure anywhere in the fetch chain, for example a null package or null data, is
            // logged and leaves items null.
            ExceptionLogger.log(e);
        }
        // the menu item pointing at this form carries the text shown for an empty list
        String menuID = Integer.toString(142);
        if (items != null) {
            for (MenuItem item : items) {
                // TextUtils.equals is null-safe, so items without an action parameter are skipped
                // rather than failing.
                if (TextUtils.equals(menuID, item.getActionParameter()) && !TextUtils.isEmpty(item.getDescription())) {
                    return item.getDescription();
                }
            }
        }
        // Fallback when no menu item supplies a description.
        return ResourceUtils.getLocalizedString(getContext(), R.string.ACC_LIST_EMPTY_LIST);
    }

}
