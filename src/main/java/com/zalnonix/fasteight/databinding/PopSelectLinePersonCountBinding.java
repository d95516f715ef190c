/*
 * Exposes the five id-bearing views of pop_select_line_person_count: three ImageViews (close,
 * down, up), the TextView count and the Button sure. It offers static factories that inflate that
 * layout or attach to a view already inflated from it. The overloads without a component argument
 * insert DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * alone call ViewDataBinding. The fields are final, so the same view objects stay reachable for
 * the binding's whole life.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopSelectLinePersonCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView down;

  @NonNull
  public final Button sure;

  @NonNull
  public final ImageView up;

  /**
   * Parameters come in field order close, count, down, sure, up, which differs from the slot order
   * in the subclass's id map, so each argument must be cast from its own slot.
   */
  protected PopSelectLinePersonCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView count, ImageView down, Button sure,
      ImageView up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.count = count;
    this.down = down;
    this.sure = sure;
    this.up = up;
  }

  @NonNull
  public static PopSelectLinePersonCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new tree is added to that parent before
    // returning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectLinePersonCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_select_line_person_count and returns the binding
    // DataBindingUtil registers for that layout id.
    return ViewDataBinding.<PopSelectLinePersonCountBinding>inflateInternal(inflater, R.layout.pop_select_line_person_count, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectLinePersonCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectLinePersonCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false keep the inflated tree detached from any container.
    return ViewDataBinding.<PopSelectLinePersonCountBinding>inflateInternal(inflater, R.layout.pop_select_line_person_count, null, false, component);
  }

  @NonNull
  public static PopSelectLinePersonCountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_select_line_person_count without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectLinePersonCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast narrows it to this type.
    return (PopSelectLinePersonCountBinding)bind(component, view, R.layout.pop_select_line_person_count);
  }
}
