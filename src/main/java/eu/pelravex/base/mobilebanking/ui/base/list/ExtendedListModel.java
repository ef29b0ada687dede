package eu.pelravex.base.mobilebanking.ui.base.list;

import android.os.Bundle;

import app.dynamiclist.PagedListController;

/**
 * Model of an extended list screen: a paged list with a page descriptor.
 */
public abstract class ExtendedListModel extends PagedListController {

    public ExtendedListModel(Bundle aArgs) {
        super(aArgs);
    }
}
