/*
 * Base for authorization screens: once a data provider is set, setupView builds the confirm and
 * cancel buttons, lets the subclass fill its fields, then shows the title taken from the first
 * authorization row. Cancel reports Activity.RESULT_CANCELED through setResultCode.
 */
package app.authorization4;

import app.authorization5.AuthorizationButtons;
import app.window.SimpleWindow2;

import android.app.Activity;
import android.view.View;

import com.dorrebex.android.modules.authorization.Authorization;

import eu.pelravex.model.data.TableImpl;

public abstract class AuthorizationFragmentBase extends SimpleWindow2 {

    public AuthorizationDataProvider dataProvider;
    public AuthorizationButtons actionButton;

    public abstract void populateFields();

    /**
     * Requires dataProvider to be set first. The buttons are built before populateFields runs
     * because subclasses enable or disable the confirm button there.
     */
    public void setupView(View view, int authorizationMode) {
        actionButton = new AuthorizationButtons(view, authorizationMode, dataProvider.getTemporaryDataSet());
        actionButton.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResultCode(Activity.RESULT_CANCELED);
            }
        });
        populateFields();
        showAuthorizationTitle();
    }

    public void setDataProvider(AuthorizationFragment dataProvider) {
        this.dataProvider = dataProvider;
    }

    /**
     * Does nothing when the authorization data set or its first authorization row is null.
     */
    public void showAuthorizationTitle() {
        if (dataProvider.getAuthorizationDataSet() != null) {
            TableImpl<Authorization> authorizationTable = dataProvider.getAuthorizationDataSet().getData().getAuthorizationTable();
            Authorization authorization = authorizationTable.getFirst();
            if (authorization != null) {
                onChanged(authorization.getTitle());
            }
        }
    }

}
