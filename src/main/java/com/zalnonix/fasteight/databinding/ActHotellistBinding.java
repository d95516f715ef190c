/*
 * Abstract data-binding class for the act_hotellist layout, holding typed references to its nine
 * id-bearing views. These are an EditText for the hotel name, search, distancecreen, starscreen
 * and pricescreen TextViews, a plain View named line, a SmartRefreshLayout, a MultipleStatusView
 * and a RecyclerView. Static inflate methods create the layout and bind wraps one already created.
 * The overloads that omit the component obtain DataBindingUtil's default and delegate to
 * deprecated ones, which call ViewDataBinding with the act_hotellist layout id and cast the
 * result.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActHotellistBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final TextView distancecreen;

  @NonNull
  public final EditText edHotelname;

  @NonNull
  public final View line;

  @NonNull
  public final MultipleStatusView msv;

  @NonNull
  public final TextView pricescreen;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView starscreen;

  @NonNull
  public final RecyclerView xrv;

  /**
   * Protected, so instances come from subclasses; the view parameters are in alphabetical order of
   * field name, not the order of their slots in the implementation's bindings array.
   */
  protected ActHotellistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, TextView distancecreen, EditText edHotelname, View line,
      MultipleStatusView msv, TextView pricescreen, TextView search, TextView starscreen,
      RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.distancecreen = distancecreen;
    this.edHotelname = edHotelname;
    this.line = line;
    this.msv = msv;
    this.pricescreen = pricescreen;
    this.search = search;
    this.starscreen = starscreen;
    this.xrv = xrv;
  }

  @NonNull
  public static ActHotellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHotellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActHotellistBinding>inflateInternal(inflater, R.layout.act_hotellist, root, attachToRoot, component);
  }

  @NonNull
  public static ActHotellistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent container, the layout's root gets no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHotellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActHotellistBinding>inflateInternal(inflater, R.layout.act_hotellist, null, false, component);
  }

  @NonNull
  public static ActHotellistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActHotellistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what the library uses to choose the binding for the view; the
    // cast narrows its generic result.
    return (ActHotellistBinding)bind(component, view, R.layout.act_hotellist);
  }
}
