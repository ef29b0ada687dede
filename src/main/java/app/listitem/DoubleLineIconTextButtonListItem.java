/*
 * Deprecated row with a title, an optional description, an optional icon and a text button.
 * Setters only store values. updateViews writes the title and description, then shows or hides the
 * icon by its -1 marker. It then sets the button's background, click listener, text and
 * visibility.
 */
package app.listitem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

@Deprecated
public class DoubleLineIconTextButtonListItem extends BaseListItem {

    public static final int layoutId = R.layout.pelravex_double_line_icon_text_icon_list_item;

    public String firstLine;
    public String secondLine;
    /**
     * -1 means no icon: applyIcon hides the image view instead of loading a resource.
     */
    public int iconResId = -1;
    /**
     * Stays 0 unless set; setBackgroundResource(0) removes the button background.
     */
    public int buttonSelector;
    public View.OnClickListener buttonClickListener;
    public String buttonText;
    /**
     * Starts true, so the button shows unless setButtonVisible(false) is called.
     */
    public boolean buttonVisible = true;

    public DoubleLineIconTextButtonListItem(Context aContext, Object value) {

        super(aContext, value);
    }

    @Override
    public int resolveLayoutResource() {

        return layoutId;
    }

    @Override
    public void updateViews() {

        applyFirstLine(firstLine);
        applyDescription(secondLine);
        applyIcon(iconResId);
        // Background, listener, text and visibility all target the same button view; visibility
        // comes last, so a hidden button still gets its text and listener.
        applyButtonBackground(buttonSelector);
        bindButtonClick(buttonClickListener);
        applyButtonText(buttonText);
        applyButtonVisible(buttonVisible);

    }

    public void setFirstLine(String aText) {

        firstLine = aText;
    }

    private void applyFirstLine(String aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_button_list_item_text);
        textView.setText(aText);
    }

    public void setSecondLine(String aText) {

        secondLine = aText;
    }

    public final void applyDescription(CharSequence aText) {

        TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_button_list_item_desc);

        // Null hides the description and clears its text, so a reused view shows nothing old; an
        // empty string keeps the view visible but blank.
        if (aText == null) {
            textView.setVisibility(View.GONE);
            textView.setText(null);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(aText);
        }

    }

    public void setIconResId(int aResId) {

        iconResId = aResId;
    }

    public final void applyIcon(int aResId) {

        final ImageView imgBTN = (ImageView) itemView.findViewById(R.id.double_line_icon_text_button_list_item_img);

        // Example: iconResId 0 is not -1, so the view is made visible and given resource 0; only
        // -1 hides it.
        if (aResId != -1) {
            imgBTN.setVisibility(View.VISIBLE);
            imgBTN.setImageResource(aResId);
        } else {
            imgBTN.setVisibility(View.GONE);
        }
    }

    public void setButtonClickListener(View.OnClickListener aListener) {

        buttonClickListener = aListener;
    }

    /**
     * Private and only called from updateViews, so setButtonClickListener alone does not change
     * the view.
     */
    private void bindButtonClick(View.OnClickListener aListener) {

        final TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_button_list_item_button);
        textView.setOnClickListener(aListener);
    }

    public void setButtonText(String aText) {

        buttonText = aText;
    }

    public final void applyButtonText(String aText) {

        final TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_button_list_item_button);
        textView.setText(aText);
    }

    public void setButtonSelector(final int aBtnSelector) {

        buttonSelector = aBtnSelector;
    }

    public final void applyButtonBackground(int aBtnSelector) {

        final TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_button_list_item_button);
        textView.setBackgroundResource(aBtnSelector);
    }

    public void setButtonVisible(boolean visible) {

        buttonVisible = visible;
    }

    public final void applyButtonVisible(boolean aVisible) {

        final TextView textView = (TextView) itemView.findViewById(R.id.double_line_icon_text_button_list_item_button);

        // Uses GONE rather than INVISIBLE, so a hidden button also gives up its space.
        if (aVisible) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean matchesFilter(String aConstraint) {

        // Case-insensitive using the default locale. firstLine and the constraint must be
        // non-null here; a null secondLine matches nothing.
        final String constraintLC = aConstraint.toLowerCase();
        final String firstLineLC = firstLine.toLowerCase();
        final String secondLineLC = secondLine != null ? secondLine.toLowerCase() : "";

        return firstLineLC.contains(constraintLC) || secondLineLC.contains(constraintLC);
    }

}
