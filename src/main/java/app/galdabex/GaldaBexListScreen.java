/*
 * Loads GaldaBex records as paged packages and lists a new-action item followed by one
 * GaldaBexListItem per record that passes permission 0. A row's sign action calls back into
 * signOperation here. An AuthorizationHandler given to the handler as footer calls
 * onStackChanged(true) on each event it handles.
 */
package app.galdabex;

import app.dynamiclist.PagedListController;
import app.certificate.AuthorizationHandler;
import app.communication2.CommunicationContext;
import app.listitem.BaseListItem;
import app.menuaction.WindowDescription;
import app.offline.PackageList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorrebex.android.datatypes.ObjectType;
import com.dorrebex.android.modules.galdabex.GaldaBex;
import com.dorrebex.android.modules.galdabex.GaldaBexPackage;
import com.dorrebex.android.modules.executeactiononobjects.BusinessAction;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;
import eu.pelravex.model.data.BankingPackage;

import java.util.Iterator;
import java.util.List;

public class GaldaBexListScreen extends PagedListController {
   public PackageList<GaldaBex> transfers;
   // Reloads the list whenever the handler reports an event
   public AuthorizationHandler transferEventListener = new AuthorizationHandler(this) {
      @Override
      public void handle(CommunicationContext event) {
         GaldaBexListScreen.this.onStackChanged(true);
      }
   };

   /**
    * transferEventListener is an instance field initialised before this body runs, so it already
    * exists when it is passed to setFooter.
    */
   public GaldaBexListScreen(Bundle bundle) {
      super(bundle);
      this.getHandler().setFooter(this.transferEventListener);
      this.setPagedPackageInfo(new PagedPackageInfoImpl<>("CN"));
   }

   @Override
   public Intent createIntent(Context senderContext) {
      return null;
   }

   @Override
   public WindowDescription createDataSource() {
      return new WindowDescription(179);
   }

   @Override
   public void onPackageLoaded(BankingPackage content) throws Exception {
      if (content instanceof GaldaBexPackage) {
         this.transfers = ((GaldaBexPackage)content).getData().getGaldaBexTable();
      }

   }

   public BaseListItem createListItem(GaldaBex ct) {
      return new GaldaBexListItem(this, ct);
   }

   @Override
   public void fillItems(List<BaseListItem> items) {
      this.addNewActionItem(items);
      if (this.transfers != null) {
         Iterator<GaldaBex> iterator = this.transfers.iterator();

         while(iterator.hasNext()) {
            GaldaBex ct = iterator.next();
            if (ct.isPermitted(0)) {
               items.add(this.createListItem(ct));
            }
         }
      }

   }

   /**
    * Wraps the single id in an array for executeObjectsAction and passes this screen's handler,
    * the same one that holds transferEventListener as its footer.
    */
   public void signOperation(String galdaBexId) {
      String[] operationId = new String[]{galdaBexId};
      eMobileBankingApp.getInstance().getSessionStore().executeObjectsAction(this.getHandler(), BusinessAction.SIGN, ObjectType.CYCLIC_TRANSFER, operationId);
   }
}
