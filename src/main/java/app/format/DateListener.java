/*
 * Callback interface that receives a single selected date.
 */
package app.format;

import java.util.Date;

public interface DateListener {
    void onDateSelected(Date date);
}
