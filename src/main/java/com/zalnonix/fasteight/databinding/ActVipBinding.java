/*
 * Exposes twelve views of the act_vip layout as typed final fields: seven TextViews, an ImageView,
 * a CheckBox, two RecyclerViews and a HorizontalScrollBar from the app's widget package. Static
 * factories return a binding for the layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.act_vip. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.HorizontalScrollBar;

public abstract class ActVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView buy;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView record;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMenus;

  /**
   * Here sb is a HorizontalScrollBar, unlike the SwitchButton field of the same name in the
   * share-journey binding.
   */
  @NonNull
  public final HorizontalScrollBar sb;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView vipStatus;

  /**
   * Parameters run in name order, and seven of them are TextView, so the compiler cannot catch two
   * of those passed in swapped positions.
   */
  protected ActVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buy,
      CheckBox checkbox, TextView name, ImageView photo, TextView price, TextView record,
      RecyclerView rv, RecyclerView rvMenus, HorizontalScrollBar sb, TextView tvAgreement,
      TextView type, TextView vipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.checkbox = checkbox;
    this.name = name;
    this.photo = photo;
    this.price = price;
    this.record = record;
    this.rv = rv;
    this.rvMenus = rvMenus;
    this.sb = sb;
    this.tvAgreement = tvAgreement;
    this.type = type;
    this.vipStatus = vipStatus;
  }

  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVipBinding>inflateInternal(inflater, R.layout.act_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<ActVipBinding>inflateInternal(inflater, R.layout.act_vip, null, false, component);
  }

  public static ActVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an act_vip layout.
    return (ActVipBinding)bind(component, view, R.layout.act_vip);
  }
}
