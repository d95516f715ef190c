/*
 * Gives typed handles to four views of the pop_order_details_seat layout: a close ImageView, two
 * TextViews and a RecyclerView. A caller gets an instance by inflating through inflate or by
 * wrapping an existing view through bind. Both routes end in ViewDataBinding, which creates
 * PopOrderDetailsSeatBindingImpl and passes the views to the protected constructor. The
 * component-free overloads add the default component and forward to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopOrderDetailsSeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  /**
   * No adapter or layout manager is set here; the caller must attach both before rows can show.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView seat;

  /**
   * Each handle is set once into a final field; the subclass chooses which slot feeds which
   * parameter.
   */
  protected PopOrderDetailsSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView name, RecyclerView rv, TextView seat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.name = name;
    this.rv = rv;
    this.seat = seat;
  }

  @NonNull
  public static PopOrderDetailsSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_order_details_seat and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<PopOrderDetailsSeatBinding>inflateInternal(inflater, R.layout.pop_order_details_seat, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrderDetailsSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes stay unresolved until the view is
    // added somewhere.
    return ViewDataBinding.<PopOrderDetailsSeatBinding>inflateInternal(inflater, R.layout.pop_order_details_seat, null, false, component);
  }

  public static PopOrderDetailsSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOrderDetailsSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from pop_order_details_seat.
    return (PopOrderDetailsSeatBinding)bind(component, view, R.layout.pop_order_details_seat);
  }
}
