package app.ui;

import android.widget.TextView;

/**
 * Text helpers for list item views.
 */
public final class TextViews {
    private TextViews() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
