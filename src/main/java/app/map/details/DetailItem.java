/*
 * A label and value row for the map details list, supplying its layout, view holder and binding to
 * the AbstractListItem base; an empty value hides the value view, so the same row also serves as a
 * label-only line.
 */
package app.map.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listitem.AbstractListItem;
import eu.pelravex.mobilebanking.invest.R;

public class DetailItem extends AbstractListItem<DetailItem.DetailViewHolder> {

    public String label;
    public String value;

    public DetailItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public int getLayoutId() {
        return R.layout.map_details_item;
    }

    @Override
    public DetailViewHolder createViewHolder(View inflatedView) {
        return new DetailViewHolder(inflatedView);
    }

    @Override
    public void bindViewHolder(DetailViewHolder mapDetailItemViewHolder, int position) {
        mapDetailItemViewHolder.labelView.setText(label);
        mapDetailItemViewHolder.valueView.setText(value);

        // Both branches set visibility because holders are recycled: a holder hidden for an empty
        // value must be shown again for the next item. TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(value)) {
            mapDetailItemViewHolder.valueView.setVisibility(View.GONE);
        } else {
            mapDetailItemViewHolder.valueView.setVisibility(View.VISIBLE);
        }
    }


    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView labelView;
        public TextView valueView;

        public DetailViewHolder(View itemView) {
            super(itemView);

            labelView = (TextView) itemView.findViewById(R.id.details_label);
            valueView = (TextView) itemView.findViewById(R.id.details_value);
        }
    }
}
