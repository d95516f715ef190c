/*
 * Gives typed access to the fourteen id'd views of pop_recommend_line_seat_filter: two buttons, a
 * check box, a nested ConstraintLayout, a frame layout, two image views, six text views and a
 * recycler view. Callers either inflate the layout through a static inflate overload or attach to
 * an already inflated view through bind. Both routes pass this layout's resource id to
 * ViewDataBinding and finish in the concrete subclass, which supplies every view to the protected
 * constructor. The deprecated overloads take the binding component as an Object, and the others
 * use DataBindingUtil's default.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopRecommendLineSeatFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cb;

  /**
   * csCharter is a ConstraintLayout inside the layout and is separate from the root, which is
   * reached only through getRoot().
   */
  @NonNull
  public final ConstraintLayout csCharter;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView selectVehicleModel;

  @NonNull
  public final TextView tvCharter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPassengers;

  @NonNull
  public final TextView tvTitle;

  /**
   * One RecyclerView, which shows nothing until the caller sets its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView xrv;

  /**
   * The fourteen views arrive in alphabetical order of field name. The subclass reads each one
   * from the array slot the layout scan gave it, so both orders must stay in step.
   */
  protected PopRecommendLineSeatFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClear, Button btnNext, CheckBox cb,
      ConstraintLayout csCharter, FrameLayout flClose, ImageView ivAdd, ImageView ivMinus,
      TextView selectVehicleModel, TextView tvCharter, TextView tvContent, TextView tvNum,
      TextView tvPassengers, TextView tvTitle, RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.cb = cb;
    this.csCharter = csCharter;
    this.flClose = flClose;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.selectVehicleModel = selectVehicleModel;
    this.tvCharter = tvCharter;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPassengers = tvPassengers;
    this.tvTitle = tvTitle;
    this.xrv = xrv;
  }

  @NonNull
  public static PopRecommendLineSeatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendLineSeatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<PopRecommendLineSeatFilterBinding>inflateInternal(inflater, R.layout.pop_recommend_line_seat_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopRecommendLineSeatFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendLineSeatFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller owns the detached root and must add
    // getRoot() somewhere.
    return ViewDataBinding.<PopRecommendLineSeatFilterBinding>inflateInternal(inflater, R.layout.pop_recommend_line_seat_filter, null, false, component);
  }

  @NonNull
  public static PopRecommendLineSeatFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopRecommendLineSeatFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, resolved against the
    // pop_recommend_line_seat_filter layout id.
    return (PopRecommendLineSeatFilterBinding)bind(component, view, R.layout.pop_recommend_line_seat_filter);
  }
}
