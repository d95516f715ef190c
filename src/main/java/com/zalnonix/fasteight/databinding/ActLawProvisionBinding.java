/*
 * Abstract binding for the act_law_provision layout, exposing a single RecyclerView field.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * twins. Those twins inflate through ViewDataBinding.inflateInternal or wrap an existing view
 * through bind, both with R.layout.act_law_provision, and the concrete subclass fills the field
 * through the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class ActLawProvisionBinding extends ViewDataBinding {
  /**
   * The RecyclerView is the only view this binding exposes publicly; the root is held privately by
   * the subclass.
   */
  @NonNull
  public final RecyclerView xrv;

  /**
   * The subclass passes the RecyclerView it cast from slot 1 of the mapped binding array.
   */
  protected ActLawProvisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xrv = xrv;
  }

  @NonNull
  public static ActLawProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLawProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLawProvisionBinding>inflateInternal(inflater, R.layout.act_law_provision, root, attachToRoot, component);
  }

  @NonNull
  public static ActLawProvisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLawProvisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLawProvisionBinding>inflateInternal(inflater, R.layout.act_law_provision, null, false, component);
  }

  @NonNull
  public static ActLawProvisionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActLawProvisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the shared helper.
    return (ActLawProvisionBinding)bind(component, view, R.layout.act_law_provision);
  }
}
