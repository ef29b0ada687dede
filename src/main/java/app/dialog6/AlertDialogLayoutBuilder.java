/*
 * Inflates alert_dialog_layout as the dialog's custom view and redirects the icon, title and
 * message setters to views found in it. The overrides do not call the superclass, so these values
 * appear only inside the custom layout, not in the dialog's own header and message areas. Each
 * override returns this, typed as AlertDialogLayoutBuilder, so chained calls stay on this builder.
 */
package app.dialog6;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.pelravex.android.finance.legacy.banking_core_lib.R;

/**
 * Alert dialog builder that shows title, icon and message in a custom layout.
 */
public class AlertDialogLayoutBuilder extends AlertDialog.Builder {

    /**
     * The null values here are replaced in the constructor by the views looked up in the inflated
     * layout.
     */
    public TextView titleView = null;
    public TextView messageView = null;
    public ImageView iconView = null;

    public AlertDialogLayoutBuilder(Context context) {
        super(context);

        // The layout must contain alertTitle, icon and message; a missing id leaves its field
        // null, and the matching setter then throws NullPointerException.
        View content = View.inflate(context, R.layout.alert_dialog_layout, null);

        titleView = (TextView) content.findViewById(R.id.alertTitle);
        iconView = (ImageView) content.findViewById(R.id.icon);
        messageView = (TextView) content.findViewById(R.id.message);

        // Hands the inflated layout to AlertDialog.Builder as the dialog body, so the dialog shows
        // it.
        setView(content);
    }

    @Override
    public AlertDialogLayoutBuilder setIcon(int iconResId) {
        iconView.setImageResource(iconResId);
        return this;
    }

    @Override
    public AlertDialogLayoutBuilder setIcon(Drawable icon) {
        iconView.setImageDrawable(icon);
        return this;
    }

    @Override
    public AlertDialogLayoutBuilder setMessage(int messageId) {
        messageView.setText(messageId);
        return this;
    }

    @Override
    public AlertDialogLayoutBuilder setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    @Override
    public AlertDialogLayoutBuilder setTitle(int titleId) {
        titleView.setText(titleId);
        return this;
    }

    @Override
    public AlertDialogLayoutBuilder setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

}
