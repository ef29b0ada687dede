package eu.pelravex.base.mobilebanking.ui.base.list;

import android.os.Bundle;

import app.dynamiclist.BaseListController;

/**
 * Model of a list screen: loads its packages and fills the list items.
 */
public abstract class ListModel extends BaseListController {

    public ListModel(Bundle aArgs) {
        super(aArgs);
    }
}
