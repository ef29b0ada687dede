/*
 * Row with one or two text lines, an optional icon, a divider and a settable orientation, built
 * around a ViewHolder. createTag looks the views up once and also keeps the holder in the holder
 * field, where CopyDetailsMenuListener reads the second line. bindHolder then writes the stored
 * lines, divider state, click listener, icon and orientation into the views. updateViews does
 * nothing here, so values reach the screen only through bindHolder.
 */
package app.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ConfigAccess;
import app.config5.RegistryKey;
import eu.pelravex.mobilebanking.R;

public class DoubleLineListItem extends BaseListItem {

    public String firstLine;
    public String secondLine;
    public int iconResId;
    public View.OnClickListener clickListener;
    public ViewHolder holder;
    /**
     * A LinearLayout orientation constant, applied to the details layout; the two-argument
     * constructor picks LinearLayout.VERTICAL.
     */
    public int orientation;
    /**
     * Set only by hideDivider; nothing in this class clears it.
     */
    public boolean hideDividerFlag;

    public DoubleLineListItem(Context aContext, Object aValue) {
        this(aContext, aValue, LinearLayout.VERTICAL);
    }

    public DoubleLineListItem(Context context, Object aValue, int orientation) {
        super(context, aValue);
        this.orientation = orientation;
    }

    public class ViewHolder {

        public TextView firstLineView;
        public TextView secondLineView;
        public ImageView iconView;
    }

    public void setFirstLine(String firstLine) {

        this.firstLine = firstLine;
    }

    public void setSecondLine(String secondLine) {

        this.secondLine = secondLine;
    }

    public void setLines(String firstLine, String secondLine) {

        setFirstLine(firstLine);
        setSecondLine(secondLine);
    }

    @Override
    public int resolveLayoutResource() {

        return R.layout.pelravex_double_line_text_list_item;
    }

    @Override
    public void updateViews() {

    }

    @Override
    public Object createTag() {

        ViewHolder holder = new ViewHolder();
        holder.firstLineView = (TextView) itemView.findViewById(R.id.pelravex_double_line_text_list_item_first_line);
        holder.secondLineView = (TextView) itemView.findViewById(R.id.pelravex_double_line_text_list_item_second_line);
        // Kept on the item so that code holding only the item, such as CopyDetailsMenuListener,
        // can reach the views.
        this.holder = holder;
        // The returned value is not used.
        ConfigAccess.getConfigByClass(RegistryKey.class);
        // May be null when the layout has no such view; bindHolder checks for that before setting
        // the icon.
        holder.iconView = (ImageView) itemView.findViewById(R.id.pelravex_secret_imageview);
        return holder;
    }

    @Override
    public void bindHolder(Object holder) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // A new DynamicListViews is created on each bind and used only for this call.
        DynamicListViews views = new DynamicListViews(context);
        views.setTextOrHideView(viewHolder.firstLineView, firstLine);
        views.setTextOrHideView(viewHolder.secondLineView, secondLine);
        // The divider and the click listener are looked up on itemView, not on the holder, so
        // itemView must be the view the holder was built from.
        updateDivider();
        setDetailsClickListener(clickListener);
        if (viewHolder.iconView != null) {
            // iconResId is handed to setIconFromAttrRes unchanged; the default 0 is passed when
            // setIconResId was never called.
            views.setIconFromAttrRes(viewHolder.iconView, iconResId);
        }
        ((LinearLayout) itemView.findViewById(R.id.details_linearlayout)).setOrientation(orientation);

    }

    @Override
    public boolean matchesFilter(String constraint) {

        return matchesAny(firstLine, secondLine);
    }

    public void setClickListener(View.OnClickListener aOnClickListener) {

        clickListener = aOnClickListener;
    }

    public String getFirstLine() {

        return firstLine;
    }

    public void setIconResId(int aResId) {

        iconResId = aResId;

    }

    /**
     * A null listener is ignored, so any listener set earlier stays in place. The same listener
     * goes on both the details area and the image view, when the layout has one.
     */
    public final void setDetailsClickListener(View.OnClickListener aOnClickListener) {

        final LinearLayout details = (LinearLayout) itemView.findViewById(R.id.details_linearlayout);
        if (aOnClickListener != null) {
            details.setOnClickListener(aOnClickListener);
            final View imageView = itemView.findViewById(R.id.pelravex_secret_imageview);
            if (imageView != null) {
                imageView.setOnClickListener(aOnClickListener);
            }
        }

    }

    public void hideDivider() {
        hideDividerFlag = true;
    }

    public final void updateDivider() {
        final View dividerView = itemView.findViewById(R.id.listitem_divider);
        // Layouts without a divider view are tolerated; the flag is then ignored.
        if (dividerView != null) {
            if (hideDividerFlag) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

}
