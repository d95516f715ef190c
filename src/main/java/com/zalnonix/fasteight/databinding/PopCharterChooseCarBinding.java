/*
 * Exposes the six id'd views of the pop_charter_choose_car layout, including a WheelView from
 * com.contrarywind, as public final fields. It also offers static factories to inflate that layout
 * or bind an existing tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and funnel into inflateInternal or ViewDataBinding.bind
 * with R.layout.pop_charter_choose_car. A subclass hands in the views, already cast, through the
 * protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.zalnonix.fasteight.R;

public abstract class PopCharterChooseCarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * xrv is typed as WheelView, so the view under that id in this layout must be a WheelView, or
   * the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final WheelView xrv;

  /**
   * Parameters run in field order, and the subclass maps its slots to them; for example, btnNext
   * comes from slot 6 and llBottom from slot 1.
   */
  protected PopCharterChooseCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, FrameLayout flClose, ConstraintLayout llBottom, TextView tvContent,
      TextView tvTitle, WheelView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flClose = flClose;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.xrv = xrv;
  }

  @NonNull
  public static PopCharterChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCharterChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopCharterChooseCarBinding>inflateInternal(inflater, R.layout.pop_charter_choose_car, root, attachToRoot, component);
  }

  @NonNull
  public static PopCharterChooseCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCharterChooseCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<PopCharterChooseCarBinding>inflateInternal(inflater, R.layout.pop_charter_choose_car, null, false, component);
  }

  public static PopCharterChooseCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCharterChooseCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCharterChooseCarBinding)bind(component, view, R.layout.pop_charter_choose_car);
  }
}
