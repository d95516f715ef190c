/*
 * Holds typed references to three views of the pop_compress layout: two TextViews and a
 * BGAProgressBar. It also offers static factories that inflate that layout or bind to an existing
 * view through the data binding library with this layout id. Factories without a component use the
 * default binding component.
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

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.zalnonix.fasteight.R;

public abstract class PopCompressBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final BGAProgressBar progress;

  @NonNull
  public final TextView tv;

  /**
   * Parameters follow alphabetical field order; cancel and tv are both TextViews, so swapping them
   * still compiles.
   */
  protected PopCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, BGAProgressBar progress, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.progress = progress;
    this.tv = tv;
  }

  @NonNull
  public static PopCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params.
    return ViewDataBinding.<PopCompressBinding>inflateInternal(inflater, R.layout.pop_compress, root, attachToRoot, component);
  }

  @NonNull
  public static PopCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root unattached and without parent layout params.
    return ViewDataBinding.<PopCompressBinding>inflateInternal(inflater, R.layout.pop_compress, null, false, component);
  }

  @NonNull
  public static PopCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCompressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already built from this layout and casts the result.
    return (PopCompressBinding)bind(component, view, R.layout.pop_compress);
  }
}
