/*
 * Gives typed handles to six views of the pop_order_details_seat_new layout: a close ImageView, an
 * empty-state LinearLayout with its TextView, two RecyclerViews and a seat TextView. Instances
 * come from inflate, which builds the layout, or from bind, which wraps an existing view. Both end
 * in ViewDataBinding, which constructs PopOrderDetailsSeatNewBindingImpl and passes in the views
 * it found. The overloads without a component supply the default one and forward to the deprecated
 * versions.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopOrderDetailsSeatNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * Typed as a LinearLayout, so callers can change its visibility or children directly; the
   * binding itself never touches it.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView seat;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Stores each view once in a final field; which slot feeds which parameter is decided by the
   * subclass.
   */
  protected PopOrderDetailsSeatNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, LinearLayout llEmpty, RecyclerView rv,
      RecyclerView rvTitle, TextView seat, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.rvTitle = rvTitle;
    this.seat = seat;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static PopOrderDetailsSeatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before forwarding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsSeatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_order_details_seat_new; the tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<PopOrderDetailsSeatNewBinding>inflateInternal(inflater, R.layout.pop_order_details_seat_new, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrderDetailsSeatNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsSeatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ values are not applied until the caller adds
    // the view to a container.
    return ViewDataBinding.<PopOrderDetailsSeatNewBinding>inflateInternal(inflater, R.layout.pop_order_details_seat_new, null, false, component);
  }

  public static PopOrderDetailsSeatNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOrderDetailsSeatNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from pop_order_details_seat_new.
    return (PopOrderDetailsSeatNewBinding)bind(component, view, R.layout.pop_order_details_seat_new);
  }
}
