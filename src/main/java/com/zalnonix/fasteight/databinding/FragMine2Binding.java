/*
 * Exposes the frag_mine2 layout as thirty-two typed view fields, with the same static inflate and
 * bind factories used by the other binding types here. The layout holds a header area, two
 * empty-state containers, a refresh container, and menu sections. Each of llMenus1 to llMenus5 has
 * a matching title TextView and RecyclerView. Every factory passes R.layout.frag_mine2 to
 * ViewDataBinding's inflateInternal or bind. That call builds the concrete subclass, whose
 * constructor supplies all of the fields at once, so after inflation every field is already set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMine2Binding extends ViewDataBinding {
  /**
   * One of two ConstraintLayout containers whose names mark them as empty-state areas; the other
   * is clEmpty2, which is filled from a different slot.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmpty2;

  @NonNull
  public final ImageView culture;

  @NonNull
  public final TextView driverIn;

  /**
   * Typed as a plain View, so only generic View methods are reachable through this field.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Unlike llMenus1 to llMenus5, this container has no tvMenuTitle or rvMenus partner among the
   * fields.
   */
  @NonNull
  public final LinearLayout llMenus0;

  /**
   * llMenus1 to llMenus5 are paired by suffix with tvMenuTitle1 to 5 and rvMenus1 to 5, so each
   * section holds a container, a title and a list.
   */
  @NonNull
  public final LinearLayout llMenus1;

  @NonNull
  public final LinearLayout llMenus2;

  @NonNull
  public final LinearLayout llMenus3;

  @NonNull
  public final LinearLayout llMenus4;

  @NonNull
  public final LinearLayout llMenus5;

  @NonNull
  public final LinearLayout llRealname;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView realname;

  /**
   * Each menu RecyclerView needs a layout manager and adapter set by the caller before it shows
   * items; this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvMenus1;

  @NonNull
  public final RecyclerView rvMenus2;

  @NonNull
  public final RecyclerView rvMenus3;

  @NonNull
  public final RecyclerView rvMenus4;

  @NonNull
  public final RecyclerView rvMenus5;

  @NonNull
  public final ImageView setting;

  /**
   * The refresh container, typed as SmartRefreshLayout; in the other bindings here the same role
   * is held by a field named contentView.
   */
  @NonNull
  public final SmartRefreshLayout trl;

  @NonNull
  public final TextView tvMenuTitle1;

  @NonNull
  public final TextView tvMenuTitle2;

  @NonNull
  public final TextView tvMenuTitle3;

  @NonNull
  public final TextView tvMenuTitle4;

  @NonNull
  public final TextView tvMenuTitle5;

  @NonNull
  public final TextView vip;

  /**
   * Receives the thirty-two views in alphabetical parameter order and stores each one in the field
   * of the same name; _localFieldCount goes to the base class as the number of observed fields.
   */
  protected FragMine2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ConstraintLayout clEmpty2, ImageView culture, TextView driverIn,
      View guideView, ImageView header, ImageView ivEmpty, LinearLayout llMenus0,
      LinearLayout llMenus1, LinearLayout llMenus2, LinearLayout llMenus3, LinearLayout llMenus4,
      LinearLayout llMenus5, LinearLayout llRealname, LinearLayout llVip, TextView name,
      TextView phone, ImageView photo, TextView realname, RecyclerView rvMenus1,
      RecyclerView rvMenus2, RecyclerView rvMenus3, RecyclerView rvMenus4, RecyclerView rvMenus5,
      ImageView setting, SmartRefreshLayout trl, TextView tvMenuTitle1, TextView tvMenuTitle2,
      TextView tvMenuTitle3, TextView tvMenuTitle4, TextView tvMenuTitle5, TextView vip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clEmpty2 = clEmpty2;
    this.culture = culture;
    this.driverIn = driverIn;
    this.guideView = guideView;
    this.header = header;
    this.ivEmpty = ivEmpty;
    this.llMenus0 = llMenus0;
    this.llMenus1 = llMenus1;
    this.llMenus2 = llMenus2;
    this.llMenus3 = llMenus3;
    this.llMenus4 = llMenus4;
    this.llMenus5 = llMenus5;
    this.llRealname = llRealname;
    this.llVip = llVip;
    this.name = name;
    this.phone = phone;
    this.photo = photo;
    this.realname = realname;
    this.rvMenus1 = rvMenus1;
    this.rvMenus2 = rvMenus2;
    this.rvMenus3 = rvMenus3;
    this.rvMenus4 = rvMenus4;
    this.rvMenus5 = rvMenus5;
    this.setting = setting;
    this.trl = trl;
    this.tvMenuTitle1 = tvMenuTitle1;
    this.tvMenuTitle2 = tvMenuTitle2;
    this.tvMenuTitle3 = tvMenuTitle3;
    this.tvMenuTitle4 = tvMenuTitle4;
    this.tvMenuTitle5 = tvMenuTitle5;
    this.vip = vip;
  }

  @NonNull
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters, and with true
    // the tree is added to it, per LayoutInflater.
    return ViewDataBinding.<FragMine2Binding>inflateInternal(inflater, R.layout.frag_mine2, root, attachToRoot, component);
  }

  @NonNull
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach keep the new root detached.
    return ViewDataBinding.<FragMine2Binding>inflateInternal(inflater, R.layout.frag_mine2, null, false, component);
  }

  public static FragMine2Binding bind(@NonNull View view) {
    // The view must be the root of an inflated frag_mine2; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMine2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class for this layout id, and the cast narrows the result.
    return (FragMine2Binding)bind(component, view, R.layout.frag_mine2);
  }
}
