/*
 * Records the current request's items, the selected item's index and every request passed to it,
 * without sending anything; the four submit, send and update methods all just append to the same
 * requests list.
 */
package app.protocol2;

import app.core.Item;
import app.core.Request;
import app.network.ServiceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Items of the current request, the selected item and the requests handed over for the service, in order. */
public class ProtocolSession {
  public final List<Item> items = new ArrayList<>();
  /**
   * Starts at -1, meaning no selection; selectItem stores the index as given.
   */
  public int selectedIndex = -1;
  public final List<Request> requests = new ArrayList<>();

  public void addItem(Item item) {
    items.add(item);
  }

  public void removeItem(Item item) {
    items.remove(item);
  }

  public void setItems(Item[] items) {
    this.items.clear();
    // Replaces the contents in place because the field is final.
    this.items.addAll(Arrays.asList(items));
  }

  public void selectItem(int index) {
    selectedIndex = index;
  }

  public void submitRequest(Request request) throws ServiceException {
    requests.add(request);
  }

  public void sendRequest(Request request) throws ServiceException {
    requests.add(request);
  }

  public void submitDocument(Request document) throws ServiceException {
    requests.add(document);
  }

  public void updateDocument(Request document) throws ServiceException {
    requests.add(document);
  }
}
