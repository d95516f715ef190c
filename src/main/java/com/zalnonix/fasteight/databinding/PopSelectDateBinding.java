/*
 * Holds the four id-bearing views of the pop_select_date layout, a com.haibin CalendarView, an
 * ImageView and two TextViews, as final fields. It also supplies static factories to inflate that
 * layout or to wrap a view already inflated from it. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding. The parameter order of the constructor fixes which array slot each subclass
 * must cast into which field.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.haibin.calendarview.CalendarView;

public abstract class PopSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView tvDateMid;

  /**
   * Fields are assigned in parameter order, so the subclass must pass calendarView first even when
   * it sits at a later index in its bindings array.
   */
  protected PopSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ImageView close, TextView currentTime, TextView tvDateMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.close = close;
    this.currentTime = currentTime;
    this.tvDateMid = tvDateMid;
  }

  @NonNull
  public static PopSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot true adds the inflated tree to that parent; null leaves it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_select_date and returns the binding class DataBindingUtil
    // associates with that layout id.
    return ViewDataBinding.<PopSelectDateBinding>inflateInternal(inflater, R.layout.pop_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout params to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached here.
    return ViewDataBinding.<PopSelectDateBinding>inflateInternal(inflater, R.layout.pop_select_date, null, false, component);
  }

  @NonNull
  public static PopSelectDateBinding bind(@NonNull View view) {
    // Wraps an existing view tree from pop_select_date rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil uses the layout id to choose the binding class for the view; the cast gives
    // it this type.
    return (PopSelectDateBinding)bind(component, view, R.layout.pop_select_date);
  }
}
