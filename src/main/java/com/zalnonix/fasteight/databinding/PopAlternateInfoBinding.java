/*
 * Gives typed access to the six text views of the pop_alternate_info layout: start and end city,
 * start and end time, a time label and one named right. Static factories either inflate that
 * layout or attach to a view already built from it. Each overload without a component argument
 * forwards DataBindingUtil's default component to its deprecated twin. That twin hands
 * R.layout.pop_alternate_info to ViewDataBinding, which builds the concrete subclass and fills the
 * fields through the protected constructor.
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

import com.zalnonix.fasteight.R;

public abstract class PopAlternateInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView time;

  /**
   * Views are assigned by position, so the subclass must pass them in this exact parameter order;
   * two TextViews passed in swapped order would silently swap fields.
   */
  protected PopAlternateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endCity, TextView endTime, TextView right, TextView startCity, TextView startTime,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endCity = endCity;
    this.endTime = endTime;
    this.right = right;
    this.startCity = startCity;
    this.startTime = startTime;
    this.time = time;
  }

  @NonNull
  public static PopAlternateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAlternateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopAlternateInfoBinding>inflateInternal(inflater, R.layout.pop_alternate_info, root, attachToRoot, component);
  }

  @NonNull
  public static PopAlternateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopAlternateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view comes back detached, and its root layout
    // attributes are not applied until a caller adds it to a parent.
    return ViewDataBinding.<PopAlternateInfoBinding>inflateInternal(inflater, R.layout.pop_alternate_info, null, false, component);
  }

  public static PopAlternateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopAlternateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the cast narrows the general
    // ViewDataBinding result to this type.
    return (PopAlternateInfoBinding)bind(component, view, R.layout.pop_alternate_info);
  }
}
