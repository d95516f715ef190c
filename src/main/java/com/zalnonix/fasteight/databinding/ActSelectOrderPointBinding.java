/*
 * Holds typed references to eight views of R.layout.act_select_order_point, among them the map
 * view CustomMap, a RecyclerView and the root ConstraintLayout. It also offers static factories.
 * The inflate overloads either take a parent and attach flag or take neither, and the ones without
 * a component supply the default binding component. bind wraps an already inflated tree of this
 * layout. The protected constructor stores every supplied view, including the root, in final
 * fields.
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

public abstract class ActSelectOrderPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final CustomMap mapView;

  /**
   * In the concrete subclass this field receives the root view (slot 0), so it is the same view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView status;

  @NonNull
  public final Button sure;

  /**
   * Parameters are in field-name order, so a subclass must place each mapped view in the matching
   * position.
   */
  protected ActSelectOrderPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llLocation, CustomMap mapView,
      ConstraintLayout parentLayout, RecyclerView rv, TextView search, ImageView status,
      Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llLocation = llLocation;
    this.mapView = mapView;
    this.parentLayout = parentLayout;
    this.rv = rv;
    this.search = search;
    this.status = status;
    this.sure = sure;
  }

  @NonNull
  public static ActSelectOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters when
    // root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelectOrderPointBinding>inflateInternal(inflater, R.layout.act_select_order_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectOrderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a tree with no parent.
    return ViewDataBinding.<ActSelectOrderPointBinding>inflateInternal(inflater, R.layout.act_select_order_point, null, false, component);
  }

  public static ActSelectOrderPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectOrderPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to have been inflated from act_select_order_point, the layout id passed to the
    // base bind.
    return (ActSelectOrderPointBinding)bind(component, view, R.layout.act_select_order_point);
  }
}
