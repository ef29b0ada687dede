/*
 * Exposes the two TextViews of the summary_panel layout, title and value, as final fields, along
 * with static factories for the layout. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.summary_panel to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this abstract type.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class SummaryPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Both parameters are TextViews, so a subclass passing them in swapped order would compile but
   * fill title with the value view.
   */
  public SummaryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null root makes attachToRoot irrelevant, and the view gets no parent layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root view of an inflated summary_panel layout.
   */
  public static SummaryPanelBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryPanelBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SummaryPanelBinding)ViewDataBinding.bind(component, view, R.layout.summary_panel);
  }

  @Deprecated
  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SummaryPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.summary_panel,
        root, attachToRoot, component);
  }

  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned panel is detached and must be added by the caller.
    return (SummaryPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.summary_panel,
        null, false, component);
  }
}
