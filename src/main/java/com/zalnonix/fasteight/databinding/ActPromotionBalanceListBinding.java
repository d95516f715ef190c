/*
 * Holds typed references to four views of R.layout.act_promotion_balance_list: an EditText, a
 * MultipleStatusView, a SmartRefreshLayout and a RecyclerView. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach the library's bind with this layout id.
 * The concrete subclass then sets each final field once through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers work with this abstract type; ActPromotionBalanceListBindingImpl supplies the views.
 */
public abstract class ActPromotionBalanceListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final EditText et;

  @NonNull
  public final MultipleStatusView msv;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Parameter order is alphabetical by field name (contentView, et, msv, xrv), and a subclass must
   * follow it.
   */
  protected ActPromotionBalanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView, EditText et, MultipleStatusView msv,
      RecyclerView xrv) {
    // Passes the component, root and observable-field count up to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.et = et;
    this.msv = msv;
    this.xrv = xrv;
  }

  @NonNull
  public static ActPromotionBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout parameters to the new tree.
    return ViewDataBinding.<ActPromotionBalanceListBinding>inflateInternal(inflater, R.layout.act_promotion_balance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() wherever it needs it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and no attachment.
    return ViewDataBinding.<ActPromotionBalanceListBinding>inflateInternal(inflater, R.layout.act_promotion_balance_list, null, false, component);
  }

  public static ActPromotionBalanceListBinding bind(@NonNull View view) {
    // Wraps an existing act_promotion_balance_list tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionBalanceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id drives the library's choice of class, so the cast holds.
    return (ActPromotionBalanceListBinding)bind(component, view, R.layout.act_promotion_balance_list);
  }
}
