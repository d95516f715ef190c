/*
 * Gives typed handles to ten views of the pop_order_details_price_new layout: two ConstraintLayout
 * containers, four RecyclerViews, three TextViews and a close ImageView. A caller gets an instance
 * either by inflating through one of the inflate overloads or by wrapping an existing view with
 * bind. Both paths go through ViewDataBinding, which builds PopOrderDetailsPriceNewBindingImpl and
 * passes the looked-up views into the protected constructor. The overloads without a component
 * argument add the default component and forward to the deprecated variants.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopOrderDetailsPriceNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOld;

  @NonNull
  public final ConstraintLayout clRe;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  /**
   * None of the four RecyclerViews gets an adapter or layout manager here. Whoever uses the
   * binding must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rvRulese;

  @NonNull
  public final TextView title11;

  /**
   * Stores each supplied view once in a final field; the subclass decides which mapped slot feeds
   * each parameter.
   */
  protected PopOrderDetailsPriceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOld, ConstraintLayout clRe, ImageView close,
      TextView desc2, TextView desc3, RecyclerView rv1, RecyclerView rv2, RecyclerView rv3,
      RecyclerView rvRulese, TextView title11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOld = clOld;
    this.clRe = clRe;
    this.close = close;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rvRulese = rvRulese;
    this.title11 = title11;
  }

  @NonNull
  public static PopOrderDetailsPriceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsPriceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the two-argument twin with the same layout id. If
    // attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<PopOrderDetailsPriceNewBinding>inflateInternal(inflater, R.layout.pop_order_details_price_new, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrderDetailsPriceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsPriceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied until the
    // caller adds the view somewhere.
    return ViewDataBinding.<PopOrderDetailsPriceNewBinding>inflateInternal(inflater, R.layout.pop_order_details_price_new, null, false, component);
  }

  public static PopOrderDetailsPriceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOrderDetailsPriceNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result to this type, which holds only for a view inflated from
    // pop_order_details_price_new.
    return (PopOrderDetailsPriceNewBinding)bind(component, view, R.layout.pop_order_details_price_new);
  }
}
