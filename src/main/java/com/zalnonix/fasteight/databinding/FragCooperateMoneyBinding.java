/*
 * Base type for the frag_cooperate_money layout, holding seventeen of its views as final public
 * fields that callers use directly. The constructor takes the views in the same alphabetical order
 * as the fields and stores each one. FragCooperateMoneyBindingImpl supplies those views from its
 * binding slots. The static inflate overloads all reach inflateInternal with
 * R.layout.frag_cooperate_money, filling in DataBindingUtil's default component when none is
 * given, and a null parent with attachToRoot false when no parent is given. bind does the same for
 * a view inflated elsewhere.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalnonix.fasteight.R;

public abstract class FragCooperateMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImbt;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView leftMoney;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final TextView more;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView rightImbt;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightMoney;

  @NonNull
  public final LinearLayout rightParent;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RelativeLayout statusBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView withdrawal;

  /**
   * Several parameters share a type: six TextViews, four LinearLayouts, three ImageViews and two
   * RelativeLayouts. The compiler therefore cannot catch two views of the same type passed in
   * swapped order; leftMoney and rightMoney, for instance, both take a TextView, so each argument
   * position must match the field it is stored in.
   */
  protected FragCooperateMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImbt, LinearLayout leftLayout, TextView leftMoney, RelativeLayout llTab,
      TextView more, ViewPager pager, ImageView rightImbt, LinearLayout rightLayout,
      TextView rightMoney, LinearLayout rightParent, TextView rightTv, RelativeLayout statusBar,
      TabLayout tab, TextView title, ImageView titleIcon, LinearLayout titleLayout,
      TextView withdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImbt = leftImbt;
    this.leftLayout = leftLayout;
    this.leftMoney = leftMoney;
    this.llTab = llTab;
    this.more = more;
    this.pager = pager;
    this.rightImbt = rightImbt;
    this.rightLayout = rightLayout;
    this.rightMoney = rightMoney;
    this.rightParent = rightParent;
    this.rightTv = rightTv;
    this.statusBar = statusBar;
    this.tab = tab;
    this.title = title;
    this.titleIcon = titleIcon;
    this.titleLayout = titleLayout;
    this.withdrawal = withdrawal;
  }

  /**
   * Uses the default component so callers need not supply one; root only supplies layout
   * parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragCooperateMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCooperateMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCooperateMoneyBinding>inflateInternal(inflater, R.layout.frag_cooperate_money, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere and must be added
   * by the caller.
   */
  @NonNull
  public static FragCooperateMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCooperateMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragCooperateMoneyBinding>inflateInternal(inflater, R.layout.frag_cooperate_money, null, false, component);
  }

  public static FragCooperateMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for this layout id to this type; the non-deprecated
   * bind(View) routes here with the default component.
   */
  @Deprecated
  public static FragCooperateMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragCooperateMoneyBinding)bind(component, view, R.layout.frag_cooperate_money);
  }
}
