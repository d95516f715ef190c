/*
 * Holds the views of the pop_pay layout (one button, four check boxes and four relative layouts)
 * as typed final fields. It also supplies static ways to inflate that layout or bind to an
 * existing view of it. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated versions that take one. Those pass R.layout.pop_pay to
 * ViewDataBinding, which creates the concrete subclass.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopPayBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbBalance;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final CheckBox cbysf;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlYsfpay;

  /**
   * The nine views are stored in the parameter order shown, which a subclass must match; it
   * differs from the slot order in which the subclass collects them.
   */
  protected PopPayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn,
      CheckBox cbAli, CheckBox cbBalance, CheckBox cbWechat, CheckBox cbysf,
      RelativeLayout rlAlipay, RelativeLayout rlBalance, RelativeLayout rlWechat,
      RelativeLayout rlYsfpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cbAli = cbAli;
    this.cbBalance = cbBalance;
    this.cbWechat = cbWechat;
    this.cbysf = cbysf;
    this.rlAlipay = rlAlipay;
    this.rlBalance = rlBalance;
    this.rlWechat = rlWechat;
    this.rlYsfpay = rlYsfpay;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the inflated root is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPayBinding>inflateInternal(inflater, R.layout.pop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<PopPayBinding>inflateInternal(inflater, R.layout.pop_pay, null, false, component);
  }

  public static PopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPayBinding)bind(component, view, R.layout.pop_pay);
  }
}
