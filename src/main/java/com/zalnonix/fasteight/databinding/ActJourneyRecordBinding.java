/*
 * Declares typed references to the act_journey_record layout's back frame fyBack and switch sb,
 * plus the static ways to create the binding. Overloads without a component take DataBindingUtil's
 * default component and delegate. The component-taking forms pass R.layout.act_journey_record to
 * ViewDataBinding's inflateInternal or bind, which construct the concrete subclass. Both
 * references are final and set once by the protected constructor.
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

import com.zalnonix.fasteight.R;
import com.suke.widget.SwitchButton;

public abstract class ActJourneyRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fyBack;

  @NonNull
  public final SwitchButton sb;

  /**
   * ActJourneyRecordBindingImpl passes 0 for _localFieldCount. fyBack and sb are the views it
   * found for those ids.
   */
  protected ActJourneyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fyBack, SwitchButton sb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fyBack = fyBack;
    this.sb = sb;
  }

  @NonNull
  public static ActJourneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActJourneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActJourneyRecordBinding>inflateInternal(inflater, R.layout.act_journey_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActJourneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActJourneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached.
    return ViewDataBinding.<ActJourneyRecordBinding>inflateInternal(inflater, R.layout.act_journey_record, null, false, component);
  }

  @NonNull
  public static ActJourneyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActJourneyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated act_journey_record layout; bind chooses the binding
    // class from this layout id before the cast.
    return (ActJourneyRecordBinding)bind(component, view, R.layout.act_journey_record);
  }
}
