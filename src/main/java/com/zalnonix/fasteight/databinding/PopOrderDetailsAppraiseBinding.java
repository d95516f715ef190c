/*
 * Gives typed access to the thirteen views of the pop_order_details_appraise layout, including
 * Buttons back and sure, the EditText et, the RecyclerView rv, a MaterialRatingBar star and
 * several layout containers. Instances come from inflating that layout or binding an already
 * inflated root. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and forwards to a deprecated overload. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.pop_order_details_appraise, and the generated subclass fills
 * the fields once through the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class PopOrderDetailsAppraiseBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText et;

  /**
   * Typed as a plain View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View line;

  /**
   * llBottom and llEmpty2 are ConstraintLayouts, while llEmpty is a LinearLayout, despite the
   * shared prefix.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout llEmpty2;

  @NonNull
  public final RecyclerView rv;

  /**
   * The rating widget comes from the me.zhanghai materialratingbar library.
   */
  @NonNull
  public final MaterialRatingBar star;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  /**
   * The thirteen view parameters follow field name order; the subclass must cast each slot of its
   * bindings array to the matching type in this order.
   */
  protected PopOrderDetailsAppraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button back, ImageView close, TextView count, EditText et, View line,
      ConstraintLayout llBottom, LinearLayout llEmpty, ConstraintLayout llEmpty2, RecyclerView rv,
      MaterialRatingBar star, Button sure, TextView tvEmpty, TextView tvEmpty2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.count = count;
    this.et = et;
    this.line = line;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.llEmpty2 = llEmpty2;
    this.rv = rv;
    this.star = star;
    this.sure = sure;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
  }

  @NonNull
  public static PopOrderDetailsAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOrderDetailsAppraiseBinding>inflateInternal(inflater, R.layout.pop_order_details_appraise, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrderDetailsAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root must be added to a
    // container by the caller.
    return ViewDataBinding.<PopOrderDetailsAppraiseBinding>inflateInternal(inflater, R.layout.pop_order_details_appraise, null, false, component);
  }

  public static PopOrderDetailsAppraiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOrderDetailsAppraiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a pop_order_details_appraise layout.
    return (PopOrderDetailsAppraiseBinding)bind(component, view, R.layout.pop_order_details_appraise);
  }
}
