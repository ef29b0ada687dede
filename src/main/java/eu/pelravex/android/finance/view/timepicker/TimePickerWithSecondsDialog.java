package eu.pelravex.android.finance.view.timepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import eu.pelravex.android.finance.forms.R;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Only the OK button reports a time. Cancel has no listener and just closes the dialog.
 */
public class TimePickerWithSecondsDialog extends AlertDialog implements
    DialogInterface.OnClickListener, TimePickerWithSeconds.OnTimeChangedListener {

  public static final String HOUR_KEY = "hour";
  public static final String MINUTE_KEY = "minute";
  public static final String SECONDS_KEY = "seconds";

  public final TimePickerWithSeconds picker;
  public final TimeSetListener listener;
  public final Calendar calendar;
  public final DateFormat timeFormat;

  /**
   * These keep the initial values only; later changes live in the picker and the calendar.
   */
  public int hour;
  public int minute;
  public int second;

  /**
   * @param context Parent.
   * @param callBack How parent is notified.
   * @param hour The initial hour.
   * @param minute The initial minute.
   * @param second The initial second.
   */
  public TimePickerWithSecondsDialog(Context context, TimeSetListener callBack, int hour,
      int minute, int second) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    listener = callBack;
    this.hour = hour;
    this.minute = minute;
    this.second = second;

    timeFormat = android.text.format.DateFormat.getTimeFormat(context);
    calendar = Calendar.getInstance();

    // Only the hour, minute and second of the calendar are set, so its date stays at the moment
    // the dialog was built.
    updateCalendar(this.hour, this.minute, this.second);

    setButton(DialogInterface.BUTTON_POSITIVE,
        context.getResources().getString(R.string.OK), this);
    setButton(DialogInterface.BUTTON_NEGATIVE,
        context.getResources().getString(R.string.CANCEL), (OnClickListener) null);

    picker = new TimePickerWithSeconds(context);
    setView(picker);

    picker.setCurrentHour(this.hour);
    picker.setCurrentMinute(this.minute);
    picker.setCurrentSecond(this.second);
    // Registered after the initial values are set, so setting them cannot call back into this
    // dialog.
    picker.setOnTimeChangedListener(this);
  }

  @Override
  public void onTimeChanged(TimePickerWithSeconds view, int hourOfDay, int minute, int sec) {
    updateCalendar(hourOfDay, minute, sec);
  }

  /**
   * The calendar is not set here. It follows only when the picker reports the change through
   * onTimeChanged.
   */
  public void setTime(int hour, int minute, int second) {
    picker.setCurrentHour(hour);
    picker.setCurrentMinute(minute);
    picker.setCurrentSecond(second);
  }

  /**
   * Shows the given time, in the device's time format, as the dialog title.
   */
  public void updateTitle(int hourOfDay, int minute, int second) {
    updateCalendar(hourOfDay, minute, second);
    setTitle(timeFormat.format(calendar.getTime()));
  }

  public final void updateCalendar(int hourOfDay, int minute, int second) {
    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    calendar.set(Calendar.MINUTE, minute);
    calendar.set(Calendar.SECOND, second);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (listener != null) {
      picker.clearFocus();
      listener.onTimeSet(picker, picker.getCurrentHour(), picker.getCurrentMinute(),
          picker.getCurrentSecond());
    }
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // A missing key reads as 0, which gives 00:00:00.
    int hour = savedInstanceState.getInt(HOUR_KEY);
    int minute = savedInstanceState.getInt(MINUTE_KEY);
    int second = savedInstanceState.getInt(SECONDS_KEY);
    picker.setCurrentHour(hour);
    picker.setCurrentMinute(minute);
    picker.setCurrentSecond(second);
    picker.setOnTimeChangedListener(this);
    // The calendar is set directly rather than through the listener.
    updateCalendar(hour, minute, second);
  }

  @Override
  public Bundle onSaveInstanceState() {
    Bundle state = super.onSaveInstanceState();
    // These keys must match the ones read in onRestoreInstanceState. The values come from the
    // picker, so the current choice survives re-creation.
    state.putInt(HOUR_KEY, picker.getCurrentHour());
    state.putInt(MINUTE_KEY, picker.getCurrentMinute());
    state.putInt(SECONDS_KEY, picker.getCurrentSecond());
    return state;
  }

  /**
   * The callback used to indicate the user is done filling in the time (they
   * clicked on the OK button).
   */
  public interface TimeSetListener {

    /**
     * @param view The view associated with this listener.
     * @param hourOfDay The hour that was set.
     * @param minute The minute that was set.
     * @param second The second that was set.
     */
    void onTimeSet(TimePickerWithSeconds view, int hourOfDay, int minute, int second);
  }
}
