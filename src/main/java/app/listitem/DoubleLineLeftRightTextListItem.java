/*
 * Deprecated row with four texts, at top left, top right, bottom left and bottom right. Setters
 * store strings, and updateViews writes each one into its TextView. matchesFilter returns true
 * when any non-null text contains the constraint, ignoring case.
 */
package app.listitem;

import android.content.Context;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

@Deprecated
public class DoubleLineLeftRightTextListItem extends BaseListItem {

    public static final int layoutId = R.layout.pelravex_double_line_left_and_right_text_list_item;

    /**
     * Any of the four may stay null; updateViews then shows an empty text and matchesFilter skips
     * that text.
     */
    public String topLeftText;
    public String topRightText;
    public String bottomLeftText;
    public String bottomRightText;

    public DoubleLineLeftRightTextListItem(Context aContext, Object value) {

        super(aContext, value);
    }

    @Override
    public int resolveLayoutResource() {

        return layoutId;
    }

    /**
     * Setters do not touch views, so changes appear only once this runs again; null fields leave
     * their TextViews empty.
     */
    @Override
    public void updateViews() {

        applyTopLeftText(topLeftText);
        applyTopRightText(topRightText);
        applyBottomLeftText(bottomLeftText);
        applyBottomRightText(bottomRightText);

    }

    public void setTopLeftText(String topLeftText) {

        this.topLeftText = topLeftText;
    }

    public final void applyTopLeftText(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.pelravex_double_line_left_and_right_text_list_item_topline_left);
        textView.setText(aText);
    }

    public void setTopRightText(String topRightText) {

        this.topRightText = topRightText;
    }

    public final void applyTopRightText(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.pelravex_double_line_left_and_right_text_list_item_topline_right);
        textView.setText(aText);
    }

    public void setBottomLeftText(String bottomLeftText) {

        this.bottomLeftText = bottomLeftText;
    }

    public final void applyBottomLeftText(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.pelravex_double_line_left_and_right_text_list_item_bottomline_left);
        textView.setText(aText);
    }

    public void setBottomRightText(String bottomRightText) {

        this.bottomRightText = bottomRightText;
    }

    public final void applyBottomRightText(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.pelravex_double_line_left_and_right_text_list_item_bottom_right);
        textView.setText(aText);
    }

    @Override
    public boolean matchesFilter(String aConstraint) {

        // Only the constraint must be non-null; each text is null-checked, and lower-casing uses
        // the default locale.
        final String constraintLC = aConstraint.toLowerCase();

        // Checks run top-left, top-right, bottom-left, bottom-right and stop at the first hit;
        // e.g. constraint "EUR" becomes "eur" and matches a bottomRightText "12.50 EUR".
        if (topLeftText != null && topLeftText.toLowerCase().contains(constraintLC)) {
            return true;
        }
        if (topRightText != null && topRightText.toLowerCase().contains(constraintLC)) {
            return true;
        }
        if (bottomLeftText != null && bottomLeftText.toLowerCase().contains(constraintLC)) {
            return true;
        }
        if (bottomRightText != null && bottomRightText.toLowerCase().contains(constraintLC)) {
            return true;
        }
        // Reached when all four texts are null or none of them contains the constraint.
        return false;
    }

}
