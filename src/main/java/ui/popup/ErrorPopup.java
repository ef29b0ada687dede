/*
 * PopupWindow that shows one error message in a TextView. The main constructor inflates
 * error_popup and sets the text, and resizeToText later sizes the window to the wrapped text plus
 * the view's padding, wrapping at getMaxWidth. Both constructors give the window a background and
 * let touches outside it reach the window.
 */
package ui.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import eu.pelravex.android.finance.forms.R;

/**
 * Popup used to display error message
 */
public class ErrorPopup extends PopupWindow {
  public TextView messageView;

  public ErrorPopup(Context context, String message) {
    super(context);
    View view = View.inflate(context, R.layout.error_popup, null);
    messageView = (TextView) view.findViewById(R.id.error_message);
    messageView.setText(message);
    setContentView(view);
    // An empty BitmapDrawable gives the window a background, which PopupWindow needs in order to
    // react to touches outside it.
    setBackgroundDrawable(new BitmapDrawable());
    setOutsideTouchable(true);

    // Dismiss the popup on any key event
    messageView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        dismiss();
        // Returning false leaves the key event unconsumed, so it is still handled elsewhere after
        // the popup closes.
        return false;
      }
    });
  }

  public void resizeToText() {
    int width = messageView.getPaddingLeft() + messageView.getPaddingRight();
    int height = messageView.getPaddingTop() + messageView.getPaddingBottom();

    int mw = getMaxWidth();
    StaticLayout layout = new StaticLayout(messageView.getText(), messageView.getPaint(), mw, Layout.Alignment.ALIGN_NORMAL,
        1.0F, 0.0F, true);

    float max = 0.0F;
    for (int i = 0; i < layout.getLineCount(); ++i) {
      max = Math.max(max, layout.getLineWidth(i));
    }

    // Width comes from the widest wrapped line rather than the layout width: padding of 16 px plus
    // a widest line of 150.3 px gives 16 + 151 = 167.
    setWidth(width + (int) Math.ceil(max));
    setHeight(height + layout.getHeight());
  }

  public final int getMaxWidth() {
    // Converts 200 dp to pixels, for example 400 px at density 2.0.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        200,
        messageView.getResources().getDisplayMetrics());
  }

  public ErrorPopup(TextView contentView, int width, int height) {
    super(contentView, width, height);
    // This constructor inflates nothing, sets no text and adds no key listener; it uses the given
    // view as it is.
    messageView = contentView;
    setBackgroundDrawable(new BitmapDrawable());
    setOutsideTouchable(true);
  }
}
