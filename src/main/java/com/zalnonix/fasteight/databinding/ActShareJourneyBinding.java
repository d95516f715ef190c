/*
 * Exposes the back FrameLayout and the SwitchButton of the act_share_journey layout as typed final
 * fields. It also offers static factories that return a binding for that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.act_share_journey, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.zalnonix.fasteight.R;

public abstract class ActShareJourneyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fyBack;

  @NonNull
  public final SwitchButton sb;

  /**
   * Receives views that a subclass has already located; the fields are set once here and keep
   * pointing at those views for the life of the binding.
   */
  protected ActShareJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fyBack, SwitchButton sb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fyBack = fyBack;
    this.sb = sb;
  }

  @NonNull
  public static ActShareJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShareJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActShareJourneyBinding>inflateInternal(inflater, R.layout.act_share_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActShareJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActShareJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<ActShareJourneyBinding>inflateInternal(inflater, R.layout.act_share_journey, null, false, component);
  }

  public static ActShareJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShareJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an act_share_journey layout.
    return (ActShareJourneyBinding)bind(component, view, R.layout.act_share_journey);
  }
}
