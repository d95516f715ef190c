/*
 * Holds the views of the pop_person_edit_sex layout (four text views, two linear layouts and a
 * close frame) as final fields. It offers static factories to inflate that layout or bind an
 * existing view of it. Every overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and calls a deprecated overload. That overload passes
 * R.layout.pop_person_edit_sex to ViewDataBinding so it can build the concrete subclass. The
 * constructor is the only place the fields are set, and a subclass must pass the views in its
 * parameter order.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopPersonEditSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView boy;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView girl;

  @NonNull
  public final LinearLayout llBoy;

  @NonNull
  public final LinearLayout llGirl;

  @NonNull
  public final TextView sure;

  /**
   * The seven views are taken in alphabetical field order here, while the subclass collects them
   * in a different slot order.
   */
  protected PopPersonEditSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boy, TextView cancel, FrameLayout flClose, TextView girl, LinearLayout llBoy,
      LinearLayout llGirl, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boy = boy;
    this.cancel = cancel;
    this.flClose = flClose;
    this.girl = girl;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.sure = sure;
  }

  @NonNull
  public static PopPersonEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root during inflation or only gets its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPersonEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPersonEditSexBinding>inflateInternal(inflater, R.layout.pop_person_edit_sex, root, attachToRoot, component);
  }

  @NonNull
  public static PopPersonEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPersonEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root comes back detached for the caller to place.
    return ViewDataBinding.<PopPersonEditSexBinding>inflateInternal(inflater, R.layout.pop_person_edit_sex, null, false, component);
  }

  public static PopPersonEditSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPersonEditSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPersonEditSexBinding)bind(component, view, R.layout.pop_person_edit_sex);
  }
}
