/*
 * Gives typed, final access to nine views of the act_promotion_line_incom layout: a
 * SmartRefreshLayout, a MultipleStatusView, five TextViews and two RecyclerViews. Instances come
 * from the static inflate and bind factories. Every overload without a component argument
 * substitutes DataBindingUtil.getDefaultComponent() and delegates to the overload that hands the
 * layout id to ViewDataBinding. The protected constructor sets each field once, from views a
 * subclass has already located.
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
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActPromotionLineIncomBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final MultipleStatusView msv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeUnit;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderUnit;

  @NonNull
  public final RecyclerView xrv;

  @NonNull
  public final RecyclerView xrvDate;

  /**
   * Stored unchanged in field-name order. Since xrv and xrvDate are both RecyclerView and the five
   * TextViews share a type, a swapped argument compiles yet lands in the wrong field.
   */
  protected ActPromotionLineIncomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, MultipleStatusView msv, TextView tvDate, TextView tvIncome,
      TextView tvIncomeUnit, TextView tvOrder, TextView tvOrderUnit, RecyclerView xrv,
      RecyclerView xrvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.msv = msv;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvIncomeUnit = tvIncomeUnit;
    this.tvOrder = tvOrder;
    this.tvOrderUnit = tvOrderUnit;
    this.xrv = xrv;
    this.xrvDate = xrvDate;
  }

  @NonNull
  public static ActPromotionLineIncomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back detached, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionLineIncomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPromotionLineIncomBinding>inflateInternal(inflater, R.layout.act_promotion_line_incom, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionLineIncomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionLineIncomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ActPromotionLineIncomBinding>inflateInternal(inflater, R.layout.act_promotion_line_incom, null, false, component);
  }

  public static ActPromotionLineIncomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionLineIncomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an act_promotion_line_incom layout.
    return (ActPromotionLineIncomBinding)bind(component, view, R.layout.act_promotion_line_incom);
  }
}
