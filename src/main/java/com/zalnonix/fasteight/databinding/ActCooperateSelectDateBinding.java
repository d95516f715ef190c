/*
 * Typed view holder for act_cooperate_select_date, exposing a VerticalCalendarView, a
 * ConstraintLayout, two buttons and a hint text. The short inflate and bind methods add the
 * default component from DataBindingUtil and forward to deprecated overloads. Those overloads give
 * the layout ID to the androidx data binding library so it can create the concrete subclass and
 * fill these fields.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.VerticalCalendarView;
import com.zalnonix.fasteight.R;

public abstract class ActCooperateSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final VerticalCalendarView calendarView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button sure;

  /**
   * Reached only through the concrete subclass, which passes views in this parameter order
   * regardless of where they sit in the layout.
   */
  protected ActCooperateSelectDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalCalendarView calendarView, ConstraintLayout clBottom,
      TextView hint, Button reset, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clBottom = clBottom;
    this.hint = hint;
    this.reset = reset;
    this.sure = sure;
  }

  @NonNull
  public static ActCooperateSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_cooperate_select_date under root. The returned binding covers the new views
    // whichever way attachToRoot is set.
    return ViewDataBinding.<ActCooperateSelectDateBinding>inflateInternal(inflater, R.layout.act_cooperate_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCooperateSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActCooperateSelectDateBinding>inflateInternal(inflater, R.layout.act_cooperate_select_date, null, false, component);
  }

  public static ActCooperateSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCooperateSelectDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns any binding already on the view, otherwise creates one. The view should be an
    // act_cooperate_select_date root.
    return (ActCooperateSelectDateBinding)bind(component, view, R.layout.act_cooperate_select_date);
  }
}
