/*
 * Result contract that opens the map details screen for a settings action and yields an
 * AdditionalMapAction; createIntent turns the action's query into the object index for
 * MapDetailsFragment.
 */
package app.map.details;

import app.window.ManagerHolder;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.fragments2.ActivityIntents;
import app.result.BaseFragmentResultContract;

import eu.pelravex.android.finance.maps.action.AdditionalMapAction;
import eu.pelravex.android.finance.maps.action.MapActions;

public class MapDetailsAdditionalAction extends BaseFragmentResultContract<MapActions.MapSettingsAction, AdditionalMapAction, ManagerHolder> {

    public static final String ACTION_NAME = "MAP_DETAILS_ACTION";

    @Override
    public String getUniqueTag() {
        return ACTION_NAME;
    }

    @Override
    public Intent createIntent(MapActions.MapSettingsAction fragmentInput) {
        Context context = getActionHelper().getManager().getContext();
        // The fragment instance only supplies its class and argument bundle to the intent; the
        // instance itself is not passed along.
        Fragment fragment = MapDetailsFragment.newInstance(fragmentInput.getQuery());
        return ActivityIntents.createFragmentIntentWithArgs(context, fragment.getClass(),
                fragment.getArguments());
    }

}
