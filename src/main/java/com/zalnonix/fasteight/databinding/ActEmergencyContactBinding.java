/*
 * Declares typed handles for three views of the act_emergency_contact layout and the static entry
 * points that produce them. The inflate overloads create a new view tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree that already exists.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes the component as Object. The fields are assigned
 * once, in the protected constructor, from views a subclass has already located.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fyBack;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView xrv;

  protected ActEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fyBack, RelativeLayout rlAdd, RecyclerView xrv) {
    // The superclass keeps the component, root and local field count, and the view fields are
    // assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.fyBack = fyBack;
    this.rlAdd = rlAdd;
    this.xrv = xrv;
  }

  @NonNull
  public static ActEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflated layout take its layout params
    // from root without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActEmergencyContactBinding>inflateInternal(inflater, R.layout.act_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree is inflated detached, so the caller must
    // add the root view to a hierarchy itself.
    return ViewDataBinding.<ActEmergencyContactBinding>inflateInternal(inflater, R.layout.act_emergency_contact, null, false, component);
  }

  @NonNull
  public static ActEmergencyContactBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActEmergencyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an act_emergency_contact tree for the binding built
    // from it to match this type.
    return (ActEmergencyContactBinding)bind(component, view, R.layout.act_emergency_contact);
  }
}
