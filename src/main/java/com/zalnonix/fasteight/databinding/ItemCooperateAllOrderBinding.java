/*
 * Wraps the item_cooperate_all_order layout and exposes nine child views as final fields: eight
 * TextViews (allPrice, count, driverName, endCity, orderNo, personNum, startCity, tvErr) and one
 * ImageView, photo. The fields are set only by the protected constructor, whose parameters are in
 * alphabetical field order. The static inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads reach the base bind with the same id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ItemCooperateAllOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView tvErr;

  /**
   * Each argument must be the matching view from the inflated layout. Passing two views in swapped
   * positions would compile whenever both are TextViews, so the caller's argument order is the
   * only safeguard.
   */
  protected ItemCooperateAllOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPrice, TextView count, TextView driverName, TextView endCity, TextView orderNo,
      TextView personNum, ImageView photo, TextView startCity, TextView tvErr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPrice = allPrice;
    this.count = count;
    this.driverName = driverName;
    this.endCity = endCity;
    this.orderNo = orderNo;
    this.personNum = personNum;
    this.photo = photo;
    this.startCity = startCity;
    this.tvErr = tvErr;
  }

  @NonNull
  public static ItemCooperateAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot follow the LayoutInflater.inflate
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCooperateAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCooperateAllOrderBinding>inflateInternal(inflater, R.layout.item_cooperate_all_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCooperateAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCooperateAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is detached and its root layout params are not
    // generated by any container.
    return ViewDataBinding.<ItemCooperateAllOrderBinding>inflateInternal(inflater, R.layout.item_cooperate_all_order, null, false, component);
  }

  @NonNull
  public static ItemCooperateAllOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCooperateAllOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_cooperate_all_order. The base bind looks up this
    // layout id, and its result is cast here.
    return (ItemCooperateAllOrderBinding)bind(component, view, R.layout.item_cooperate_all_order);
  }
}
