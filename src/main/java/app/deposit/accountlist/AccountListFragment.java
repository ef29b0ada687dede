/*
 * Shows the accounts of an AccountListController in a searchable list with a cascade-scale
 * animation. The empty-list text comes from the cached "MN" menu package, read through the
 * injected cacheManager: the first menu item whose action parameter is "142" and whose description
 * is non-empty supplies it. Otherwise a string resource is used. When a child window returns
 * result code 1000 with an Ok or Abort close result, the fragment asks its controller to close
 * this window.
 */
package app.deposit.accountlist;

import app.cache.PackageCache;
import app.error2.ErrorHandler;
import app.searchlist.SearchableListFragment;
import app.util3.ErrorLogger;
import app.util3.ResourceUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LayoutAnimationController;

import com.dorrebex.android.modules.menu.MenuData;
import com.dorrebex.android.modules.menu.MenuItem;
import com.dorrebex.android.modules.menu.MenuPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.eActivity;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

import java.util.List;

import javax.inject.Inject;

/**
 * Klasa prezentacji obiektu List<Account>
 */
public class AccountListFragment extends SearchableListFragment<AccountListController>
{

	@Inject
	public PackageCache cacheManager;

	@Override
	public String getEmptyMessage()
	{
		PackageInfoImpl info = new PackageInfoImpl<MenuData>("MN");
		// menuItems stays null if any step of the lookup fails, so the loop below is skipped and
		// the resource text is returned.
		List<MenuItem> menuItems = null;
		try
		{
			MenuPackage pack = (MenuPackage) cacheManager.getCachedPackage(info);
			MenuData data = pack.getData();
			menuItems = data.getMenuItems();
			if (menuItems == null)
			{
				ErrorHandler.fail(277, 8L);
			}
		}
		catch (Exception e)
		{
			// Exceptions are logged, not rethrown. A missing or unreadable menu package only costs
			// the custom message, never the empty-state text itself.
			ErrorLogger.log(e);
		}
		// the menu entry of this window may carry its own empty-list text
		String theParam = Integer.toString(142);
		if (menuItems != null)
		{
			for (MenuItem menuItem : menuItems)
			{
				// The first match with a non-empty description wins. A match with an empty
				// description is passed over, and the search carries on to later items.
				if (TextUtils.equals(theParam, menuItem.getActionParameter()) && !TextUtils.isEmpty(menuItem.getDescription()))
				{
					return menuItem.getDescription();
				}
			}
		}
		return ResourceUtils.getStringWithContext(getContext(), eu.pelravex.mobilebanking.invest.R.string.ACC_LIST_EMPTY_LIST);
	}

	@Override
	public void onBuildContent(eBuildMode mode) throws Exception
	{
		super.onBuildContent(mode);
		setWindowTitleRes(eu.pelravex.mobilebanking.invest.R.string.NEW_DEPOSIT_ACCOUNT_LIST_TITLE);

		final LayoutAnimationController animation = android.view.animation.AnimationUtils.loadLayoutAnimation(getContext(), eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);
		findListView().setLayoutAnimation(animation);
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle bundle)
	{
		return new AccountListController(bundle);
	}

	@Override
	public int getMenuResId()
	{
		// This is the same 142 used by the controller's WindowDescription and by the menu lookup
		// in getEmptyMessage.
		return 142;
	}

	@Override
	public boolean hasLegacyRefresh()
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Both recognised close results give the same close reason. Any other result code, or an
		// absent or unknown close result, leaves this window open.
		if (resultCode == 1000)
		{
			String closeInfo = data.getStringExtra("eu.pelravex.CloseResult");
			if (closeInfo != null)
			{
				if (closeInfo.compareTo("eu.pelravex.CloseResultOk") == 0)
				{
					getController().sendCloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
				}
				else if (closeInfo.compareTo("eu.pelravex.CloseResultAbort") == 0)
				{
					getController().sendCloseMessage(eActivity.eCloseReason.Close_By_Child_Result);
				}
			}
		}
	}
}
