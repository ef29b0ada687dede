package app.ui.forms;

import app.format.DateListener;

import java.util.Date;
import java.util.List;

/**
 * Date field whose selectable range comes from setMinDate and setMaxDate, minus blocked dates.
 */
public interface DatePickerView {

   /**
    * Sets the starting date.
    */
   public void setStartingDateValue(Date date);

   /**
    * Convert date to string
    */
   public String formatDate(Date date);

   /**
    * Receives date changes made in the picker.
    */
   public void setOnChangeDateListener(DateListener onChangeDateListener);

   /**
    * Sets the Minimum date that can be selected
    */
   public void setMinDate(Date minDate);

   /**
    * Sets the maximum date that can be selected
    */
   public void setMaxDate(Date maxDate);

   /**
    * Sets the dates that will not be selectable
    */
   public void setBlockedDates(List<Date> blockedDates);

   /**
    * Sets the text that will be shown when the field is empty.
    */
   public void setHint(String hint);

   public void setDate(Date date);
}
