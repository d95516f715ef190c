/*
 * Holds the four id-bearing views of the pop_select_seat layout as final fields: an ImageView
 * close, a RecyclerView rv, a Button sure and a TextView tvEmpty. It also provides static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument inserts DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which calls ViewDataBinding. The constructor's parameter order fixes which
 * array slot the subclass casts into each field.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopSelectSeatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Parameters are in field order, with tvEmpty last, even though the subclass maps it to the
   * first slot after the root.
   */
  protected PopSelectSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView rv, Button sure, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rv = rv;
    this.sure = sure;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static PopSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true the inflated tree is added to it; a null root leaves it
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_select_seat and returns the binding class DataBindingUtil
    // registers for that layout id.
    return ViewDataBinding.<PopSelectSeatBinding>inflateInternal(inflater, R.layout.pop_select_seat, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller decides where the returned root is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the inflated tree detached.
    return ViewDataBinding.<PopSelectSeatBinding>inflateInternal(inflater, R.layout.pop_select_seat, null, false, component);
  }

  @NonNull
  public static PopSelectSeatBinding bind(@NonNull View view) {
    // Wraps an existing pop_select_seat view tree without inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast gives it this type.
    return (PopSelectSeatBinding)bind(component, view, R.layout.pop_select_seat);
  }
}
