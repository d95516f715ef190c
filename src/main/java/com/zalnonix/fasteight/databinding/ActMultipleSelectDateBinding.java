/*
 * Gives typed access to the single CalendarView of act_multiple_select_date. The static inflate
 * and bind methods hand the layout id to ViewDataBinding, which creates the concrete binding, and
 * the overloads without a component supply DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.haibin.calendarview.CalendarView;

/**
 * ActMultipleSelectDateBindingImpl finds the calendar view that fills the field.
 */
public abstract class ActMultipleSelectDateBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * The view arrives already found and is stored as given, so it must not be null.
   */
  protected ActMultipleSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  @NonNull
  public static ActMultipleSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMultipleSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_multiple_select_date and binds it together, returning the typed binding.
    return ViewDataBinding.<ActMultipleSelectDateBinding>inflateInternal(inflater, R.layout.act_multiple_select_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActMultipleSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMultipleSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a tree that is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<ActMultipleSelectDateBinding>inflateInternal(inflater, R.layout.act_multiple_select_date, null, false, component);
  }

  @NonNull
  public static ActMultipleSelectDateBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActMultipleSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the base type.
    return (ActMultipleSelectDateBinding)bind(component, view, R.layout.act_multiple_select_date);
  }
}
