/*
 * Abstract binding for the act_line layout, exposing 23 views, among them a SmartRefreshLayout, a
 * MultipleStatusView, a TabLayout, a RecyclerView and several ImageView and TextView fields.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * twins. Those twins inflate or bind through ViewDataBinding with R.layout.act_line. The concrete
 * subclass passes the mapped views into the long protected constructor, whose parameter order must
 * match the field order it assigns.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActLineBinding extends ViewDataBinding {
  /**
   * A SmartRefreshLayout from a third-party refresh library, in binding slot 15 of the concrete
   * class.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final LinearLayout csFlipper;

  @NonNull
  public final FrameLayout fyBottom;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final RelativeLayout rlActivity;

  @NonNull
  public final RecyclerView rv;

  /**
   * A MultipleStatusView from a third-party library, in slot 14 of the concrete class.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * The Material TabLayout from slot 2, distinct from the third-party tab widget used in
   * act_lf_main.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ImageView turn;

  @NonNull
  public final ImageView turn2;

  @NonNull
  public final TextView tvAlternate;

  /**
   * Typed as View, not TextView, despite its name, so text calls would need a cast that may fail.
   */
  @NonNull
  public final View tvAlternateLine;

  @NonNull
  public final TextView tvEndArea;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvNumCar;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvStartCity;

  /**
   * The 23 view parameters follow the alphabetical order of the fields. The subclass must supply
   * the slot for each in exactly this order, since views of the same type, such as TextView, would
   * be swapped silently.
   */
  protected ActLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, LinearLayout csFlipper, FrameLayout fyBottom,
      ImageView ivEmpty, ImageView ivLeft, ImageView ivRight, View line, LinearLayout lyFilter,
      RelativeLayout rlActivity, RecyclerView rv, MultipleStatusView statusView, TabLayout tab,
      ImageView turn, ImageView turn2, TextView tvAlternate, View tvAlternateLine,
      TextView tvEndArea, TextView tvEndCity, TextView tvFilterTime, TextView tvNumCar,
      TextView tvPosition, TextView tvStartArea, TextView tvStartCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.csFlipper = csFlipper;
    this.fyBottom = fyBottom;
    this.ivEmpty = ivEmpty;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.line = line;
    this.lyFilter = lyFilter;
    this.rlActivity = rlActivity;
    this.rv = rv;
    this.statusView = statusView;
    this.tab = tab;
    this.turn = turn;
    this.turn2 = turn2;
    this.tvAlternate = tvAlternate;
    this.tvAlternateLine = tvAlternateLine;
    this.tvEndArea = tvEndArea;
    this.tvEndCity = tvEndCity;
    this.tvFilterTime = tvFilterTime;
    this.tvNumCar = tvNumCar;
    this.tvPosition = tvPosition;
    this.tvStartArea = tvStartArea;
    this.tvStartCity = tvStartCity;
  }

  @NonNull
  public static ActLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLineBinding>inflateInternal(inflater, R.layout.act_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLineBinding>inflateInternal(inflater, R.layout.act_line, null, false, component);
  }

  @NonNull
  public static ActLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding type returned by the shared helper.
    return (ActLineBinding)bind(component, view, R.layout.act_line);
  }
}
