/*
 * Contract for objects supplying a CurrencyCode through getRepository.
 */
package app.ui.forms;

import app.parcel.CurrencyCode;

public interface RepositoryHolder {
   public CurrencyCode getRepository();
}
