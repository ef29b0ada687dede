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
	public static final ViewDataBinding.i sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        // These slots do not follow the base constructor's argument order; the constructor below
        // passes them as 3, 2, 1, 4.
        sViewsWithIds.put(R.id.confirm_button_container, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.ScrollView01, 3);
        sViewsWithIds.put(R.id.filter_options, 4);
	}

	public long mDirtyFlags = -1;

	@NonNull
	public final RelativeLayout rootLayout;

	public MapFilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the root RelativeLayout in 0 and the four mapped views in 1 to 4.
		this(bindingComponent, root, ViewDataBinding.b1(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private MapFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ScrollView) bindings[3]
			, (Button) bindings[2]
			, (LinearLayout) bindings[1]
			, (LinearLayout) bindings[4]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		// The root's tag is cleared only after the root has been read from slot 0.
		this.rootLayout.setTag(null);
		P1(root);
		U0();
	}

	@Override
	public void B() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	@Override
	public boolean R0() {
		synchronized(this) {
			// Any nonzero value, including the initial -1, counts as pending.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void U0() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		y1();
	}

	@Override
	public boolean e1(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public boolean l2(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

}
