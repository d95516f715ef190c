/*
 * Holds typed references to eight views of the frag_mine layout and provides static factories that
 * inflate that layout or bind to a view already built from it. Each factory ends in the data
 * binding library's inflateInternal or bind call with this layout id, which yields the concrete
 * subclass. Variants without a component fall back to the default binding component. The fields
 * are final and set once by the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class FragMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView kefu;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final NestedScrollView sv;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View title;

  /**
   * The subclass must pass views in this alphabetical field order. There are three TextViews and
   * two ImageViews, so a swap among them still compiles.
   */
  protected FragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView kefu, TextView name, TextView phone, ImageView photo, RecyclerView rv,
      ImageView setting, NestedScrollView sv, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kefu = kefu;
    this.name = name;
    this.phone = phone;
    this.photo = photo;
    this.rv = rv;
    this.setting = setting;
    this.sv = sv;
    this.title = title;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root unattached and without parent layout params.
    return ViewDataBinding.<FragMineBinding>inflateInternal(inflater, R.layout.frag_mine, null, false, component);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already holding this layout and casts the result to this type.
    return (FragMineBinding)bind(component, view, R.layout.frag_mine);
  }
}
