package app.listitems;

import app.listitem.BaseListItem;
import app.selection.SelectionConfig;

import android.content.Context;
import android.view.View;

/**
 * List row that presents one item in the layout named by getLayout. Subclasses bind the item into
 * a view in bindView, which serves both freshly inflated and recycled views.
 */
public abstract class ListItemPresenter<T> extends BaseListItem {

	public T item;

	public SelectionConfig config;

	public ListItemPresenter(Context context, T item, SelectionConfig config) {
		super(context, item);
		this.item = item;
		this.config = config;
	}

	public abstract int getLayout();

	@Override
	public abstract View bindView(View view);

	@Override
	public int resolveLayoutResource() {
		return getLayout();
	}

	/**
	 * The inflated view is bound at once, so a new row shows its item like a recycled one.
	 */
	@Override
	public View createView() {
		return bindView(super.createView());
	}

	/**
	 * Presented rows take no part in filtering and always stay visible.
	 */
	@Override
	public boolean matchesFilter(String filter) {
		return true;
	}
}
