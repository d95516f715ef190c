/*
 * Holds typed references to the views of the act_custom_order_point layout and offers static
 * factories that either inflate that layout or bind to a view that already holds it. Every factory
 * ends in the data binding library's inflateInternal or bind call with this layout id, and that
 * call builds the concrete subclass. The overloads without a component argument only supply the
 * library's default binding component. The subclass fills the final view fields once through the
 * protected constructor, so callers read them straight after inflation.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.amap.CustomMap;
import com.xw.repo.XEditText;

public abstract class ActCustomOrderPointBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final XEditText edtWhere;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final View lineLine;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLeftCity;

  @NonNull
  public final CustomMap mapView;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCity;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass must pass its
   * mapped views in exactly this order, because several share a type (three LinearLayouts, three
   * TextViews, two Buttons, two Views) and a swap would still compile.
   */
  protected ActCustomOrderPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button back, XEditText edtWhere, ImageView img, View line, View lineLine,
      ConstraintLayout llBottom, LinearLayout llBottom2, LinearLayout llEmpty,
      LinearLayout llLeftCity, CustomMap mapView, TextView reset, RecyclerView rvSearch, Button sure,
      TextView title, TextView tvCity) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtWhere = edtWhere;
    this.img = img;
    this.line = line;
    this.lineLine = lineLine;
    this.llBottom = llBottom;
    this.llBottom2 = llBottom2;
    this.llEmpty = llEmpty;
    this.llLeftCity = llLeftCity;
    this.mapView = mapView;
    this.reset = reset;
    this.rvSearch = rvSearch;
    this.sure = sure;
    this.title = title;
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActCustomOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActCustomOrderPointBinding>inflateInternal(inflater, R.layout.act_custom_order_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActCustomOrderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached root with no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActCustomOrderPointBinding>inflateInternal(inflater, R.layout.act_custom_order_point, null, false, component);
  }

  @NonNull
  public static ActCustomOrderPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCustomOrderPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout and casts the result to this type.
    return (ActCustomOrderPointBinding)bind(component, view, R.layout.act_custom_order_point);
  }
}
