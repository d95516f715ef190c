/*
 * Typed view holder for the act_call_police layout: each public final field keeps one view from
 * that layout, set once by the constructor and never changed. The static inflate methods create
 * the layout and its binding in one step, while bind wraps a view tree already inflated from that
 * layout. The shorter overloads pass the default binding component to the longer, deprecated ones,
 * which name the layout id. The concrete subclass collects the views and hands them to the
 * protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;
import com.zalnonix.fasteight.widget.amap.CustomMap;

public abstract class ActCallPoliceBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final CardView cvEmpty;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final CustomMap map;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty2;

  /**
   * Views arrive in field-name order, which differs from their slot order in the view array the
   * subclass builds. _localFieldCount is the number of observed fields, which the subclass passes
   * as zero.
   */
  protected ActCallPoliceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView back, LinearLayout call, CardView cvEmpty, TextView hint,
      LinearLayout llLocation, CustomMap map, TextView tvEmpty, TextView tvEmpty2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.call = call;
    this.cvEmpty = cvEmpty;
    this.hint = hint;
    this.llLocation = llLocation;
    this.map = map;
    this.tvEmpty = tvEmpty;
    this.tvEmpty2 = tvEmpty2;
  }

  @NonNull
  public static ActCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with the default component returned by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_call_police, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_call_police under root, attaching it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ActCallPoliceBinding>inflateInternal(inflater, R.layout.act_call_police, root, attachToRoot, component);
  }

  @NonNull
  public static ActCallPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_call_police, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout is inflated standalone and left unattached, so the caller adds
    // getRoot() to a container itself.
    return ViewDataBinding.<ActCallPoliceBinding>inflateInternal(inflater, R.layout.act_call_police, null, false, component);
  }

  @NonNull
  public static ActCallPoliceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActCallPoliceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the act_call_police layout id on the given view and casts the
    // generic result to this type.
    return (ActCallPoliceBinding)bind(component, view, R.layout.act_call_police);
  }
}
