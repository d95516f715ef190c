/*
 * Exposes the pop_create_order_change_contact layout's two edit fields, name and phone, and a text
 * view sure. Static factories inflate that layout or bind a view already built from it. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones. Those pass R.layout.pop_create_order_change_contact to ViewDataBinding, which creates the
 * subclass that sets these fields.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopCreateOrderChangeContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView sure;

  /**
   * name and phone are both EditTexts assigned by position, so passing them in swapped order would
   * still run but would swap the two fields.
   */
  protected PopCreateOrderChangeContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText name, EditText phone, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.phone = phone;
    this.sure = sure;
  }

  @NonNull
  public static PopCreateOrderChangeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCreateOrderChangeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCreateOrderChangeContactBinding>inflateInternal(inflater, R.layout.pop_create_order_change_contact, root, attachToRoot, component);
  }

  @NonNull
  public static PopCreateOrderChangeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCreateOrderChangeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout attributes
    // are not yet applied.
    return ViewDataBinding.<PopCreateOrderChangeContactBinding>inflateInternal(inflater, R.layout.pop_create_order_change_contact, null, false, component);
  }

  public static PopCreateOrderChangeContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCreateOrderChangeContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding looked up for this layout id on the given view.
    return (PopCreateOrderChangeContactBinding)bind(component, view, R.layout.pop_create_order_change_contact);
  }
}
