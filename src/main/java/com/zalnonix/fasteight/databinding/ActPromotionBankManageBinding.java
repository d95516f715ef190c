/*
 * Gives typed, final access to eight views of the act_promotion_bank_manage layout: a
 * SmartRefreshLayout, a MultipleStatusView, a RecyclerView, two TextViews, two LinearLayouts and a
 * RelativeLayout. Instances come only from the static inflate and bind factories. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * twin, which hands that one layout id to ViewDataBinding. A subclass passes the found views
 * through the protected constructor, and the fields never change after that.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so it only fixes the field set and the factory entry points; finding the views and
 * running the rebind cycle are left to a subclass.
 */
public abstract class ActPromotionBankManageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvPsw;

  /**
   * Views are stored as given, in field-name order. The two TextViews share a type, as do the two
   * LinearLayouts, so a caller that swaps them still compiles but fills the wrong field.
   */
  protected ActPromotionBankManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, TextView count, LinearLayout llAdd, LinearLayout llBottom,
      RelativeLayout llTab, RecyclerView rv, MultipleStatusView statusView, TextView tvPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.count = count;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.llTab = llTab;
    this.rv = rv;
    this.statusView = statusView;
    this.tvPsw = tvPsw;
  }

  @NonNull
  public static ActPromotionBankManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back detached, and root is used only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionBankManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPromotionBankManageBinding>inflateInternal(inflater, R.layout.act_promotion_bank_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionBankManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionBankManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without any parent's layout
    // parameters.
    return ViewDataBinding.<ActPromotionBankManageBinding>inflateInternal(inflater, R.layout.act_promotion_bank_manage, null, false, component);
  }

  public static ActPromotionBankManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionBankManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an act_promotion_bank_manage layout.
    return (ActPromotionBankManageBinding)bind(component, view, R.layout.act_promotion_bank_manage);
  }
}
