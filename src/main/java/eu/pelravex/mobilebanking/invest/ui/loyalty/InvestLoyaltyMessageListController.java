package eu.pelravex.mobilebanking.invest.ui.loyalty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.listitem.BaseListItem;
import app.listitem.DoubleLineListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import com.dorrebex.android.modules.messageheader.MessageHeader;
import com.dorrebex.android.modules.messageheader.MessageHeaderData;
import com.dorrebex.android.modules.messageheader.MessageHeaderPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.base.mobilebanking.ui.base.list.ExtendedListModel;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

/**
 * Paged loyalty message headers (package MH) named by PARAMETR, one subject and headline row each.
 */
public class InvestLoyaltyMessageListController extends ExtendedListModel {
  public String parameter;
  public PackageList<MessageHeader> messageHeaders;

  public InvestLoyaltyMessageListController(Bundle bundle) {
    super(bundle);
    parameter = bundle.getString("PARAMETR");
    setPagedPackageInfo(new PagedPackageInfoImpl<>("MH", parameter));
  }

  @Override
  public Intent createIntent(Context context) {
    return null;
  }

  @Override
  public WindowDescription createDataSource() {
    return new WindowDescription(54, parameter);
  }

  @Override
  public void onPackageLoaded(BankingPackage bankingPackage) throws Exception {
    messageHeaders = ((MessageHeaderData) ((MessageHeaderPackage) bankingPackage).getData()).getMessageHeaderTable();
  }

  @Override
  public void fillItems(List<BaseListItem> listToFill) {
    if (messageHeaders != null) {
      for (MessageHeader header : messageHeaders) {
        if (header.isPermitted(0)) {
          DoubleLineListItem item = new DoubleLineListItem(getContext3(), header);
          item.setLines(header.getSubject(), header.getHeadlines());
          listToFill.add(item);
        }
      }
    }
  }
}
