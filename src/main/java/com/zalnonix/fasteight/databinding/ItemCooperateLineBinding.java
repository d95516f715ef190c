/*
 * Wraps the item_cooperate_line layout and exposes eight TextViews as final fields: allPrice,
 * backPrice, cooperateStatus, count, endCity, lineStatus, llAllOrder and startCity. The protected
 * constructor takes them in that alphabetical order and assigns each once. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach the base
 * bind with it. A missing component argument is replaced by DataBindingUtil.getDefaultComponent().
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

import com.zalnonix.fasteight.R;

public abstract class ItemCooperateLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView backPrice;

  @NonNull
  public final TextView cooperateStatus;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView lineStatus;

  @NonNull
  public final TextView llAllOrder;

  @NonNull
  public final TextView startCity;

  /**
   * All eight parameters share the TextView type, so only their position ties each view to its
   * field. A swapped argument would compile and silently bind the wrong view.
   */
  protected ItemCooperateLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPrice, TextView backPrice, TextView cooperateStatus, TextView count,
      TextView endCity, TextView lineStatus, TextView llAllOrder, TextView startCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPrice = allPrice;
    this.backPrice = backPrice;
    this.cooperateStatus = cooperateStatus;
    this.count = count;
    this.endCity = endCity;
    this.lineStatus = lineStatus;
    this.llAllOrder = llAllOrder;
    this.startCity = startCity;
  }

  @NonNull
  public static ItemCooperateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot keep their
    // LayoutInflater.inflate meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCooperateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCooperateLineBinding>inflateInternal(inflater, R.layout.item_cooperate_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCooperateLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCooperateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<ItemCooperateLineBinding>inflateInternal(inflater, R.layout.item_cooperate_line, null, false, component);
  }

  @NonNull
  public static ItemCooperateLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCooperateLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_cooperate_line, because the base bind is asked for that layout
    // id before the cast.
    return (ItemCooperateLineBinding)bind(component, view, R.layout.item_cooperate_line);
  }
}
