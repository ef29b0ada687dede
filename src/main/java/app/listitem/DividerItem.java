/*
 * List row that shows a centered divider text. The text is stored by setText and written to the
 * row's TextView when updateViews runs.
 */
package app.listitem;

import android.content.Context;
import android.widget.TextView;

import eu.pelravex.mobilebanking.R;

public class DividerItem extends BaseListItem {

    /**
     * The layout inflated from this id must contain the TextView that setDividerText looks up.
     */
    public static final int LAYOUT_ID = R.layout.pelravex_divider_centered_list_item;
    public String text;

    /**
     * value goes to the base item; the text shown comes only from setText.
     */
    public DividerItem(Context context, Object value) {
        super(context, value);
    }

    @Override
    public int resolveLayoutResource() {
        return LAYOUT_ID;
    }

    @Override
    public void updateViews() {
        // Text set through setText reaches the view only here.
        setDividerText(text);
    }

    /**
     * Always true, so the divider stays in any filtered result.
     */
    @Override
    public boolean matchesFilter(String filter) {
        return true;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Needs itemView inflated from LAYOUT_ID. It writes to the view without updating the text
     * field, so a later updateViews shows the stored text again.
     */
    public final void setDividerText(String dividerText) {
        TextView dividerView = (TextView) itemView.findViewById(
                R.id.sh_pelravex_divider_centered_list_item_text);
        dividerView.setText(dividerText);
    }

}
