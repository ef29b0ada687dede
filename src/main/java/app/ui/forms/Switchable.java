/*
 * Contract for a toggle with a checked state and an editable description.
 */
package app.ui.forms;

public interface Switchable {

   public boolean isChecked2();

   public void setSwitchValue(boolean value);
   
   public String getDescription();

   public void setDescription(String description);
}
