/*
 * On-screen PIN pad that feeds characters into a PinBuffer and shows them masked in a bound text
 * view. The constructors read the background colour and inflate the key layout. bind then attaches
 * the text view and buffer and wires the ten digit keys and the delete key to onTouch, so bind
 * must run before any key press. onTouch presses a key on touch-down and fires it through
 * handleKey on release, while KeyRepeater repeats a held delete key through the shared Handler.
 * Each change redraws the text view from MASK and puts an EditText's cursor at the end.
 */
package eu.pelravex.base.mobilebanking.ui.base.pinkeyboard;

import app.pin.PinBuffer;
import app.util3.ResourceUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

public class ePinKeyboardView extends FrameLayout implements View.OnTouchListener {
    /**
     * One '0' is shown per buffered character, so the display is cut from this string; a PIN
     * longer than its 32 characters would make substring throw.
     */
    public static final String MASK = "00000000000000000000000000000000";
    public static final String TAG = "ePinKeyboardView";
    public int backgroundColor;
    public boolean isEditText;
    public RelativeLayout keyboardLayout;
    public PinBuffer pin;
    public int targetViewId;
    public TextView targetView;
    public final int initialRepeatDelay = 500;
    public final int repeatInterval = 150;
    public Handler handler = new Handler();
    public KeyRepeater repeater = new KeyRepeater();

    public ePinKeyboardView(Context aContext, AttributeSet aAttributeSet) {
        super(aContext, aAttributeSet);
        // Attributes are read before inflating because inflateLayout applies backgroundColor.
        readAttributes(aContext, aAttributeSet, 0);
        inflateLayout();
    }

    public ePinKeyboardView(Context aContext, AttributeSet aAttributeSet, int aDefaultStyle) {
        super(aContext, aAttributeSet);
        readAttributes(aContext, aAttributeSet, aDefaultStyle);
        inflateLayout();
    }

    public ePinKeyboardView(Context aContext) {
        // Reads no attributes, so backgroundColor is still 0 when the layout is inflated.
        super(aContext);
        inflateLayout();
    }

    /**
     * The delete key removes one character; any other key must be a Button, and the first
     * character of its label is appended. Example: pressing the key labelled 7 with two characters
     * buffered leaves three, and the view shows 000.
     */
    public final void handleKey(View selectedButton) {
        if (selectedButton.getId() == R.id.pin_view_authorization_del_btn) {
            this.pin.delete();
            this.targetView.setText(MASK.substring(0, this.pin.getLength()));
            return;
        }
        this.pin.append(((Button) selectedButton).getText().charAt(0));
        this.targetView.setText(MASK.substring(0, this.pin.getLength()));
    }

    public final void inflateLayout() {
        this.keyboardLayout = (RelativeLayout) ((LayoutInflater) getContext().getSystemService("layout_inflater")).inflate(R.layout.pin_keyboard_view_layout, (ViewGroup) null);
        this.keyboardLayout.setBackgroundColor(this.backgroundColor);
        addView(this.keyboardLayout);
    }

    /**
     * A null text view leaves the keyboard unwired. A null buffer is replaced by an empty
     * PinBuffer, so the display starts as an empty mask.
     */
    public void bind(TextView aTextViewHandler, PinBuffer aPin) {
        if (aTextViewHandler != null) {
            this.targetView = aTextViewHandler;
            this.isEditText = aTextViewHandler instanceof EditText;
            if (aPin != null) {
                this.pin = aPin;
            } else {
                this.pin = new PinBuffer();
            }
            this.targetView.setText(MASK.substring(0, this.pin.getLength()));
            // Kept so onTouch can tell touches on the text view apart from key presses.
            this.targetViewId = this.targetView.getId();
            if (this.isEditText) {
                this.targetView.setOnTouchListener(this);
                this.targetView.setOnKeyListener(new View.OnKeyListener() {
                    @Override // android.view.View.OnKeyListener
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Consumes every key except back, menu, home and search, so typed keys
                        // never edit the text directly while those four keep their usual handling.
                        return (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_SEARCH) ? false : true;
                    }
                });
                moveCursorToEnd();
            }
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_0_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_1_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_2_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_3_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_4_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_5_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_6_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_7_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_8_btn)).setOnTouchListener(this);
            ((Button) this.keyboardLayout.findViewById(R.id.pin_view_authorization_9_btn)).setOnTouchListener(this);
            ((ImageButton) this.keyboardLayout.findViewById(R.id.pin_view_authorization_del_btn)).setOnTouchListener(this);
        }
    }

    public final void readAttributes(Context aContext, AttributeSet aAttributeSet, int aDefaultStyle) {
        // Uses aDefaultStyle as the default style resource, and falls back to the theme's
        // light_grey attribute when no backgroundColor is given.
        this.backgroundColor = aContext.getTheme().obtainStyledAttributes(aAttributeSet, R.styleable.ePinKeyboardView, 0, aDefaultStyle).getColor(R.styleable.ePinKeyboardView_backgroundColor, ResourceUtils.getColorFromAttr(getContext(), R.attr.light_grey));
    }

    public final void moveCursorToEnd() {
        if (this.isEditText) {
            EditText et = (EditText) this.targetView;
            et.setSelection(et.getText().length());
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View aView, MotionEvent aEvent) {
        if (aView.getId() == this.targetViewId) {
            // Touches on the bound text view are consumed, so its own touch handling never runs.
            return true;
        }
        boolean consumed = true;
        // The press is consumed here, so the button's own handling does not see it.
        if (aEvent.getAction() == MotionEvent.ACTION_DOWN) {
            aView.setPressed(true);
            aView.invalidate();
            try {
                ((Vibrator) getContext().getSystemService("vibrator")).vibrate(20);
            } catch (SecurityException e) {
            }
            if (aView.getId() == R.id.pin_view_authorization_del_btn) {
                // Only the delete key repeats. Any pending repeat is removed first, so one press
                // schedules one repeater, which first fires after 500 ms.
                this.repeater.setView(aView);
                this.handler.removeCallbacks(this.repeater);
                this.handler.postDelayed(this.repeater, 500);
            }
        } else {
            // On ACTION_UP the key fires only if the button is still pressed, so lifting outside the
            // key does nothing.
            if (aEvent.getAction() == MotionEvent.ACTION_UP) {
                this.handler.removeCallbacks(this.repeater);
                if (aView.isPressed()) {
                    handleKey(aView);
                }
                aView.setPressed(false);
                aView.invalidate();
            } else if (aEvent.getAction() == MotionEvent.ACTION_CANCEL || !aView.isPressed()) {
                this.handler.removeCallbacks(this.repeater);
            }
            // Events other than touch-down also go on to the view's own touch handling.
            consumed = false;
        }
        moveCursorToEnd();
        return consumed;
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (this.keyboardLayout == null) {
            inflateLayout();
        }
    }

    /**
     * Fires its stored key and reposts itself every 150 ms until onTouch removes it. Example:
     * holding delete for one second deletes at 500, 650, 800 and 950 ms, and the release at 1000
     * ms deletes once more, five deletions in all.
     */
    public class KeyRepeater implements Runnable {
        public View targetView;

        private KeyRepeater() {
            this.targetView = null;
        }

        public final void setView(View aView) {
            this.targetView = aView;
        }

        @Override // java.lang.Runnable
        public void run() {
            if (this.targetView != null) {
                ePinKeyboardView.this.handler.postDelayed(this, 150);
                ePinKeyboardView.this.handleKey(this.targetView);
            }
            ePinKeyboardView.this.moveCursorToEnd();
        }
    }
}
