/*
 * Shows a numeric keypad in an AlertDialog that fills a PinBuffer. The display shows one MASK_TEXT
 * character per entered key, never the digits themselves. A touch press marks a key as pressed,
 * and on release onKeyClick appends, deletes or confirms. Holding the delete key starts a
 * KeyRepeater through the shared Handler, which keeps deleting until the touch ends. The OK button
 * is enabled while the PIN meets its minimum length, and pressing it hands the buffer to the
 * listener and cancels the dialog.
 */
package app.pin;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

public class PinDialog extends AlertDialog implements View.OnTouchListener {
  public PinBuffer                   pin;
  public TextView                    display;
  public Button                      okButton;
  public OnPinConfirmListener        listener;

  /**
   * The display shows substring(0, length), so this text must be at least as long as the largest
   * PIN length.
   */
  public final static String         MASK_TEXT = "00000000000000000000000000000000";

  /**
   * Delete starts repeating 500 ms after it is pressed and then repeats every 150 ms.
   */
  public final int                   initialDelay = 500;
  public final int                   repeatDelay = 150;
  
  public Handler                     handler = new Handler();
  public KeyRepeater                 repeater = new KeyRepeater();
    
  /*
   * notified with the entered pin when the OK button is pressed
   * 
   */
  public interface OnPinConfirmListener {
    void onConfirm(PinBuffer pin);
  }

  public PinDialog(Context ctx, PinBuffer ctrl, OnPinConfirmListener listener) {
    super(ctx);
    // A null buffer gets a new PinBuffer with the default 6 to 10 length range. A passed buffer is
    // shared, so the caller sees every change and the dialog can resume a partly entered PIN.
    pin = ctrl == null ? new PinBuffer() : ctrl;
    this.listener = listener;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCanceledOnTouchOutside(true);
    setContentView(R.layout.pin_keyboard_layout);
   
    display = (TextView) findViewById(R.id.input_tv);
    // Restores the placeholder display for digits already in a passed-in buffer.
    if (pin.getLength() > 0) {
      display.setText(MASK_TEXT.substring(0, pin.getLength()));
    }

    findViewById(R.id.pin_authorization_0_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_1_btn).setOnTouchListener(this);    
    findViewById(R.id.pin_authorization_2_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_3_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_4_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_5_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_6_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_7_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_8_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_9_btn).setOnTouchListener(this);
    findViewById(R.id.pin_authorization_del_btn).setOnTouchListener(this);

    okButton = (Button) findViewById(R.id.pin_authorization_ok_btn);
    okButton.setOnTouchListener(this);
    // Enables OK only when the PIN is already long enough. Otherwise it keeps the layout's state.
    if (!pin.isTooShort()) okButton.setEnabled(true);
  }
  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Returning true on ACTION_DOWN keeps later events for this gesture, including ACTION_UP,
    // coming to this listener.
    if(event.getAction() == MotionEvent.ACTION_DOWN) {
      v.setPressed(true);
      v.invalidate();
      if(v.getId() == R.id.pin_authorization_del_btn) {
        repeater.setView(v);
        // Clearing any pending repeat first leaves only one repeater scheduled.
        handler.removeCallbacks(repeater);
        handler.postDelayed(repeater, initialDelay);
      }
      return true;
    }
    if(event.getAction() == MotionEvent.ACTION_UP) {
      handler.removeCallbacks(repeater);
      // A cancelled touch has already cleared the pressed flag, so release fires no click.
      if (v.isPressed()) {
        onKeyClick(v);
        return false;
      }
      return false;
    }
    // A cancel clears the pressed state; other events such as moves stop repeating once the view is no longer pressed.
    if(event.getAction() == MotionEvent.ACTION_CANCEL) {
      v.setPressed(false);
      v.invalidate();
    }
    if(!v.isPressed()) {
      handler.removeCallbacks(repeater);
    }
    return false;
  }
  public final void onKeyClick(View aView) {
    if (aView.getId() == R.id.pin_authorization_ok_btn) {
      // The listener must be non-null. It receives the same buffer before the dialog is cancelled.
      listener.onConfirm(pin);
      cancel();
    }
    else if (aView.getId() == R.id.pin_authorization_del_btn) {
      pin.delete();
      display.setText(MASK_TEXT.substring(0, pin.getLength()));
      if (pin.isTooShort()) {
        okButton.setEnabled(false);
      }
    } 
    else {
      // Appends the first character of the digit button's label. append returns false at
      // maxLength, so extra digits are ignored.
      pin.append(((Button)aView).getText().charAt(0));
      display.setText(MASK_TEXT.substring(0, pin.getLength()));
      // Enables OK exactly when the length reaches the minimum. With a minimum of 6, the 6th digit
      // enables it, and deleting back to 5 disables it.
      if (pin.getLength() == pin.getMinLength()) {
        okButton.setEnabled(true);
      }
    }
  }
  
  /*
   * repeats the delete key while it is held down
   * 
   */
  public class KeyRepeater implements Runnable {
    public View pressedView = null;

    private KeyRepeater() {
    }
    
    @Override
    public void run() {
      if (pressedView != null) {
        // Re-posts itself before deleting, so deletion continues until ACTION_UP or a lost press
        // removes the callback. Deleting from an empty PIN only returns false.
        handler.postDelayed(this, repeatDelay);
        onKeyClick(pressedView);  
      }
    }
    public final void setView(View aPressedView) {
      pressedView = aPressedView;
    }
  }
}
