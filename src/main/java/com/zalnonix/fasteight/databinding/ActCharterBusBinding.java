/*
 * Typed view holder for the act_charter_bus layout: eleven views, including two Banner widgets
 * from the com.youth.banner library, sit in public final fields that the constructor sets once.
 * The static inflate methods build the layout and its binding together, and bind attaches a
 * binding to an existing tree from that layout. Overloads without a component supply
 * DataBindingUtil's default one and defer to the deprecated forms, which name the layout id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.youth.banner.Banner;

public abstract class ActCharterBusBinding extends ViewDataBinding {
  @NonNull
  public final Banner bottomBanner;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView endName;

  @NonNull
  public final RelativeLayout ryCarTime;

  @NonNull
  public final RelativeLayout ryCarType;

  @NonNull
  public final RelativeLayout ryEnd;

  @NonNull
  public final RelativeLayout ryStart;

  @NonNull
  public final TextView startName;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvTime;

  /**
   * Views come in field-name order, so bottomBanner is first even though the subclass finds it at
   * slot 10 of its view array.
   */
  protected ActCharterBusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bottomBanner, Button btnNext, TextView endName, RelativeLayout ryCarTime,
      RelativeLayout ryCarType, RelativeLayout ryEnd, RelativeLayout ryStart, TextView startName,
      Banner topBanner, TextView tvCarType, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBanner = bottomBanner;
    this.btnNext = btnNext;
    this.endName = endName;
    this.ryCarTime = ryCarTime;
    this.ryCarType = ryCarType;
    this.ryEnd = ryEnd;
    this.ryStart = ryStart;
    this.startName = startName;
    this.topBanner = topBanner;
    this.tvCarType = tvCarType;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActCharterBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_charter_bus, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActCharterBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_charter_bus, attaching it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<ActCharterBusBinding>inflateInternal(inflater, R.layout.act_charter_bus, root, attachToRoot, component);
  }

  @NonNull
  public static ActCharterBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_charter_bus, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActCharterBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return ViewDataBinding.<ActCharterBusBinding>inflateInternal(inflater, R.layout.act_charter_bus, null, false, component);
  }

  @NonNull
  public static ActCharterBusBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActCharterBusBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the act_charter_bus layout id on the given view and casts it to this
    // type.
    return (ActCharterBusBinding)bind(component, view, R.layout.act_charter_bus);
  }
}
