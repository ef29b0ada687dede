/*
 * Handles an address search action by running a Geocoder2 task on the action's string value, with
 * an Address as the result.
 */
package app.maps.actions;

import app.maps2.Geocoder2;
import app.action8.AsyncTaskPresenter;

import android.location.Address;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.maps.action.MapActions;

public class AddressSearchAction extends AsyncTaskPresenter<MapActions.SearchAddress, Address> {

    @Override
    public void execute(@NonNull MapActions.SearchAddress action) {
        executeTask(new Geocoder2(), new String[]{action.getValue()});
    }

}
