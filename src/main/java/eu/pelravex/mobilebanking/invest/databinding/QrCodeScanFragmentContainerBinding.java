/*
 * Exposes the FrameLayout of the qr_code_scan_fragment_container layout as a final field and
 * offers static ways to obtain a binding for it. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the layout id, and bind takes the same route through
 * ViewDataBinding.bind. Each result is cast to this abstract type, so the concrete class the data
 * binding mapper supplies for the layout does the actual view lookup.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class QrCodeScanFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout qrContainer;

  /**
   * Only subclasses that have already located the FrameLayout call this, and the field is assigned
   * once.
   */
  public QrCodeScanFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout qrContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrContainer = qrContainer;
  }

  @NonNull
  public static QrCodeScanFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the parent is null, attachToRoot has no effect and the inflated view gets no layout
    // params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated instance of this layout, or the mapper cannot produce
   * a binding for it.
   */
  public static QrCodeScanFragmentContainerBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeScanFragmentContainerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (QrCodeScanFragmentContainerBinding)ViewDataBinding.bind(component, view, R.layout.qr_code_scan_fragment_container);
  }

  @Deprecated
  @NonNull
  public static QrCodeScanFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrCodeScanFragmentContainerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qr_code_scan_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeScanFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeScanFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller has to add it
    // to a container.
    return (QrCodeScanFragmentContainerBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.qr_code_scan_fragment_container, null, false, component);
  }
}
