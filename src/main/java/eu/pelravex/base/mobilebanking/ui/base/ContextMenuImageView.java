/*
 * Image view that, once setOnOpenContextMenuListener is called, opens its activity's context menu
 * for itself when clicked.
 */
package eu.pelravex.base.mobilebanking.ui.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ContextMenuImageView extends AppCompatImageView {
    /**
     * context must be an Activity, or the click throws ClassCastException; openContextMenu only
     * shows a menu if the activity registered this view for one.
     */
    public void setOnOpenContextMenuListener(final Context context) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).openContextMenu(v);
            }
        });
    }

    public ContextMenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContextMenuImageView(Context context) {
        super(context);
    }
}
