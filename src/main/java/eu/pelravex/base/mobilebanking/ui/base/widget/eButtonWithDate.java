/*
 * A button that carries a baseline date and a current date and reports whether the current one
 * differs. kindOfDate picks the comparison: isChanged uses the DateUtils3 date comparison for
 * EDateOnly and the time comparison for ETimeOnly. getNormalizedCurrentDate zeroes the fields that
 * the chosen kind ignores. Both dates and the button text survive a save and restore through a
 * Bundle, with -1 marking an absent date. setKindOfDate must be called before isChanged or
 * getNormalizedCurrentDate, since both switch on it.
 */
package eu.pelravex.base.mobilebanking.ui.base.widget;

import app.util3.DateUtils3;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class eButtonWithDate extends Button {
    public enum eKindOfDate {
        EDateOnly, ETimeOnly
    }

    public Date currentDate;
    public eKindOfDate kindOfDate;
    public Date startDate;

    public eButtonWithDate(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public eButtonWithDate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public eButtonWithDate(Context context) {
        super(context);
    }

    /**
     * Both null means unchanged. Exactly one null, found by the XOR, means changed. Otherwise
     * DateUtils3.compareDates decides, and any non-zero result means different.
     */
    public final boolean isCurrentDateDifferent() {
        if (startDate == null && currentDate == null)
            return false;

        boolean c1 = (startDate == null);
        boolean c2 = (currentDate == null);
        if (c1 ^ c2)
            return true;

        return (DateUtils3.compareDates(currentDate, startDate) != 0);
    }

    /**
     * Follows the same null rules as isCurrentDateDifferent, but the final test uses
     * DateUtils3.compareTimes.
     */
    public final boolean isStartDateDifferent() {
        if (startDate == null && currentDate == null)
            return false;

        boolean c1 = (startDate == null);
        boolean c2 = (currentDate == null);
        if (c1 ^ c2)
            return true;

        return (DateUtils3.compareTimes(currentDate, startDate) != 0);
    }

    public Date getNormalizedCurrentDate() {
        if (currentDate == null)
            return null;
        Calendar result = new GregorianCalendar();
        result.setTime(currentDate);
        // For EDateOnly the hour and minute are zeroed and control falls into the empty ETimeOnly
        // case; both kinds then zero seconds and milliseconds. For example, 14:37:52.123 becomes
        // 00:00:00.000 on the same day for EDateOnly and 14:37:00.000 for ETimeOnly, in the
        // calendar's default time zone.
        switch (kindOfDate) {
            case EDateOnly:
                result.set(Calendar.HOUR_OF_DAY, 0);
                result.set(Calendar.MINUTE, 0);
            case ETimeOnly:
        }
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result.getTime();
    }

    public eKindOfDate getKindOfDate() {
        return this.kindOfDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public boolean isChanged() {
        switch (kindOfDate) {
            case EDateOnly:
                return isCurrentDateDifferent();
            case ETimeOnly:
                return isStartDateDifferent();
        }
        return false;
    }

    public boolean hasCurrentDate() {
        return currentDate != null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle)state;
        super.onRestoreInstanceState(bundle.getParcelable("SuperState"));
        // -1 stands for a date that was null when saved. In that case the field keeps whatever
        // value it already has.
        long time = bundle.getLong("CurrentDate");
        if (time != -1L) {
            currentDate = new Date(time);
        }
        time = bundle.getLong("StartDate");
        if (time != -1L) {
            startDate = new Date(time);
        }
        setText(bundle.getCharSequence("ButtonLabel"));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle result = new Bundle();
        result.putParcelable("SuperState", superState);
        if (currentDate == null) {
            result.putLong("CurrentDate", -1L);
        } else {
            result.putLong("CurrentDate", currentDate.getTime());
        }
        if (startDate == null) {
            result.putLong("StartDate", -1L);
        } else {
            result.putLong("StartDate", startDate.getTime());
        }
        // The label is saved as well, since restore sets it back with setText.
        result.putCharSequence("ButtonLabel", getText());
        return result;
    }

    public void setCurrentDate(Date aCurrentDate) {
        this.currentDate = aCurrentDate;
    }

    public void setKindOfDate(eKindOfDate aKindOfDate) {
        this.kindOfDate = aKindOfDate;
    }

    public void setStartDate(Date aStartDate) {
        this.startDate = aStartDate;
    }
}
