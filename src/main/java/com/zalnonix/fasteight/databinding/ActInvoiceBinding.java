/*
 * Abstract data-binding class for the act_invoice layout, exposing thirteen views as final fields.
 * These are eight EditTexts named et1 to et3 and et5 to et9, a TextView et4, a RadioGroup rg with
 * a RadioButton rb1, a TextView sure and a RecyclerView xrv. Static inflate methods build the
 * layout and bind wraps an existing view. Overloads without a component argument use
 * DataBindingUtil's default component and pass through to deprecated overloads that call
 * ViewDataBinding with the act_invoice layout id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final TextView et4;

  @NonNull
  public final EditText et5;

  @NonNull
  public final EditText et6;

  @NonNull
  public final EditText et7;

  @NonNull
  public final EditText et8;

  @NonNull
  public final EditText et9;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView sure;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Protected, so instances come only from subclasses; et4 is typed as TextView here, so code
   * using it cannot rely on EditText methods.
   */
  protected ActInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et1, EditText et2, EditText et3, TextView et4, EditText et5, EditText et6,
      EditText et7, EditText et8, EditText et9, RadioButton rb1, RadioGroup rg, TextView sure,
      RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.et5 = et5;
    this.et6 = et6;
    this.et7 = et7;
    this.et8 = et8;
    this.et9 = et9;
    this.rb1 = rb1;
    this.rg = rg;
    this.sure = sure;
    this.xrv = xrv;
  }

  @NonNull
  public static ActInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.act_invoice and builds the binding for it;
    // attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActInvoiceBinding>inflateInternal(inflater, R.layout.act_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActInvoiceBinding>inflateInternal(inflater, R.layout.act_invoice, null, false, component);
  }

  @NonNull
  public static ActInvoiceBinding bind(@NonNull View view) {
    // The default component is fetched on each call and passed to the deprecated overload, which
    // does the actual binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The narrowing cast turns the library's generic binding for the act_invoice layout id into
    // this type.
    return (ActInvoiceBinding)bind(component, view, R.layout.act_invoice);
  }
}
