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
	public static final ViewDataBinding.i sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the label and slot 2 the value, matching the base constructor's argument
        // order.
        sViewsWithIds.put(R.id.details_label, 1);
        sViewsWithIds.put(R.id.details_value, 2);
	}

	/**
	 * Starts nonzero so a fresh binding reports pending work; U0 narrows it to 1 in the
	 * constructor.
	 */
	public long mDirtyFlags = -1;

	@NonNull
	public final LinearLayout rootLayout;

	public MapDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root in 0, the label in 1 and the value in 2.
		this(bindingComponent, root, ViewDataBinding.b1(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private MapDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (TextView) bindings[2]
		);
		this.rootLayout = (LinearLayout) bindings[0];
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
