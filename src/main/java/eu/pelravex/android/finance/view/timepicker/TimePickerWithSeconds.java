package eu.pelravex.android.finance.view.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 24-hour time picker with seconds: three wheels for hour, minute and second side by side.
 */
public class TimePickerWithSeconds extends LinearLayout {

  /**
   * The callback used to indicate the time has been adjusted.
   */
  public interface OnTimeChangedListener {

    /**
     * @param view The view associated with this listener.
     * @param hourOfDay The current hour.
     * @param minute The current minute.
     * @param second The current second.
     */
    void onTimeChanged(TimePickerWithSeconds view, int hourOfDay, int minute, int second);
  }

  public final NumberPicker hourPicker;
  public final NumberPicker minutePicker;
  public final NumberPicker secondPicker;
  public OnTimeChangedListener onTimeChangedListener;

  public TimePickerWithSeconds(Context context) {
    this(context, null);
  }

  public TimePickerWithSeconds(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);

    hourPicker = createPicker(context, 23);
    minutePicker = createPicker(context, 59);
    secondPicker = createPicker(context, 59);
  }

  private NumberPicker createPicker(Context context, int maxValue) {
    NumberPicker picker = new NumberPicker(context);
    picker.setMinValue(0);
    picker.setMaxValue(maxValue);
    picker.setFormatter(new NumberPicker.Formatter() {
      @Override
      public String format(int value) {
        return String.format("%02d", value);
      }
    });
    picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker view, int oldValue, int newValue) {
        onTimeChanged();
      }
    });
    addView(picker);
    return picker;
  }

  private void onTimeChanged() {
    if (onTimeChangedListener != null) {
      onTimeChangedListener.onTimeChanged(this, getCurrentHour(), getCurrentMinute(),
          getCurrentSecond());
    }
  }

  public void setOnTimeChangedListener(OnTimeChangedListener listener) {
    onTimeChangedListener = listener;
  }

  public int getCurrentHour() {
    return hourPicker.getValue();
  }

  public int getCurrentMinute() {
    return minutePicker.getValue();
  }

  public int getCurrentSecond() {
    return secondPicker.getValue();
  }

  /**
   * Setting a value reports the change to the listener, as a change by the user does.
   */
  public void setCurrentHour(int hour) {
    hourPicker.setValue(hour);
    onTimeChanged();
  }

  public void setCurrentMinute(int minute) {
    minutePicker.setValue(minute);
    onTimeChanged();
  }

  public void setCurrentSecond(int second) {
    secondPicker.setValue(second);
    onTimeChanged();
  }
}
