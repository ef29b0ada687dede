/*
 * Drives a paged message list. The constructor reads the PARAMETR bundle string and builds the
 * paged request info from it with the fixed "PW" code. A loaded package is unpacked into the
 * message table, and fillItems turns each stored message into a MessageListItem bound to this
 * controller.
 */
package app.message.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.dynamiclist.PagedListController;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import com.dorrebex.android.modules.messageinfo.MessageInfo;
import com.dorrebex.android.modules.messageinfo.MessageInfoData;
import com.dorrebex.android.modules.messageinfo.MessageInfoPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

public class MessageListController extends PagedListController {

  public PagedPackageInfoImpl pagedInfo;
  public String parameter;
  public PackageList<MessageInfo> messages;

  public MessageListController(Bundle args) {
    super(args);
    parameter = args.getString("PARAMETR");

    // Kept both in the field and through setPagedPackageInfo. A missing PARAMETR key leaves
    // parameter null, and that null then reaches both the request info and the window description.
    pagedInfo = new PagedPackageInfoImpl<>("PW", parameter);
    setPagedPackageInfo(pagedInfo);
  }

  @Override
  public Intent createIntent(Context aContext) {
    return null;
  }

  @Override
  public WindowDescription createWindowDescription() {
    // Window id 242 is described with the same parameter that drives paging.
    return new WindowDescription(242, parameter);
  }

  @Override
  public void onPackageLoaded(BankingPackage aContentPackage) throws Exception {
    MessageInfoPackage p = (MessageInfoPackage) bankingPackage;
    MessageInfoData data = (MessageInfoData) p.getData();
    messages = data.getMessageInfoTable();
  }

  public BaseListItem createListItem(Context aContext, final MessageInfo aObject) {
    return new MessageListItem(this, aContext, aObject);
  }

  @Override
  public void fillItems(List<BaseListItem> aListToFill) {
    // Until a package has loaded, messages is null, so the list is left untouched rather than
    // failing.
    if (messages != null) {
      Context c = getHost().getContext();
      for (MessageInfo message : messages) {
        aListToFill.add(createListItem(c, message));
      }
    }
  }

}
