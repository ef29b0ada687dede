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
	public static final ViewDataBinding.i sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
        sViewsWithIds = new SparseIntArray();
        // The label takes slot 1; slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.map_header_label, 1);
	}

	public long mDirtyFlags = -1;

	@NonNull
	public final FrameLayout rootFrameLayout;

	public MapDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots, one for the root and one for the label; this count must exceed the highest
		// mapped index.
		this(bindingComponent, root, ViewDataBinding.b1(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private MapDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
		);
		this.rootFrameLayout = (FrameLayout) bindings[0];
		this.rootFrameLayout.setTag(null);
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
			// Marks one pending change and replaces any earlier flags, including the initial -1.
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
