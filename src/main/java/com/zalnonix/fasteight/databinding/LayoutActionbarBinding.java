/*
 * Gives typed access to the layout_actionbar layout: its status bar, left-side container and image
 * button, and title. These are final fields set once by the protected constructor from views the
 * subclass looks up. Callers create the binding either through the inflate overloads, which fill
 * in DataBindingUtil's default component and forward to inflateInternal with
 * R.layout.layout_actionbar, or through bind for a view already inflated from that layout. All
 * four fields are marked non-null, so code can use them without checks after construction.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class LayoutActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton leftImbt;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RelativeLayout statusBar;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the Impl subclass
   * passes 0.
   */
  protected LayoutActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton leftImbt, LinearLayout leftLayout, RelativeLayout statusBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImbt = leftImbt;
    this.leftLayout = leftLayout;
    this.statusBar = statusBar;
    this.title = title;
  }

  @NonNull
  public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated views to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionbarBinding>inflateInternal(inflater, R.layout.layout_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the layout params of the XML root are not applied until
    // the caller adds getRoot() to a container.
    return ViewDataBinding.<LayoutActionbarBinding>inflateInternal(inflater, R.layout.layout_actionbar, null, false, component);
  }

  @NonNull
  public static LayoutActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static LayoutActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of layout_actionbar for this cast to hold.
    return (LayoutActionbarBinding)bind(component, view, R.layout.layout_actionbar);
  }
}
