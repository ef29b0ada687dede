/*
 * Callback for a chosen or changed date range, tagged with an id.
 */
package app.format;

import java.util.Date;

public interface DateRangeListener {

    void onDateRangeSelected(Date fromDate, Date toDate, String id);

    void onDateRangeChanged(Date fromDate, Date toDate, String id);

}
