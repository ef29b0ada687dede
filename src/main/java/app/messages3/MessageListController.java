/*
 * Loads a paged list of messages and turns them into list rows. The constructor reads PARAMETR
 * from the arguments and registers a paged package key built from it. A loaded package or a later
 * cache update then replaces the shared messages field, and fillItems maps each entry to a
 * MessageListItem.
 */
package app.messages3;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.modules.messageinfo.MessageInfo;
import com.dorrebex.android.modules.messageinfo.MessageInfoData;
import com.dorrebex.android.modules.messageinfo.MessageInfoPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;
import eu.pelravex.model.data.ePackageCache;

import java.util.List;

public class MessageListController extends PagedListController {

    public PackageList<MessageInfo> messages;
    public String parameter;
    public PagedPackageInfoImpl pagedInfo;


    public MessageListController(Bundle arguments) {
        super(arguments);
        // getString yields null when the key is absent, and this value feeds both the paged key
        // and the data source.
        parameter = arguments.getString("PARAMETR");
        pagedInfo = new PagedPackageInfoImpl("PW", parameter);
        setPagedPackageInfo(pagedInfo);
    }

    @Override
    public Intent createIntent(Context context) {
        return null;
    }

    @Override
    public WindowDescription createDataSource() {
        return new WindowDescription(242,parameter);
    }

    @Override
    public void onPackageLoaded(BankingPackage contentPackage) throws Exception{
        MessageInfoPackage response = (MessageInfoPackage) contentPackage;
        MessageInfoData data = response.getData();
        messages = data.getMessageInfoTable();
    }




    public final BaseListItem createItem(MessageInfo messageInfo){
        return new MessageListItem(this, messageInfo);
    }

    @Override
    public void fillItems(List<BaseListItem> listToFill) {
        // messages stays null until a package arrives, so an early fill adds nothing.
        if (messages != null) {
            for (MessageInfo info : messages) {
                listToFill.add(this.createItem(info));
            }
        }
    }

    @Override
    public void onPackagesUpdated(ePackageCache.ePackageMap packages) throws Exception{
        // pagedInfo is the same key registered in the constructor, so only this list's own package
        // is taken from the map.
        MessageInfoPackage info = (MessageInfoPackage) packages.getPackage(this.pagedInfo);
        // With no matching package, the old messages are kept and message 20 is not sent.
        if (info != null) {
            this.messages = info.getData().getMessageInfoTable();
            Bundle bundle = new Bundle();
            this.sendMessageWithBundle(20, bundle);
        }
    }
}
