/*
 * Declares the binding for the map filter screen, exposing the scroll view, the confirm button
 * with its container and the filter options layout. Its static factories inflate
 * map_filter_fragment or bind an existing view of it. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call
 * ViewDataBinding.inflateInternal. bind does the same through bindWithComponent and
 * ViewDataBinding.bind. The four views arrive only through the constructor.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class MapFilterFragmentBinding extends ViewDataBinding {

	@NonNull
    public final ScrollView filterScrollView;
	@NonNull
    public final Button confirmButton;
	@NonNull
    public final LinearLayout confirmButtonContainer;
	@NonNull
    public final LinearLayout filterOptions;

	/**
	 * confirmButtonContainer and filterOptions are both LinearLayout, so swapping those two
	 * arguments in a subclass still compiles and silently swaps the fields.
	 */
	public MapFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
			, ScrollView filterScrollView
			, Button confirmButton
			, LinearLayout confirmButtonContainer
			, LinearLayout filterOptions
				) {
		super(_bindingComponent, _root, _localFieldCount);
		this.filterScrollView = filterScrollView;
		this.confirmButton = confirmButton;
		this.confirmButtonContainer = confirmButtonContainer;
		this.filterOptions = filterOptions;
	}

    @NonNull
    public static MapFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MapFilterFragmentBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent(); only the deprecated bindWithComponent accepts another
        // one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapFilterFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (MapFilterFragmentBinding)ViewDataBinding.bind(component, view, R.layout.map_filter_fragment);
    }
    @NonNull
    public static MapFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MapFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so LayoutInflater does not apply the layout_ attributes of the
        // layout's root view.
        return (MapFilterFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_filter_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MapFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts whatever inflateInternal returns; a binding of another type makes the cast throw
        // ClassCastException.
        return (MapFilterFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_filter_fragment, root, attachToRoot, component);
    }
}
