/*
 * Contract for items that expose their value as a Date; TimeFormItem implements it.
 */
package app.to;

import java.util.Date;

public interface DateField {

    Date getDate();

    void setDate(Date newDate);
}
