package eu.pelravex.base.mobilebanking.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Text field holding a start time and a current time with seconds, the counterpart of
 * eButtonWithDate for time items that show seconds.
 */
public class EditTextWithTime extends EditText {
    public Date currentDate;
    public Date startDate;

    public EditTextWithTime(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EditTextWithTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithTime(Context context) {
        super(context);
    }

    /**
     * The current time with its milliseconds cleared; seconds are kept. Null when no time is set.
     */
    public Date getNormalizedCurrentDate() {
        if (currentDate == null)
            return null;
        Calendar result = new GregorianCalendar();
        result.setTime(currentDate);
        result.set(Calendar.MILLISECOND, 0);
        return result.getTime();
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean hasCurrentDate() {
        return currentDate != null;
    }

    public void setCurrentDate(Date aCurrentDate) {
        this.currentDate = aCurrentDate;
    }

    public void setStartDate(Date aStartDate) {
        this.startDate = aStartDate;
    }
}
