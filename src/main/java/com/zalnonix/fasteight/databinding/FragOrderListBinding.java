/*
 * Exposes the seven views of the frag_order_list layout as typed public fields, with static
 * factories that inflate the layout or wrap a view already inflated from it. Every factory passes
 * R.layout.frag_order_list to ViewDataBinding's inflateInternal or bind, which builds the concrete
 * binding that assigns the fields.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.VerticalTextView;

public abstract class FragOrderListBinding extends ViewDataBinding {
  /**
   * Here contentView is the RecyclerView itself, unlike the other bindings in this package, where
   * a field with this name is a SmartRefreshLayout.
   */
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView t;

  /**
   * One of two separate TabLayout instances; tabTime is the other, and each keeps its own tabs and
   * selection.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TabLayout tabTime;

  @NonNull
  public final LinearLayout vDrag;

  /**
   * Typed as the project's VerticalTextView, so that widget's own methods are reachable through
   * this field.
   */
  @NonNull
  public final VerticalTextView verticaltvsafe;

  /**
   * Stores the seven views in the parent's alphabetical parameter order; _localFieldCount tells
   * the base class how many observed fields it tracks.
   */
  protected FragOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, MultipleStatusView statusView, TextView t, TabLayout tab,
      TabLayout tabTime, LinearLayout vDrag, VerticalTextView verticaltvsafe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.statusView = statusView;
    this.t = t;
    this.tab = tab;
    this.tabTime = tabTime;
    this.vDrag = vDrag;
    this.verticaltvsafe = verticaltvsafe;
  }

  @NonNull
  public static FragOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the tree is added to root or root only
    // supplies layout parameters, per LayoutInflater.
    return ViewDataBinding.<FragOrderListBinding>inflateInternal(inflater, R.layout.frag_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach keep the returned root detached.
    return ViewDataBinding.<FragOrderListBinding>inflateInternal(inflater, R.layout.frag_order_list, null, false, component);
  }

  public static FragOrderListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frag_order_list; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this type.
    return (FragOrderListBinding)bind(component, view, R.layout.frag_order_list);
  }
}
