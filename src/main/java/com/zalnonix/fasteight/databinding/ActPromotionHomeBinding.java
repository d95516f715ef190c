/*
 * Gives typed, final access to eighteen views of the act_promotion_home layout. Among them are a
 * CommonTabLayout from the flyco tab library, a Guideline, a ConstraintLayout, a RelativeLayout,
 * an ImageView, three FrameLayouts, three LinearLayouts and seven TextViews. Callers obtain an
 * instance only through the static inflate and bind factories. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to its twin, which passes
 * the act_promotion_home layout id to ViewDataBinding. The protected constructor is the sole place
 * the fields are set, by a subclass that has already found the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zalnonix.fasteight.R;

public abstract class ActPromotionHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnBank;

  @NonNull
  public final FrameLayout btnQrcode;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ConstraintLayout csWithdraw;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView leftImbt;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout lyQrcodeBank;

  @NonNull
  public final LinearLayout lyTab;

  /**
   * Declared as CommonTabLayout, so the view bound here must be that class or a subclass of it, or
   * the cast that fills this field throws.
   */
  @NonNull
  public final CommonTabLayout tableLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final FrameLayout vpFragment;

  /**
   * Arguments follow field-name order and are stored unchanged. The seven TextViews share a type,
   * as do the three FrameLayouts and the three LinearLayouts, so a swapped pair compiles yet fills
   * the wrong field.
   */
  protected ActPromotionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBank, FrameLayout btnQrcode, TextView btnWithdraw,
      ConstraintLayout csWithdraw, RelativeLayout header, ImageView leftImbt,
      LinearLayout leftLayout, LinearLayout lyQrcodeBank, LinearLayout lyTab,
      CommonTabLayout tableLayout, TextView title, Guideline topGuideLine, TextView tvBalance,
      TextView tvMore, TextView tvSettlement, TextView unit1, TextView unit2,
      FrameLayout vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBank = btnBank;
    this.btnQrcode = btnQrcode;
    this.btnWithdraw = btnWithdraw;
    this.csWithdraw = csWithdraw;
    this.header = header;
    this.leftImbt = leftImbt;
    this.leftLayout = leftLayout;
    this.lyQrcodeBank = lyQrcodeBank;
    this.lyTab = lyTab;
    this.tableLayout = tableLayout;
    this.title = title;
    this.topGuideLine = topGuideLine;
    this.tvBalance = tvBalance;
    this.tvMore = tvMore;
    this.tvSettlement = tvSettlement;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static ActPromotionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view comes back detached, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPromotionHomeBinding>inflateInternal(inflater, R.layout.act_promotion_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActPromotionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActPromotionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view without any parent layout
    // parameters.
    return ViewDataBinding.<ActPromotionHomeBinding>inflateInternal(inflater, R.layout.act_promotion_home, null, false, component);
  }

  public static ActPromotionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPromotionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an act_promotion_home layout.
    return (ActPromotionHomeBinding)bind(component, view, R.layout.act_promotion_home);
  }
}
