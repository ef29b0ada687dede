/*
 * Supplies the data for a list of message headers. The constructor reads the "PARAMETR" string
 * from the bundle and registers a paged "MH" package request keyed by it. onPackageLoaded stores
 * the loaded header table, and fillItems turns each permitted header into a MessageHeaderListItem.
 * Until a package has loaded, messageHeaders is null and fillItems adds nothing.
 */
package app.messages;

import app.offline.PackageList;
import app.menuaction.WindowDescription;
import app.listitem.BaseListItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.messageheader.MessageHeader;
import com.dorrebex.android.modules.messageheader.MessageHeaderPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.list.ExtendedListModel;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

public class MessageHeaderController extends ExtendedListModel {
    public String parameter;
    public PackageList<MessageHeader> messageHeaders;

    public MessageHeaderController(Bundle parameters) {
        super(parameters);
        messageHeaders = null;
        parameter = parameters.getString("PARAMETR");
        setPagedPackageInfo(new PagedPackageInfoImpl<>("MH", parameter));
    }

    @Override
    public WindowDescription createDataSource() {
        // Window id 54 is the same value MessageHeaderListFragment returns as its menu resource
        // id. The stored parameter keys this data source.
        return new WindowDescription(54, parameter);
    }

    @Override
    public void onPackageLoaded(BankingPackage contentPackage) throws Exception {
        // The cast expects a MessageHeaderPackage. Any other package type throws
        // ClassCastException, which this method's throws clause lets through.
        messageHeaders = ((MessageHeaderPackage) contentPackage).getData().getMessageHeaderTable();
    }

    public final MessageHeaderListItem createListItem(MessageHeader message) {
        return new MessageHeaderListItem(this, message);
    }

    public String getParameter() {
        return parameter;
    }

    @Override
    public void fillItems(List<BaseListItem> aListToFill) {
        if (messageHeaders != null) {
            for (MessageHeader header : messageHeaders) {
                // Headers for which isPermitted(0) is false are dropped, so the list can be
                // shorter than the table or even empty.
                if (header.isPermitted(0))
                    aListToFill.add(createListItem(header));
            }
        }
    }

    @Override
    public Intent createIntent(Context aContext) {
        return null;
    }
}
