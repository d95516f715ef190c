/*
 * Holds thirteen views of the pop_vip_pay layout as final fields, among them two RecyclerViews, a
 * CheckBox, two ConstraintLayouts, a FrameLayout, a LinearLayout and six TextViews, and supplies
 * inflate and bind factories for it. Each factory either fills in DataBindingUtil's default
 * component or takes one explicitly, then calls a ViewDataBinding helper with
 * R.layout.pop_vip_pay. The subclass that helper returns passes the found views to the protected
 * constructor, after which the fields never change.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopVipPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView payrv;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow field-name order, not layout order; with two RecyclerViews and six
   * TextViews, swapping same-typed arguments compiles but binds the wrong views.
   */
  protected PopVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buy, CheckBox checkbox, ConstraintLayout clBottom, FrameLayout flClose,
      ConstraintLayout llBottom, LinearLayout llEmpty, RecyclerView payrv, TextView price,
      RecyclerView rv, TextView tvAgreement, TextView tvPayStatus, TextView tvTitle, TextView type) {
    // The local field count goes to ViewDataBinding first, then every view field is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.checkbox = checkbox;
    this.clBottom = clBottom;
    this.flClose = flClose;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.payrv = payrv;
    this.price = price;
    this.rv = rv;
    this.tvAgreement = tvAgreement;
    this.tvPayStatus = tvPayStatus;
    this.tvTitle = tvTitle;
    this.type = type;
  }

  @NonNull
  public static PopVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only resolves the top view's layout parameters and the tree is
    // not added to it.
    return ViewDataBinding.<PopVipPayBinding>inflateInternal(inflater, R.layout.pop_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PopVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<PopVipPayBinding>inflateInternal(inflater, R.layout.pop_vip_pay, null, false, component);
  }

  @NonNull
  public static PopVipPayBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by R.layout.pop_vip_pay and casts the result, so the view should
    // come from that layout.
    return (PopVipPayBinding)bind(component, view, R.layout.pop_vip_pay);
  }
}
