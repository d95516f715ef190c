/*
 * Exposes the thirteen id'd views of the pop_check_line_detai_n layout as public final fields and
 * offers static factories to inflate that layout or bind an existing tree to it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() and end in inflateInternal or
 * ViewDataBinding.bind with R.layout.pop_check_line_detai_n. A subclass casts each view and hands
 * it in through the protected constructor, so every field type has to match the view class the
 * layout uses for that id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public abstract class PopCheckLineDetaiNBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivEmpty1;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivEmpty3;

  /**
   * Here llBottom is a LinearLayout, unlike the ConstraintLayout fields of the same name in the
   * cancel-order and choose-car bindings. Code shared between these popups therefore cannot treat
   * llBottom as one type.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical field order and are stored as given. The fields are final,
   * so a binding's views never change after construction.
   */
  protected PopCheckLineDetaiNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout clTop, TextView endAddress, TextView endCity,
      FrameLayout flClose, ImageView ivEmpty1, ImageView ivEmpty2, ImageView ivEmpty3,
      LinearLayout llBottom, RecyclerView rv, TextView startAddress, TextView startCity,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clTop = clTop;
    this.endAddress = endAddress;
    this.endCity = endCity;
    this.flClose = flClose;
    this.ivEmpty1 = ivEmpty1;
    this.ivEmpty2 = ivEmpty2;
    this.ivEmpty3 = ivEmpty3;
    this.llBottom = llBottom;
    this.rv = rv;
    this.startAddress = startAddress;
    this.startCity = startCity;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopCheckLineDetaiNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCheckLineDetaiNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root, when given, to build
    // the inflated view's layout params.
    return ViewDataBinding.<PopCheckLineDetaiNBinding>inflateInternal(inflater, R.layout.pop_check_line_detai_n, root, attachToRoot, component);
  }

  @NonNull
  public static PopCheckLineDetaiNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCheckLineDetaiNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCheckLineDetaiNBinding>inflateInternal(inflater, R.layout.pop_check_line_detai_n, null, false, component);
  }

  public static PopCheckLineDetaiNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCheckLineDetaiNBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCheckLineDetaiNBinding)bind(component, view, R.layout.pop_check_line_detai_n);
  }
}
