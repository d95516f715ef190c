/*
 * Holds typed references to the three views of R.layout.act_select_date: a CalendarView and two
 * TextViews. Callers create the binding with inflate, which takes an optional parent and attach
 * flag, or with bind on an already inflated tree. The overloads without a component supply the
 * default binding component and delegate. The protected constructor stores the three views in
 * final fields and does nothing else.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.zalnonix.fasteight.R;

public abstract class ActSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView tvDateMid;

  /**
   * The views arrive already located; this constructor only assigns them and forwards the local
   * field count to the base class.
   */
  protected ActSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, TextView currentTime, TextView tvDateMid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.currentTime = currentTime;
    this.tvDateMid = tvDateMid;
  }

  @NonNull
  public static ActSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActSelectDateBinding>inflateInternal(inflater, R.layout.act_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree without a parent.
    return ViewDataBinding.<ActSelectDateBinding>inflateInternal(inflater, R.layout.act_select_date, null, false, component);
  }

  public static ActSelectDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from act_select_date, the layout id passed to the base bind.
    return (ActSelectDateBinding)bind(component, view, R.layout.act_select_date);
  }
}
