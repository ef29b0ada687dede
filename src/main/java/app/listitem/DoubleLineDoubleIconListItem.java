/*
 * List row with two text lines and two tappable icons. Setters only record values. updateViews
 * copies them onto itemView: it sets both lines, passes each icon selector through
 * ResourceUtils.getResourceIdFromAttr to get a background resource, and binds the left and right
 * click listeners to the icon views. matchesFilter searches both lines without regard to case.
 */
package app.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util3.ResourceUtils;
import eu.pelravex.mobilebanking.R;

public class DoubleLineDoubleIconListItem extends BaseListItem {

    /**
     * Shared by all instances because it is static and not final.
     */
    public static int layoutId = R.layout.pelravex_double_line_text_double_icon_list_item;

    public String firstLine;
    public String secondLine;
    /**
     * Passed to ResourceUtils.getResourceIdFromAttr together with the context, not used as a
     * drawable id directly.
     */
    public int leftIconSelector;
    public int rightIconSelector;
    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;

    public DoubleLineDoubleIconListItem(Context aContext, Object aValue) {

        super(aContext, aValue);
    }

    @Override
    public int resolveLayoutResource() {

        return layoutId;
    }

    @Override
    public void updateViews() {

        applyFirstLine(firstLine);
        applySecondLine(secondLine);
        // A null listener passed to setOnClickListener clears any earlier listener on that icon,
        // so a reused view keeps no old handler.
        bindLeftClick(leftClickListener);
        applyLeftIcon(leftIconSelector);
        applyRightIcon(rightIconSelector);
        bindRightClick(rightClickListener);

    }

    /**
     * Lower-cases with the default locale and needs a non-null constraint and both lines non-null;
     * e.g. constraint "Pay" becomes "pay" and matches a second line "Standing payment".
     */
    @Override
    public boolean matchesFilter(String aConstraint) {

        final String constraintLC = aConstraint.toLowerCase();
        final String firstLineLC = firstLine.toLowerCase();
        final String secondLineLC = secondLine.toLowerCase();
        return firstLineLC.contains(constraintLC) || secondLineLC.contains(constraintLC);
    }

    public void setFirstLine(String aText) {

        firstLine = aText;
    }

    public final void applyFirstLine(String aFirstLine) {

        TextView textView = (TextView) itemView.findViewById(R.id.pelravex_double_line_text_double_icon_list_item_first_line);
        textView.setText(aFirstLine);
    }

    public void setSecondLine(String aText) {

        secondLine = aText;
    }

    public final void applySecondLine(String aSecondLine) {

        TextView textView = (TextView) itemView.findViewById(R.id.pelravex_double_line_text_double_icon_list_item_second_line);
        textView.setText(aSecondLine);
    }

    public void setLeftIconSelector(final int aSelector) {

        leftIconSelector = aSelector;
    }

    /**
     * The resolved id becomes the view's background, not its image source.
     */
    public final void applyLeftIcon(int aLeftBtnSelector) {

        ImageView imgBTN = (ImageView) itemView.findViewById(R.id.pelravex_double_line_text_double_icon_list_item_image_left);
        imgBTN.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(context, aLeftBtnSelector));
    }

    public void setLeftClickListener(View.OnClickListener aListener) {

        leftClickListener = aListener;
    }

    public final void bindLeftClick(View.OnClickListener aListener) {

        ImageView imgBTN = (ImageView) itemView.findViewById(R.id.pelravex_double_line_text_double_icon_list_item_image_left);
        imgBTN.setOnClickListener(aListener);
    }

    public void setRightIconSelector(final int aSelector) {

        rightIconSelector = aSelector;
    }

    public final void applyRightIcon(int aRightBtnSelector) {

        ImageView imgBTN = (ImageView) itemView.findViewById(R.id.pelravex_double_line_text_double_icon_list_item_image_right);
        imgBTN.setBackgroundResource(ResourceUtils.getResourceIdFromAttr(context, aRightBtnSelector));
    }

    public void setRightClickListener(View.OnClickListener aListener) {

        rightClickListener = aListener;
    }

    /**
     * Same view as applyRightIcon, so the icon and its tap target are one ImageView.
     */
    public final void bindRightClick(View.OnClickListener aListener) {

        ImageView imgBTN = (ImageView) itemView.findViewById(R.id.pelravex_double_line_text_double_icon_list_item_image_right);
        imgBTN.setOnClickListener(aListener);

    }

}
