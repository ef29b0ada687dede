/*
 * ImageView whose click can be wired to open the activity's context menu for the view itself.
 */
package eu.pelravex.android.finance.base.list.actions;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ContextMenuImageView extends ImageView {
    public ContextMenuImageView(Context context) {
        super(context);
    }

    public ContextMenuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The given context must be an Activity, because the click handler casts it; the menu opens
     * for the clicked view v.
     */
    public void setOnOpenContextMenuListener(final Context context) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).openContextMenu(v);
            }
        });
    }
}
