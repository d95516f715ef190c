/*
 * Declares the binding type for the item_hotelroom layout, whose one exposed view is the roomname
 * text. Static inflate overloads build new views from that layout, and bind overloads wrap an
 * existing view. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones, so every call uses R.layout.item_hotelroom.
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

import com.zalnonix.fasteight.R;

public abstract class ItemHotelroomBinding extends ViewDataBinding {
  @NonNull
  public final TextView roomname;

  /**
   * Receives the single mapped text view from the subclass and keeps it in roomname.
   */
  protected ItemHotelroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomname = roomname;
  }

  @NonNull
  public static ItemHotelroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views are added to root or only measured against its
    // layout parameters.
    return ViewDataBinding.<ItemHotelroomBinding>inflateInternal(inflater, R.layout.item_hotelroom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller places the returned root view.
    return ViewDataBinding.<ItemHotelroomBinding>inflateInternal(inflater, R.layout.item_hotelroom, null, false, component);
  }

  @NonNull
  public static ItemHotelroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from item_hotelroom.
    return (ItemHotelroomBinding)bind(component, view, R.layout.item_hotelroom);
  }
}
