/*
 * Exposes three views of frag_promotion_balance_list as typed fields, and creates instances by
 * inflating that layout or by binding to an existing view of it. Each variant without a component
 * argument reads DataBindingUtil's default component and forwards to the variant that takes one.
 * Only those variants call ViewDataBinding with R.layout.frag_promotion_balance_list. The
 * protected constructor is where a subclass supplies the views.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnonix.fasteight.R;

public abstract class FragPromotionBalanceListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final MultipleStatusView msv;

  @NonNull
  public final RecyclerView xrv;

  protected FragPromotionBalanceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView, MultipleStatusView msv,
      RecyclerView xrv) {
    // super runs first to record the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.msv = msv;
    this.xrv = xrv;
  }

  @NonNull
  public static FragPromotionBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root serves only to build the new view's layout parameters; with
    // true, the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPromotionBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The helper inflates through DataBindingUtil, which builds the binding for the new root; the
    // type argument casts it to this class.
    return ViewDataBinding.<FragPromotionBalanceListBinding>inflateInternal(inflater, R.layout.frag_promotion_balance_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragPromotionBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPromotionBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must add the returned root to a container, and its XML layout_
    // attributes are not applied before that.
    return ViewDataBinding.<FragPromotionBalanceListBinding>inflateInternal(inflater, R.layout.frag_promotion_balance_list, null, false, component);
  }

  public static FragPromotionBalanceListBinding bind(@NonNull View view) {
    // Lets a view already inflated from frag_promotion_balance_list, for example by a fragment,
    // get its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPromotionBalanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding DataBindingUtil builds, so the cast holds only for a
    // root of this layout.
    return (FragPromotionBalanceListBinding)bind(component, view, R.layout.frag_promotion_balance_list);
  }
}
