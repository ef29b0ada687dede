/*
 * Section header row for the map details list whose text is a string resource resolved when the
 * row is bound; it also implements app.listitems.HeaderItem, which shares its simple name, so that
 * interface is written fully qualified.
 */
package app.map.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.listitem.AbstractListItem;
import eu.pelravex.mobilebanking.invest.R;

public class HeaderItem extends AbstractListItem<HeaderItem.HeaderViewHolder> implements app.listitems.HeaderItem {

    public int labelRes;

    public HeaderItem(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.map_details_header;
    }

    @Override
    public HeaderViewHolder createViewHolder(View inflatedView) {
        return new HeaderViewHolder(inflatedView);
    }

    @Override
    public void bindViewHolder(HeaderViewHolder mapDetailHeaderViewHolder, int position) {
        // setText(int) resolves the resource id, so an id that is not a string fails here, at bind
        // time, with Resources.NotFoundException.
        mapDetailHeaderViewHolder.labelView.setText(labelRes);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.map_header_label);
        }
    }
}
