/*
 * Holds typed references to the twenty-one views of the act_recommend_trip layout: a refresh
 * layout, a status view, a list, a flipper and many text views. It also offers static factories
 * that inflate that layout or bind to an existing view. All factories funnel into the data binding
 * library's inflateInternal or bind call with this one layout id, which builds the concrete
 * subclass. Overloads without a component use the library's default, and the ones taking an
 * explicit component are deprecated. The protected constructor fills each final field exactly
 * once.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.flipper.FlipperView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActRecommendTripBinding extends ViewDataBinding {
  /**
   * Typed as a SmartRefreshLayout, so callers can use its refresh API without casting.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final LinearLayout csFlipper;

  @NonNull
  public final TextView end;

  @NonNull
  public final FlipperView flipper;

  @NonNull
  public final FrameLayout fyBottom;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView start;

  /**
   * Typed as a MultipleStatusView, so its status methods are reachable without casting.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ImageView turn;

  @NonNull
  public final TextView tvAlternate;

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
   * Arguments must follow this alphabetical field order. Fourteen parameters are TextView or
   * ImageView, so a subclass that passes them out of order still compiles but wires the wrong
   * views.
   */
  protected ActRecommendTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, LinearLayout csFlipper, TextView end, FlipperView flipper,
      FrameLayout fyBottom, ImageView ivLeft, ImageView ivRight, View line, LinearLayout lyFilter,
      RecyclerView rv, TextView start, MultipleStatusView statusView, ImageView turn,
      TextView tvAlternate, TextView tvEndArea, TextView tvEndCity, TextView tvFilterTime,
      TextView tvNumCar, TextView tvPosition, TextView tvStartArea, TextView tvStartCity) {
    // The subclass passes 0 local fields, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.csFlipper = csFlipper;
    this.end = end;
    this.flipper = flipper;
    this.fyBottom = fyBottom;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.line = line;
    this.lyFilter = lyFilter;
    this.rv = rv;
    this.start = start;
    this.statusView = statusView;
    this.turn = turn;
    this.tvAlternate = tvAlternate;
    this.tvEndArea = tvEndArea;
    this.tvEndCity = tvEndCity;
    this.tvFilterTime = tvFilterTime;
    this.tvNumCar = tvNumCar;
    this.tvPosition = tvPosition;
    this.tvStartArea = tvStartArea;
    this.tvStartCity = tvStartCity;
  }

  @NonNull
  public static ActRecommendTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecommendTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the returned root
    // view itself.
    return ViewDataBinding.<ActRecommendTripBinding>inflateInternal(inflater, R.layout.act_recommend_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecommendTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecommendTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params.
    return ViewDataBinding.<ActRecommendTripBinding>inflateInternal(inflater, R.layout.act_recommend_trip, null, false, component);
  }

  @NonNull
  public static ActRecommendTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecommendTripBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the library returned this
    // layout's binding.
    return (ActRecommendTripBinding)bind(component, view, R.layout.act_recommend_trip);
  }
}
