/*
 * Declares the binding type for the item_hotel layout and exposes seven of its views as public
 * final fields: destMore, an image, a nested RecyclerView, a star RatingBar, and address, price
 * and title texts. Static inflate overloads create views from R.layout.item_hotel, and bind
 * overloads wrap a view already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated forms. Every path therefore
 * reaches inflateInternal or ViewDataBinding.bind with that one layout id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ItemHotelBinding extends ViewDataBinding {
  @NonNull
  public final TextView destMore;

  @NonNull
  public final ImageView img;

  /**
   * The nested list view; its adapter and contents are not set by this binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RatingBar star;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this parameter order, which differs from the order of
   * their slots in the view map.
   */
  protected ItemHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView destMore, ImageView img, RecyclerView rv, RatingBar star, TextView tvAddress,
      TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destMore = destMore;
    this.img = img;
    this.rv = rv;
    this.star = star;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers who pass no component get DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<ItemHotelBinding>inflateInternal(inflater, R.layout.item_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemHotelBinding>inflateInternal(inflater, R.layout.item_hotel, null, false, component);
  }

  @NonNull
  public static ItemHotelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from item_hotel; the fields are only meaningful for that
    // layout.
    return (ItemHotelBinding)bind(component, view, R.layout.item_hotel);
  }
}
