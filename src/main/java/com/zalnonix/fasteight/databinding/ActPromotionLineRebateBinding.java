/*
 * Gives typed, final access to eleven views of the act_promotion_line_rebate layout: two
 * ConstraintLayouts, five TextViews, three ImageViews and one RecyclerView. Instances come from
 * the static inflate and bind factories. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that passes the layout id to
 * ViewDataBinding. The fields are set once, in the protected constructor, from views a subclass
 * has already found.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActPromotionLineRebateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView cooperateStatus;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final ImageView ivEmpty1;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivEmpty3;

  @NonNull
  public final TextView lineStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startCity;

  /**
   * Arguments follow field-name order and are stored as given. The five TextViews share a type, as
   * do the three ImageViews and the two ConstraintLayouts, so swapping two of them compiles but
   * fills the wrong field, for example ivEmpty1 receiving the view meant for ivEmpty2.
   */
  protected ActPromotionLineRebateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl2, ConstraintLayout clTop,
      TextView cooperateStatus, TextView desc, TextView endCity, ImageView ivEmpty1,
      ImageView ivEmpty2, ImageView ivEmpty3, TextView lineStatus, RecyclerView rv,
      TextView startCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.clTop = clTop;
    this.cooperateStatus = cooperateStatus;
    this.desc = desc;
    this.endCity = endCity;
    this.ivEmpty1 = ivEmpty1;
    this.ivEmpty2 = ivEmpty2;
    this.ivEmpty3 = ivEmpty3;
    this.lineStatus = lineStatus;
    this.rv = rv;
    this.startCity = startCity;
  }

  @NonNull
  public static ActPromotionLineRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back detached, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionLineRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPromotionLineRebateBinding>inflateInternal(inflater, R.layout.act_promotion_line_rebate, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionLineRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionLineRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActPromotionLineRebateBinding>inflateInternal(inflater, R.layout.act_promotion_line_rebate, null, false, component);
  }

  public static ActPromotionLineRebateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionLineRebateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an act_promotion_line_rebate layout.
    return (ActPromotionLineRebateBinding)bind(component, view, R.layout.act_promotion_line_rebate);
  }
}
