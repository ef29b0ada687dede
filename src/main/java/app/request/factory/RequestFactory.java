/*
 * Builds list items from a parameter, a holder context and an adapter.
 */
package app.request.factory;

import app.adapter.ItemListAdapter;
import app.listitem.BaseListItem;
import app.window.ManagerHolder;

import java.util.ArrayList;
import java.util.List;

public interface RequestFactory<V, H extends ManagerHolder, A extends ItemListAdapter> {

   /**
    * As an interface field it is static and final, so this one mutable list is shared by every
    * user.
    */
   List<BaseListItem> DEFAULT_REQUESTS = new ArrayList<>();

   /**
    * @param param parametr pro tvorbu poadavk
    */
   public List<BaseListItem> createRequests(V param, H context, A adapter);
}
