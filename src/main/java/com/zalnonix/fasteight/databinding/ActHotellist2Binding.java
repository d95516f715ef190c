/*
 * Abstract data-binding class for the act_hotellist2 layout that holds four views as final fields:
 * the tvname and destMore TextViews, the hotelview LinearLayout and the rv2 RecyclerView.
 * Instances come from the static inflate and bind methods. The variants without a component
 * argument supply DataBindingUtil's default component and defer to deprecated variants, which ask
 * ViewDataBinding to inflate or bind using the act_hotellist2 layout id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActHotellist2Binding extends ViewDataBinding {
  @NonNull
  public final TextView destMore;

  @NonNull
  public final LinearLayout hotelview;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tvname;

  protected ActHotellist2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView destMore, LinearLayout hotelview, RecyclerView rv2, TextView tvname) {
    // Only the parent receives the component, root and field count; the view arguments are stored
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.destMore = destMore;
    this.hotelview = hotelview;
    this.rv2 = rv2;
    this.tvname = tvname;
  }

  @NonNull
  public static ActHotellist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHotellist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout params and the returned
    // binding's root stays unattached.
    return ViewDataBinding.<ActHotellist2Binding>inflateInternal(inflater, R.layout.act_hotellist2, root, attachToRoot, component);
  }

  @NonNull
  public static ActHotellist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHotellist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActHotellist2Binding>inflateInternal(inflater, R.layout.act_hotellist2, null, false, component);
  }

  @NonNull
  public static ActHotellist2Binding bind(@NonNull View view) {
    // Wrapping an existing view reuses the already inflated hierarchy instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHotellist2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActHotellist2Binding)bind(component, view, R.layout.act_hotellist2);
  }
}
