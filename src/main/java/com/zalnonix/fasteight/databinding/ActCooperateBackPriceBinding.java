/*
 * Holds the views of the act_cooperate_back_price layout: the start and end city texts, the line
 * and cooperation status texts, a description, a change date and a RecyclerView. It provides
 * inflate and bind factories. Each factory passes R.layout.act_cooperate_back_price to
 * ViewDataBinding. From there the mappers in androidx.databinding.DataBinderMapperImpl pick the
 * concrete subclass, which resolves the seven views and calls the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActCooperateBackPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeDate;

  @NonNull
  public final TextView cooperateStatus;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView lineStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startCity;

  /**
   * The parameters come in field-name order (changeDate first, startCity last), and the subclass
   * casts its slots to match. Changing this order alone would put views in the wrong fields or
   * break a cast. The subclass passes a local field count of zero.
   */
  protected ActCooperateBackPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeDate, TextView cooperateStatus, TextView desc, TextView endCity,
      TextView lineStatus, RecyclerView rv, TextView startCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDate = changeDate;
    this.cooperateStatus = cooperateStatus;
    this.desc = desc;
    this.endCity = endCity;
    this.lineStatus = lineStatus;
    this.rv = rv;
    this.startCity = startCity;
  }

  @NonNull
  public static ActCooperateBackPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateBackPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root and root must be non-null. Passing false
    // with a root keeps the tree detached but uses root for its layout parameters.
    return ViewDataBinding.<ActCooperateBackPriceBinding>inflateInternal(inflater, R.layout.act_cooperate_back_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateBackPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateBackPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActCooperateBackPriceBinding>inflateInternal(inflater, R.layout.act_cooperate_back_price, null, false, component);
  }

  @NonNull
  public static ActCooperateBackPriceBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree of this layout rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateBackPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. It matches only when the view was inflated from
    // act_cooperate_back_price.
    return (ActCooperateBackPriceBinding)bind(component, view, R.layout.act_cooperate_back_price);
  }
}
