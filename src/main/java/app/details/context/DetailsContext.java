/*
 * Holds the state of one details screen for one object type. setup stores the object id and the
 * extra bundle and binds the annotated fields. requestPackage and loadFromCache then use the
 * subclass's package info and request type to fetch the object and find it. The empty hooks let
 * subclasses react to screen events. The shown subclasses build package info from objectId, so
 * setup must come before requesting or loading.
 */
package app.details.context;

import app.cache.PackageCache;
import app.details.DetailsItemFactory;
import app.details.GenericDetailsController;
import app.details.GenericDetailsFragment;
import app.details.format.QuareLioFormatter;
import app.listitem.BaseListItem;
import app.offline.PackageList;
import app.dynamiclist.BaseListController;
import app.query2.CommunicationManager;
import app.util3.ErrorLogger;
import app.util3.ParameterBinder;
import app.util3.ResourceUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.base.mobilebanking.ui.base.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.eBuildMode;
import eu.pelravex.base.utils.Parameter;
import eu.pelravex.mobilebanking.data.LogicObject;
import eu.pelravex.mobilebanking.invest.R;

import java.util.HashMap;
import java.util.List;

public abstract class DetailsContext<V extends LogicObject> {

    public static final String TAG = "GenericDetailsAbstractContext";

    /**
     * Filled from the bundle by setup; stays null when binding fails or sets no value.
     */
    @Parameter(name = "PACKAGE_INDEX")
    public String packageIndex = null;

    @Parameter(name = "PAGE_NUMBER")
    public String pageNumber = null;

    public String objectId;
    public V object;
    public BaseListController controller;
    public Bundle extraData;

    /**
     * Ignores this context's state and hands all the work to a fresh DetailsItemFactory;
     * subclasses can override it to change how rows are built.
     */
    public void buildDetailsItems(GenericDetailsController controller, List<QuareLioItem> mItemsList, PackageList<QuareLioHeader> headers, List<BaseListItem> aListToFill, HashMap<String, Boolean> mExpandedItems, QuareLioFormatter quareLioUtils) {
        new DetailsItemFactory().buildItemsExpanded(controller, mItemsList, headers, aListToFill, mExpandedItems, quareLioUtils);
    }

    public BaseListController getController() {
        return this.controller;
    }

    public Intent prepareIntent(Intent intent, Context context) {
        return intent;
    }

    public V getObject() {
        return object;
    }

    public String getEmptyListMessage() {
        return ResourceUtils.getString3(R.string.EMPTY_LIST);
    }

    public abstract String getMenuLabel();

    public abstract Integer getObjectTypeId();

    public abstract PackageInfo createPackageInfo();

    public abstract String getRequestType();

    public abstract String getObjectName();

    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityController activity) {

    }

    public void onFirstBuild(GenericDetailsFragment screen, eBuildMode bundle) {

    }

    public void onRefresh(GenericDetailsFragment eSwipeRefreshLayout, boolean force) {
    }

    public void loadFromCache(PackageCache data) {
        // createPackageInfo is called up to three times here, and the shown subclasses build a
        // fresh request on each call; nothing is loaded when it returns null, as in
        // EmptyDetailsContext, or when the cache has no such package.
        if (createPackageInfo() != null && data.getCachedPackage(createPackageInfo()) != null) {
            setObject((V) (data.getCachedPackage(createPackageInfo()).getTable(getRequestType())).findMatch(objectId));
        }
    }

    public void setup(String id, Bundle data) {
        this.objectId = id;
        this.extraData = data;
        // Both reflection failures are logged and swallowed, so setup never throws for them and
        // the annotated fields keep what they held.
        try {
            // Fills the @Parameter fields from the bundle
            ParameterBinder.loadParameters(this, data, true);
        } catch (IllegalArgumentException e) {
            ErrorLogger.logException(e);
        } catch (IllegalAccessException e) {
            ErrorLogger.logException(e);
        }
    }

    public void setObject(V object) {
        // A null never clears a loaded object, so a failed lookup after a successful one keeps the
        // old object.
        if (object != null) {
            this.object = object;
        }
    }

    public void requestPackage(CommunicationManager packageRequester) {
        if (createPackageInfo() != null) {
            packageRequester.addPackage(createPackageInfo());
        }
    }

    public void setController(BaseListController controller) {
        this.controller = controller;
    }

    @Override
    public String toString() {
        // Prints the class name and the type ordinal; for example, a credit card context shows the
        // ordinal of CREDIT_CARD between the markers.
        StringBuilder b = new StringBuilder("Starting concrete eGeneralDetailsBaseContext:" + "\n"
                + getClass().getCanonicalName()
                + "\nfor details object Type with ordinal number: "
                + ">>" + getObjectTypeId() + " <<");
        return b.toString();
    }

}
