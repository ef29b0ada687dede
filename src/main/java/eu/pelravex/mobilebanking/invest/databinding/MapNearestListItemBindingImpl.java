/*
 * Concrete row binding for the nearest-objects list. The constructor maps the row layout into an
 * eight-slot array, hands slots 4, 6, 7, 1, 5, 2 and 3 to the superclass, keeps slot 0 as the root
 * RelativeLayout, then marks itself dirty. No variables or observable fields exist, so
 * executeBindings only clears mDirtyFlags and setVariable ignores its argument.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public class MapNearestListItemBindingImpl extends MapNearestListItemBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
        // Slot numbers follow the order of these entries, 1 to 7, not the order of the superclass
        // parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nearest_object_ico, 1);
        sViewsWithIds.put(R.id.nearest_object_point, 2);
        sViewsWithIds.put(R.id.nearest_object_route, 3);
        sViewsWithIds.put(R.id.nearest_description, 4);
        sViewsWithIds.put(R.id.nearest_object_name, 5);
        sViewsWithIds.put(R.id.nearest_object_address, 6);
        sViewsWithIds.put(R.id.nearest_object_dist, 7);
	}

	public long mDirtyFlags = -1;

	@NonNull
	public final RelativeLayout rootLayout;

	public MapNearestListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private MapNearestListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Trace for one argument: nearestObjectDist is the third superclass parameter and receives
		// slot 7, the view with R.id.nearest_object_dist. Each cast must match that view's type in
		// the layout, or it throws ClassCastException.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[4]
			, (TextView) bindings[6]
			, (TextView) bindings[7]
			, (ImageView) bindings[1]
			, (TextView) bindings[5]
			, (ImageView) bindings[2]
			, (ImageView) bindings[3]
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
		// Returns true for every variableId and stores nothing, so setting a variable on this row
		// has no effect on its views.
		boolean variableSet = true;
		return variableSet;
	}

}
