/*
 * List item for a section header in the receipt list. It inflates all_receipt_item_header, shows
 * its label in item_header_label, and answers the DiffItem checks by label alone. HeaderViewHolder
 * is the type GridSpacingItemDecoration checks for when it gives header rows vertical spacing.
 */
package app.receipt2;

import a.adapter.DiffItem;
import app.listitems.HeaderItem;
import app.listitem.AbstractListItem;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;

public class ReceiptHeaderItem extends AbstractListItem<ReceiptHeaderItem.HeaderViewHolder>
    implements HeaderItem, DiffItem<ReceiptHeaderItem> {
  public String label;

  public ReceiptHeaderItem(String label) {
    this.label = label;
  }

  @Override public int getLayoutId() {
    return R.layout.all_receipt_item_header;
  }

  @Override
  public boolean isSameItem(@NonNull ReceiptHeaderItem other) {
    // Both checks compare labels, so two headers with equal text are the same item with the same
    // content. A null label in the other item throws NullPointerException.
    return other.label.equals(this.label);
  }

  @Override
  public boolean hasSameContent(@NonNull ReceiptHeaderItem other) {
    return other.label.equals(this.label);
  }

  @Override public HeaderViewHolder createViewHolder(View v) {
    return new HeaderViewHolder(v);
  }

  @Override public void bindViewHolder(HeaderViewHolder viewHolder, int position) {
    viewHolder.headerLabel.setText(label);
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerLabel;

    public HeaderViewHolder(View v) {
      super(v);
      headerLabel = (TextView) v.findViewById(R.id.item_header_label);
    }
  }
}
