/*
 * One row of the profile list. bindHolder writes the profile name, a default marker and the button
 * background into a view holder. A click stores the profile in the session, asks the controller to
 * activate it and turns off the cache's full refresh. Filtering matches on the profile name only.
 */
package app.invest.profile;

import app.cache.PackageCache;
import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.session.ProfileManager;
import app.util3.ResourceUtils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.android.modules.profile.Profile;

import eu.pelravex.mobilebanking.invest.R;

import javax.inject.Inject;

public class InvestProfileListItem extends BaseListItem {

	@Inject
	public ProfileManager sessionInfo;
	@Inject
	public PackageCache cacheManager;
	/**
	 * Final fields set in the constructor; every bind and click uses this same controller and
	 * profile.
	 */
	public final InvestProfileListController controller;
	public final Profile profile;

	public InvestProfileListItem(InvestProfileListController controller, Profile profile) {
		// Context comes from the controller's host, and the profile is also handed to the base
		// item as its data.
		super(controller.getHost().getContext(), profile);
		this.controller = controller;
		this.profile = profile;
	}

	@Override
	public int resolveLayoutResource() {
		return R.layout.btn_listview_item;
	}

	@Override
	public Object createTag() {
		// Creates a new holder each time; the holder looks up its views from itemView when it is
		// constructed.
		return new InvestProfileListItemHolder();
	}

	@Override
	public void bindHolder(Object tag) {
		InvestProfileListItemHolder holder = (InvestProfileListItemHolder) tag;
		holder.getLabelView().setText(profile.getName());
		holder.getLabelView().setContentDescription(profile.getName());
		// Both branches set the info view's visibility, so a holder bound again for a non-default
		// profile does not keep the default label.
		if (profile.getIsDefault()) {
			holder.getInfoView().setVisibility(View.VISIBLE);
			holder.getInfoView().setText(R.string.DEFAULT_PROFILE);
		} else {
			holder.getInfoView().setVisibility(View.GONE);
		}
		holder.getItemLayout().setBackgroundResource(
				ResourceUtils.getResourceIdFromAttr(context, R.attr.selector_button_background));
	}

	public class InvestProfileListItemHolder {
		/**
		 * Initialized during holder construction from the enclosing item's itemView, so itemView
		 * must already exist by then.
		 */
		private LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.btn_item);
		private TextView labelView = (TextView) itemView.findViewById(R.id.btn_label);
		private TextView infoView = (TextView) itemView.findViewById(R.id.btn_info);

		public TextView getLabelView() {
			return labelView;
		}

		public TextView getInfoView() {
			return infoView;
		}

		public LinearLayout getItemLayout() {
			return itemLayout;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
		// The session profile is set before activation, so it holds the clicked profile even if
		// activateProfile throws. The error is shown under code 108127, and setFullRefresh(false)
		// still runs afterward.
		sessionInfo.setProfile(profile);
		try {
			controller.activateProfile(profile.getObjID(), false);
		} catch (Exception e) {
			ErrorHandler.show(e, 108127);
		}
		cacheManager.setFullRefresh(false);
	}

	/**
	 * Only the profile name is checked against the filter.
	 */
	@Override
	public boolean matchesFilter(String filter) {
		return matchesAny(filter, profile.getName());
	}
}
