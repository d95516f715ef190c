/*
 * Gives typed access to the eighteen referenced views of the act_route_index layout, among them
 * two Banner widgets, two RecyclerViews and two plain View fields. Static inflate overloads build
 * the layout from XML, with or without a parent, and the bind overloads wrap a view tree inflated
 * earlier. Each overload reaches inflateInternal or the base bind with R.layout.act_route_index,
 * and the ones without a component pass DataBindingUtil.getDefaultComponent(). Fields are final
 * and filled only by the constructor, so a binding never switches to other views.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.youth.banner.Banner;

public abstract class ActRouteIndexBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView destMore;

  @NonNull
  public final TextView endName;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayout llScenic;

  @NonNull
  public final TextView p1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout ryLeft;

  @NonNull
  public final RelativeLayout ryRight;

  @NonNull
  public final TextView startName;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final LinearLayout tvChooseEnd;

  @NonNull
  public final LinearLayout tvChooseStart;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final RecyclerView xrvCity;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass maps its slots into
   * this order, so banner comes from slot 14 and topBanner from slot 1.
   */
  protected ActRouteIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView destMore, TextView endName, View lineLeft, View lineRight,
      LinearLayout llScenic, TextView p1, RecyclerView rv, RelativeLayout ryLeft,
      RelativeLayout ryRight, TextView startName, Banner topBanner, LinearLayout tvChooseEnd,
      LinearLayout tvChooseStart, TextView tvEmpty, TextView tvLeftText, TextView tvRightText,
      RecyclerView xrvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.destMore = destMore;
    this.endName = endName;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.llScenic = llScenic;
    this.p1 = p1;
    this.rv = rv;
    this.ryLeft = ryLeft;
    this.ryRight = ryRight;
    this.startName = startName;
    this.topBanner = topBanner;
    this.tvChooseEnd = tvChooseEnd;
    this.tvChooseStart = tvChooseStart;
    this.tvEmpty = tvEmpty;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.xrvCity = xrvCity;
  }

  @NonNull
  public static ActRouteIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActRouteIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_route_index with the given parent and component.
    return ViewDataBinding.<ActRouteIndexBinding>inflateInternal(inflater, R.layout.act_route_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActRouteIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActRouteIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller attaches the root view.
    return ViewDataBinding.<ActRouteIndexBinding>inflateInternal(inflater, R.layout.act_route_index, null, false, component);
  }

  public static ActRouteIndexBinding bind(@NonNull View view) {
    // Wraps a view tree that already came from act_route_index.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActRouteIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActRouteIndexBinding)bind(component, view, R.layout.act_route_index);
  }
}
