/*
 * Shows the settings list in a searchable fragment titled from a string resource, with a
 * cascade-scale layout animation. A tapped row is handed to its list item.
 */
package app.settings;

import app.error2.ErrorHandler;
import app.listitem.BaseListItem;
import app.searchlist.SearchableListFragment;
import app.util3.ResourceUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ListView;

import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;

public class InvestSettingsListView extends SearchableListFragment<InvestSettingsListController> {

	@Override
	public void onBuildContent(eBuildMode mode) throws Exception {
		super.onBuildContent(mode);
		setTitle(ResourceUtils.getString(eu.pelravex.mobilebanking.invest.R.string.SETTING_FORM_TITLE));
		// The animation is loaded with the activity as context and attached to the list view on
		// every content build.
		LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(),
				eu.pelravex.mobilebanking.R.anim.layout_cascade_scale);

		ListView listView = this.findListView();
		listView.setLayoutAnimation(controller);
	}

	@Override
	public int getMenuResId() {
		return -56;
	}

	@Override
	public InvestSettingsListController createControllerFromArguments(Bundle arguments) {
		return new InvestSettingsListController(arguments);
	}

	@Override
	public ListView findListView() {
		return super.findListView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position indexes getVisibleItems, so it depends on that list being in the
		// same order as the rows on screen.
		BaseListItem li = getController().getVisibleItems().get(position);
		try {
			li.onItemClick(parent, view, position, id);
		} catch (Exception ex) {
			// An exception from the item's action is reported with code 6237 rather than thrown
			// out of the click handler.
			ErrorHandler.show(ex, 6237);
		}
	}

}
