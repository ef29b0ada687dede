/*
 * Declares the binding for the map object details screen, exposing a content RelativeLayout, an
 * empty-list TextView and a RecyclerView. Its static factories inflate map_object_details_fragment
 * or bind a view already inflated from it. The non-deprecated inflate overloads and bind supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import eu.pelravex.mobilebanking.invest.R;

public abstract class MapObjectDetailsFragmentBinding extends ViewDataBinding {

	@NonNull
    public final RelativeLayout contentView;
	@NonNull
    public final TextView emptyList;
	@NonNull
    public final RecyclerView listView;

	/**
	 * Stores the three views passed in by a subclass. _localFieldCount goes straight to
	 * ViewDataBinding, which uses it to size the set of observable fields the binding can track.
	 */
	public MapObjectDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
			, RelativeLayout contentView
			, TextView emptyList
			, RecyclerView listView
				) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentView = contentView;
		this.emptyList = emptyList;
		this.listView = listView;
	}

    @NonNull
    public static MapObjectDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the container as root with attachToRoot false gives the screen's root view that
        // container's layout parameters without adding it to the container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MapObjectDetailsFragmentBinding bind(@NonNull View view) {
        // Binds an existing view with the component from DataBindingUtil.getDefaultComponent() instead of inflating one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapObjectDetailsFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (MapObjectDetailsFragmentBinding)ViewDataBinding.bind(component, view, R.layout.map_object_details_fragment);
    }
    @NonNull
    public static MapObjectDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MapObjectDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MapObjectDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_object_details_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MapObjectDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root before the binding is
        // returned.
        return (MapObjectDetailsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_object_details_fragment, root, attachToRoot, component);
    }
}
