/*
 * Concrete binding for the details item row. The constructor maps the layout into a three-slot
 * array, passes slots 1 and 2 as the label and value views, keeps slot 0 as the root LinearLayout
 * and marks itself dirty. executeBindings has no expressions to evaluate, so a rebind only clears
 * mDirtyFlags.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public class MapDetailsItemBindingImpl extends MapDetailsItemBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_label, 1);
        // Slot numbers follow these entries, with the label at 1 and the value at 2, which matches
        // the order of the superclass parameters.
        sViewsWithIds.put(R.id.details_value, 2);
	}

	public long mDirtyFlags = -1;

	@NonNull
	public final LinearLayout rootLayout;

	public MapDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private MapDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (TextView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Runs last, after every final field is assigned, so any rebind it triggers finds the
		// views already in place.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

}
