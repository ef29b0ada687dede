/*
 * Row with two text lines and one tappable icon. Setters store values, and updateViews binds the
 * click listener, writes both lines and sets the icon background from a selector resolved through
 * ResourceUtils. matchesFilter compares both lines against the constraint without regard to case.
 */
package app.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.ResourceUtils;
import eu.pelravex.mobilebanking.R;

public class DoubleLineIconListItem extends BaseListItem {

    public static int layoutId = R.layout.pelravex_double_line_text_icon_list_item;

    public String firstLine;
    public String secondLine;
    /**
     * Handed to ResourceUtils.getResourceIdFromAttr with the context before use, so it is not
     * itself a drawable id.
     */
    public int iconSelector;
    public View.OnClickListener clickListener;

    public void setIconSelector(final int aBtnImageSelector) {

        iconSelector = aBtnImageSelector;
    }

    public void setFirstLine(String firstLine) {

        this.firstLine = firstLine;
    }

    public void setSecondLine(String secondLine) {

        this.secondLine = secondLine;
    }

    public DoubleLineIconListItem(Context aContext, Object value) {

        super(aContext, value);
    }

    @Override
    public int resolveLayoutResource() {

        return layoutId;
    }

    @Override
    public void updateViews() {

        // Binding a null listener removes any earlier one from the icon, so rows without a
        // listener carry no handler from a reused view.
        bindIconClick(clickListener);
        applyFirstLine(firstLine);
        applySecondLine(secondLine);
        applyIcon(iconSelector);

    }

    /**
     * Both lines and the constraint must be non-null, otherwise toLowerCase throws; e.g. "main"
     * matches a first line "Main Account" after lower-casing.
     */
    @Override
    public boolean matchesFilter(String aConstraint) {

        final String constraintLC = aConstraint.toLowerCase();
        final String firstLineLC = firstLine.toLowerCase();
        final String secondLineLC = secondLine.toLowerCase();
        return firstLineLC.contains(constraintLC) || secondLineLC.contains(constraintLC);
    }

    private void applyFirstLine(String aFirstLine) {

        TextView textView = (TextView) itemView.findViewById(R.id.pelravex_double_line_text_icon_list_item_first_line);
        textView.setText(aFirstLine);
    }

    private void applySecondLine(String aSecondLine) {

        TextView textView = (TextView) itemView.findViewById(R.id.pelravex_double_line_text_icon_list_item_second_line);
        textView.setText(aSecondLine);
    }

    /**
     * The resolved resource becomes the ImageView background, not its src.
     */
    public final void applyIcon(int aBtnSelector) {

        ImageView imgBTN = (ImageView) itemView.findViewById(R.id.pelravex_double_line_text_icon_list_item_image);
        imgBTN.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(context, aBtnSelector));
    }

    public void setClickListener(View.OnClickListener aListener) {

        clickListener = aListener;
    }

    public final void bindIconClick(View.OnClickListener aListener) {

        ImageView imgBTN = (ImageView) itemView.findViewById(R.id.pelravex_double_line_text_icon_list_item_image);
        imgBTN.setOnClickListener(aListener);
    }

}
