/*
 * Concrete filter screen binding. The constructor maps map_filter_fragment into a five-slot array
 * and hands slots 3, 2, 1 and 4 to the superclass as the scroll view, confirm button, button
 * container and options. It keeps slot 0 as the root RelativeLayout. invalidateAll sets the dirty
 * flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public class MapFilterFragmentBindingImpl extends MapFilterFragmentBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button_container, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        // The scroll view is found through R.id.ScrollView01, so filterScrollView depends on that
        // id staying in the layout.
        sViewsWithIds.put(R.id.ScrollView01, 3);
        sViewsWithIds.put(R.id.filter_options, 4);
	}

	public long mDirtyFlags = -1;

	@NonNull
	public final RelativeLayout rootLayout;

	public MapFilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Uses five slots: the root at 0 plus the four ids above at 1 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private MapFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ScrollView) bindings[3]
			, (Button) bindings[2]
			, (LinearLayout) bindings[1]
			, (LinearLayout) bindings[4]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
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
