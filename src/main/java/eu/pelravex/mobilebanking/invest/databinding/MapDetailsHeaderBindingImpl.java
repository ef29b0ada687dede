/*
 * Concrete header binding. The constructor maps the layout into a two-slot array, passes slot 1 as
 * the header label and keeps slot 0 as the root FrameLayout, then marks itself dirty. A rebind
 * only clears the dirty flag, since no variables or observable fields are bound.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public class MapDetailsHeaderBindingImpl extends MapDetailsHeaderBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        // Only the label has an id entry here, because the root fills slot 0.
        sViewsWithIds.put(R.id.map_header_label, 1);
	}

	public long mDirtyFlags = -1;

	@NonNull
	public final FrameLayout rootFrameLayout;

	public MapDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Uses two slots: slot 0 for the root and slot 1 for the label.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private MapDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
		);
		this.rootFrameLayout = (FrameLayout) bindings[0];
		this.rootFrameLayout.setTag(null);
		setRootTag(root);
		// Sets mDirtyFlags to 0x1 and requests a rebind, so hasPendingBindings returns true until
		// executeBindings runs.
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
