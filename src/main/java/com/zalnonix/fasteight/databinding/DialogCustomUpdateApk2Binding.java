/*
 * Exposes the five TextViews of the dialog_custom_update_apk2 layout as public final fields, and
 * gives static ways to get an instance: by inflating that layout, or by attaching to a view
 * already inflated from it. Each inflate and bind variant without a component argument looks up
 * DataBindingUtil's default component. It then forwards to the matching variant that takes one, so
 * only those variants call into ViewDataBinding. A concrete subclass supplies the views through
 * the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class DialogCustomUpdateApk2Binding extends ViewDataBinding {
  /**
   * Each view field is final and is set only from the constructor arguments, so it refers to the
   * same view for the binding's whole lifetime.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  protected DialogCustomUpdateApk2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLine, TextView tvTip, TextView tvTitle,
      TextView versionchecklibVersionDialogCancel, TextView versionchecklibVersionDialogCommit) {
    // The superclass must be built before the fields are set; it keeps the root view and the local
    // field count, which the subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine = tvLine;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @NonNull
  public static DialogCustomUpdateApk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once. With false, root only
    // supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DialogCustomUpdateApk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_custom_update_apk2 through DataBindingUtil, which
    // returns the binding for that layout's root, and the type argument casts it to this class.
    return ViewDataBinding.<DialogCustomUpdateApk2Binding>inflateInternal(inflater, R.layout.dialog_custom_update_apk2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomUpdateApk2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root view's layout_ attributes from the XML are not turned into
    // layout parameters until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DialogCustomUpdateApk2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCustomUpdateApk2Binding>inflateInternal(inflater, R.layout.dialog_custom_update_apk2, null, false, component);
  }

  @NonNull
  public static DialogCustomUpdateApk2Binding bind(@NonNull View view) {
    // Use this when the view was inflated without data binding, for example by a dialog; view is
    // expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static DialogCustomUpdateApk2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil choose which binding to create for the view, and the cast
    // relies on that choice being this class.
    return (DialogCustomUpdateApk2Binding)bind(component, view, R.layout.dialog_custom_update_apk2);
  }
}
