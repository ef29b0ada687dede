/*
 * A list row showing the PDF confirmation button; taps on it are handled by the list rather than
 * by the button.
 */
package app.details;

import app.listitem.BaseListItem;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import eu.pelravex.mobilebanking.invest.R;

public class PdfConfirmationItem extends BaseListItem {
    public PdfConfirmationItem(Context context, Object value) {
        super(context, value);
    }

    public PdfConfirmationItem(Context context, Object value, boolean isSelectionEnabled) {
        super(context, value, isSelectionEnabled);
    }

    @Override
    public Object createTag() {
        return new ViewHolder();
    }

    @Override
    public boolean matchesFilter(String filter) {
        // Keeps the row visible under any search filter.
        return true;
    }

    @Override
    public int resolveLayoutResource() {
        return R.layout.pdf_confirmation_item;
    }

    @Override
    public void bindHolder(Object tag) {
        PdfConfirmationItem.ViewHolder viewHolder = (PdfConfirmationItem.ViewHolder) tag;
        // Leaves taps to the list's item click, where GenericDetailsFragment starts the
        // confirmation query.
        viewHolder.button.setClickable(false);
        viewHolder.button.setFocusable(false);
    }

    public static View getView(PdfConfirmationItem item){
        return item.itemView;
    }

    public class ViewHolder {
        /**
         * The button is looked up when the holder is made, so itemView must already exist when
         * createTag runs.
         */
        public Button button = (Button) itemView.findViewById(R.id.pdf_confirmation_button);
    }
}
