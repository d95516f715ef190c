/*
 * Declares the binding type for the item_hoteldetail layout and exposes an image, a roomname text
 * and a price text as public final fields. Static inflate overloads create new views from that
 * layout, and bind overloads attach a binding to a view already inflated from it. Forms without a
 * component argument supply DataBindingUtil's default component and call the deprecated forms that
 * take one. All of them end in inflateInternal or ViewDataBinding.bind with
 * R.layout.item_hoteldetail.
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

public abstract class ItemHoteldetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView roomname;

  @NonNull
  public final TextView tvPrice;

  /**
   * Stores the views the subclass found; the order here is img, roomname, tvPrice.
   */
  protected ItemHoteldetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView roomname, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.roomname = roomname;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemHoteldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoteldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates views from item_hoteldetail; root is only a parent to attach to when attachToRoot is
    // true.
    return ViewDataBinding.<ItemHoteldetailBinding>inflateInternal(inflater, R.layout.item_hoteldetail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHoteldetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoteldetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied.
    return ViewDataBinding.<ItemHoteldetailBinding>inflateInternal(inflater, R.layout.item_hoteldetail, null, false, component);
  }

  @NonNull
  public static ItemHoteldetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoteldetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here ties the wrapped view to item_hoteldetail; the cast expects that
    // binding type back.
    return (ItemHoteldetailBinding)bind(component, view, R.layout.item_hoteldetail);
  }
}
