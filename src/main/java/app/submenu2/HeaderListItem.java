/*
 * List row that shows one text string in the header_list_item layout. It passes every filter, so
 * headers stay in the list while other rows are filtered out.
 */
package app.submenu2;

import app.listitem.BaseListItem;
import app.ui.TextViews;

import android.content.Context;
import android.widget.TextView;

import eu.pelravex.mobilebanking.invest.R;

public class HeaderListItem extends BaseListItem {
    public String text;

    public HeaderListItem(Context context, String text) {
        super(context, text);
        this.text = text;
    }

    @Override
    public Object createTag() {
        return new HeaderViewHolder();
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.header_list_item;
    }

    @Override
    public void bindHolder(Object aHolder) {
        HeaderViewHolder holder = (HeaderViewHolder) aHolder;
        TextViews.setText(holder.textView, this.text);
    }

    @Override
    public boolean matchesFilter(String aFilter) {
        // Returns true for any filter string, including null or empty.
        return true;
    }

    public class HeaderViewHolder {
        public TextView textView;

        {
            // This instance initializer runs when createTag builds the holder. It reads the
            // enclosing item's itemView at that time.
            this.textView = (TextView) itemView.findViewById(R.id.header_item_text);
        }
    }
}
