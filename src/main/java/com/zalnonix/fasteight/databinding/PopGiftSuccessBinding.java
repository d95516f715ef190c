/*
 * Exposes the three views with IDs in the pop_gift_success layout (one image and two text views)
 * as final fields, and offers static ways to create the binding. The inflate overloads pass that
 * layout resource to ViewDataBinding.inflateInternal, which builds the view tree. The bind
 * overloads wrap a view tree that is already inflated. In both cases the concrete subclass looks
 * up the views and fills the fields through the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopGiftSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  /**
   * The subclass passes in views it has already found. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected PopGiftSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView left, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.left = left;
    this.right = right;
  }

  @NonNull
  public static PopGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGiftSuccessBinding>inflateInternal(inflater, R.layout.pop_gift_success, root, attachToRoot, component);
  }

  @NonNull
  public static PopGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<PopGiftSuccessBinding>inflateInternal(inflater, R.layout.pop_gift_success, null, false, component);
  }

  public static PopGiftSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGiftSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from pop_gift_success, because the lookup is
    // keyed on that layout resource.
    return (PopGiftSuccessBinding)bind(component, view, R.layout.pop_gift_success);
  }
}
