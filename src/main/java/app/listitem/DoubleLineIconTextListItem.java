/*
 * Deprecated row with a title, a description, an icon, a checkbox and optional colors. Setters
 * store values, and updateViews applies them in a fixed order: texts, the icon with or without a
 * click listener, title color then title color list, description color then description color
 * list, the title line limit, and last the checkbox visibility and state. Marker values keep the
 * layout's own setting: defaultColor for colors, -1 for the line limit and null for color lists.
 */
package app.listitem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

@Deprecated
public class DoubleLineIconTextListItem extends BaseListItem {

    public static int layoutId = R.layout.pelravex_double_line_icon_text_list_item;
    // Marker value meaning "no custom color set"
    public static int defaultColor = 0xfffdaea4;
    public String firstLine;
    public String secondLine;
    /**
     * Defaults to 0; only -1 makes applyIcon hide the image view.
     */
    public int iconResId;
    public View.OnClickListener iconClickListener;
    public int titleColor = defaultColor;
    public int descColor = defaultColor;
    public ColorStateList titleColorList;
    public ColorStateList descColorList;
    /**
     * -1 leaves the layout's maxLines untouched.
     */
    public int firstLineMaxLines = -1;
    /**
     * Hidden by default; the checkbox shows only after setCheckBoxVisibility(View.VISIBLE).
     */
    public int checkBoxVisibility = View.GONE;
    public boolean checked = false;

    public DoubleLineIconTextListItem(Context aContext, Object value) {

        super(aContext, value);
    }

    @Override
    public int resolveLayoutResource() {

        return layoutId;
    }

    @Override
    public void updateViews() {

        applyFirstLine(firstLine);
        applySecondLine(secondLine);
        // With a listener, the icon is set and made tappable; without one, applyIcon runs instead
        // and can hide the view for -1.
        if (iconClickListener != null) {
            applyIconWithClick(iconResId, iconClickListener);
        } else {
            applyIcon(iconResId);
        }
        // Each color-list call follows its plain-color call, so when both are set the
        // ColorStateList wins: e.g. titleColor red plus a non-null titleColorList ends with the
        // list's colors.
        applyTitleColor(titleColor);
        applyTitleColorList(titleColorList);
        applyDescColor(descColor);
        applyDescColorList(descColorList);
        applyFirstLineMaxLines(firstLineMaxLines);
        applyCheckBoxVisible(checkBoxVisibility);
        applyCheckBoxChecked(checked);

    }

    public void setFirstLine(String aText) {

        this.firstLine = aText;
    }

    private void applyFirstLine(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_list_item_text);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the title
        // instead of showing a blank line.
        if (TextUtils.isEmpty(aText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(aText);
        }
    }

    public void setSecondLine(String aText) {

        this.secondLine = aText;
    }

    public final void applySecondLine(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_list_item_desc);
        if (TextUtils.isEmpty(aText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(aText);
        }
    }

    public void setIconResId(int aResId) {

        this.iconResId = aResId;
    }

    private void applyIcon(int aResId) {

        ImageView imgBTN = (ImageView) itemView.findViewById(R.id.double_line_icon_text_list_item_img);
        imgBTN.setImageResource(aResId);
        // Only -1 hides the view; any other id leaves its visibility as it already is.
        if (aResId == -1) {
            imgBTN.setVisibility(View.GONE);
        }
    }

    public final void applyIconWithClick(int aResId, View.OnClickListener aOnIconClickListener) {

        ImageView imgBTN = (ImageView) itemView.findViewById(R.id.double_line_icon_text_list_item_img);
        imgBTN.setImageResource(aResId);
        imgBTN.setOnClickListener(aOnIconClickListener);
    }

    public void setIconClickListener(View.OnClickListener aOnIconClickListener) {

        iconClickListener = aOnIconClickListener;
    }

    /**
     * The value reaches TextView.setTextColor(int) unchanged, so it must be an ARGB color; passing
     * defaultColor means no color is applied.
     */
    public void setTitleColor(int aResId) {

        this.titleColor = aResId;
    }

    public void setTitleColorList(ColorStateList aColorStateList) {

        this.titleColorList = aColorStateList;
    }

    public final void applyTitleColor(int aColor) {

        // Skipped when equal to the defaultColor marker, leaving the layout's text color as it is.
        if (aColor != defaultColor) {
            TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_list_item_text);
            textView.setTextColor(aColor);
        }
    }

    public final void applyTitleColorList(ColorStateList aColorStateList) {

        if (aColorStateList != null) {
            TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_list_item_text);
            textView.setTextColor(aColorStateList);
        }
    }

    public void setDescColor(int aResId) {

        this.descColor = aResId;
    }

    public void setDescColorList(ColorStateList aColorStateList) {

        this.descColorList = aColorStateList;
    }

    public final void applyDescColor(int aColor) {

        if (aColor != defaultColor) {
            TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_list_item_desc);
            textView.setTextColor(aColor);
        }
    }

    public final void applyDescColorList(ColorStateList aColorStateList) {

        if (aColorStateList != null) {
            TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_list_item_desc);
            textView.setTextColor(aColorStateList);
        }
    }

    public final void applyFirstLineMaxLines(int aFirstLineMaxLineNumber) {

        // Example: 2 caps the title at two lines; the default -1 skips the call.
        if (aFirstLineMaxLineNumber != -1) {
            TextView firstLineMaxLine = (TextView) itemView.findViewById(R.id.double_line_icon_text_list_item_text);
            firstLineMaxLine.setMaxLines(aFirstLineMaxLineNumber);
        }
    }

    public void setFirstLineMaxLines(final int aLineNumbers) {

        this.firstLineMaxLines = aLineNumbers;
    }

    /**
     * firstLine and the constraint must be non-null; a null secondLine is compared as an empty
     * string.
     */
    @Override
    public boolean matchesFilter(String aConstraint) {

        final String constraintLC = aConstraint.toLowerCase();
        final String firstLineLC = firstLine.toLowerCase();
        final String secondLineLC = secondLine != null ? secondLine.toLowerCase() : "";
        return firstLineLC.contains(constraintLC) || secondLineLC.contains(constraintLC);
    }

    public final void applyCheckBoxVisible(int aCheckBoxVisible) {

        // Takes a View visibility constant such as View.GONE or View.VISIBLE, applied as given.
        itemView.findViewById(R.id.checkBox1).setVisibility(aCheckBoxVisible);
    }

    public void setCheckBoxVisibility(int aVisibility) {

        this.checkBoxVisibility = aVisibility;
    }

    public final void applyCheckBoxChecked(boolean aChecboxChecked) {

        CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.checkBox1);
        checkBox.setChecked(aChecboxChecked);
        // Made non-clickable so tapping it does not toggle it; the checked state changes only
        // through setChecked and a later updateViews.
        checkBox.setClickable(false);
    }

    public void setChecked(boolean aChecked) {

        this.checked = aChecked;
    }
}
