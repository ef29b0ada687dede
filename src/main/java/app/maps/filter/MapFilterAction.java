/*
 * Turns a MapObjectAction into an Intent that opens MapFilterFragment for the action's value, a
 * MapFilter, under the unique tag MAP_FILTER_ACTION; the result type is also MapFilter.
 */
package app.maps.filter;

import app.fragments2.ActivityIntents;
import app.mapfilter.MapFilter;
import app.result.BaseFragmentResultContract;
import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import eu.pelravex.android.finance.maps.action.MapActions;

public class MapFilterAction extends BaseFragmentResultContract<MapActions.MapObjectAction, MapFilter, ManagerHolder> {

	public static final String ACTION_KEY = "MAP_FILTER_ACTION";

	@Override
	public String getUniqueTag() {
		return ACTION_KEY;
	}

	@Override
	public Intent createIntent(MapActions.MapObjectAction input) {
		Context context = getActionHelper().getManager().getContext();
		// The fragment instance serves only to supply its class and the argument bundle that
		// newInstance filled, and both go into the intent.
		Fragment windowFragment = MapFilterFragment.newInstance(input.getValue());
		return ActivityIntents.createFragmentIntentWithArgs(context, windowFragment.getClass(), windowFragment.getArguments());
	}

}
