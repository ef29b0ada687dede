/*
 * Exposes the ImageView of the setting_login_image_item layout as a final field, plus static
 * factories that inflate or bind that layout. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. A
 * caller therefore always receives whatever concrete binding the mapper builds for the layout,
 * reached through this abstract type.
 */
package eu.pelravex.mobilebanking.invest.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.R;

public abstract class SettingLoginImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginSettingsImage;

  /**
   * Called by a subclass that has already found the ImageView, and the reference is fixed for the
   * binding's life.
   */
  public SettingLoginImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loginSettingsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginSettingsImage = loginSettingsImage;
  }

  @NonNull
  public static SettingLoginImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honoured only when root is non-null. With a null root the view is returned
    // without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already inflated setting_login_image_item layout.
   */
  public static SettingLoginImageItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingLoginImageItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SettingLoginImageItemBinding)ViewDataBinding.bind(component, view, R.layout.setting_login_image_item);
  }

  @Deprecated
  @NonNull
  public static SettingLoginImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingLoginImageItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.setting_login_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingLoginImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingLoginImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving the caller to place the returned view.
    return (SettingLoginImageItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.setting_login_image_item, null, false, component);
  }
}
