/*
 * Exposes five views of the single_fragment_activity layout as final fields: a background
 * RelativeLayout, a DrawerLayout, two FrameLayouts and a Toolbar. The static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type, so the concrete subclass does the lookup
 * of the views.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import eu.pelravex.mobilebanking.invest.R;

public abstract class SingleFragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backgroundContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout navigationDrawerContent;

  @NonNull
  public final FrameLayout singleFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order is positional. A subclass must pass the views in exactly this order, since
   * both FrameLayouts share a type and swapping them would compile yet put the wrong container in
   * each field.
   */
  public SingleFragmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backgroundContainer, DrawerLayout drawerLayout,
      FrameLayout navigationDrawerContent, FrameLayout singleFragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.drawerLayout = drawerLayout;
    this.navigationDrawerContent = navigationDrawerContent;
    this.singleFragment = singleFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SingleFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the view has no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated single_fragment_activity layout.
   */
  public static SingleFragmentActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleFragmentActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SingleFragmentActivityBinding)ViewDataBinding.bind(component, view, R.layout.single_fragment_activity);
  }

  @Deprecated
  @NonNull
  public static SingleFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SingleFragmentActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.single_fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SingleFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller sets the result as content or
    // adds it somewhere itself.
    return (SingleFragmentActivityBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.single_fragment_activity, null, false, component);
  }
}
