package app.protocol2;

import app.convert.Converter2;
import app.core.Item;
import app.core.Request;
import app.network.ServiceException;
import app.documents.Document2;

/**
 * Every call forwards to delegate. Where ServiceException is caught, it is rethrown as
 * ConnectorException with the same message and the original as cause.
 */
public class Connector {
  public ProtocolSession delegate = new ProtocolSession();

  /**
   * Dodaj obiekt wchodzący w skład żądania {@link #submitRequest(Request)} lub {@link
   * #sendRequest(Request)}.
   *
   * @param item obiekt do dodania
   */
  public void addItem(Item item) {
    delegate.addItem(item);
  }

  /**
   * Wyślij żądanie do usługi.
   *
   * @param request żądanie
   * @throws ConnectorException błąd
   */
  public void submitRequest(Request request) throws ConnectorException {
    try {
      delegate.submitRequest(request);
    } catch (ServiceException e) {
      throw new ConnectorException(e.getMessage(), e);
    }
  }

  /**
   * Wyślij do usługi dokument.
   *
   * @param document dokument
   * @throws ConnectorException błąd
   */
  public void submitDocument(Document2 document) throws ConnectorException {
    try {
      // The document goes through Converter2 before sending; updateDocument does the same.
      delegate.submitDocument(Converter2.convert(document));
    } catch (ServiceException e) {
      throw new ConnectorException(e.getMessage(), e);
    }
  }

  /**
   * Wyślij do usługi żądanie.
   *
   * @param request żądanie
   * @throws ConnectorException błąd
   */
  public void sendRequest(Request request) throws ConnectorException {
    try {
      delegate.sendRequest(request);
    } catch (ServiceException e) {
      throw new ConnectorException(e.getMessage(), e);
    }
  }

  /**
   * Zaktualizuj istniejący dokument.
   *
   * @param document zmodyfikowany dokument
   * @throws ConnectorException błąd
   */
  public void updateDocument(Document2 document) throws ConnectorException {
    try {
      delegate.updateDocument(Converter2.convert(document));
    } catch (ServiceException e) {
      throw new ConnectorException(e.getMessage(), e);
    }
  }

  /**
   * Sprawdza czy dwa łączniki są takie same.
   *
   * @param obj obiekt do porównania
   * @return wynik porównania
   */
  public boolean equals(Object obj) {
    // This is also false for null, because instanceof is false for null.
    if (obj instanceof Connector == false) {
      return false;
    }
    final Connector that = (Connector) obj;
    // equals, hashCode and toString all come from delegate alone. Because delegate is a public
    // field, they follow whatever object it currently holds.
    return this.delegate.equals(that.delegate);
  }

  /**
   * This is not wrapped in try, so only unchecked exceptions from delegate can come out of here,
   * unchanged.
   */
  public void selectItem(int index) {
    delegate.selectItem(index);
  }

  public void removeItem(Item item) {
    delegate.removeItem(item);
  }

  public void setItems(Item[] items) {
    delegate.setItems(items);
  }

  // ---- Obsluga Java API ---- //

  @Override
  public int hashCode() {
    // This matches equals, which also uses only delegate.
    return delegate.hashCode();
  }

  /** Wygeneruj tekstową reprezentację łącznika. */
  public String toString() {
    return delegate.toString();
  }
}
