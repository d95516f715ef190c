/*
 * Gives typed handles to the five views of the pop_order_details_qecode layout: a next button, two
 * ImageViews, a close FrameLayout and a TextView. Instances come from inflate, which builds the
 * layout, or from bind, which wraps an already-inflated view. Each path reaches ViewDataBinding,
 * which creates PopOrderDetailsQecodeBindingImpl and passes the views in. The overloads without a
 * component add the default one and forward to the deprecated forms.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopOrderDetailsQecodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView code;

  @NonNull
  public final ImageView codeSuccess;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView tvCodeSuccess;

  /**
   * Each view is kept in a final field set only here, so the handles stay fixed for the binding's
   * life.
   */
  protected PopOrderDetailsQecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView code, ImageView codeSuccess, FrameLayout flClose,
      TextView tvCodeSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.code = code;
    this.codeSuccess = codeSuccess;
    this.flClose = flClose;
    this.tvCodeSuccess = tvCodeSuccess;
  }

  @NonNull
  public static PopOrderDetailsQecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so callers can ignore components altogether.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsQecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates pop_order_details_qecode; attachToRoot decides whether the tree is added under root
    // or only sized against it.
    return ViewDataBinding.<PopOrderDetailsQecodeBinding>inflateInternal(inflater, R.layout.pop_order_details_qecode, root, attachToRoot, component);
  }

  @NonNull
  public static PopOrderDetailsQecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated overload so both no-parent paths share one call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopOrderDetailsQecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ values are not resolved until the view is added
    // to a container.
    return ViewDataBinding.<PopOrderDetailsQecodeBinding>inflateInternal(inflater, R.layout.pop_order_details_qecode, null, false, component);
  }

  public static PopOrderDetailsQecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOrderDetailsQecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from pop_order_details_qecode.
    return (PopOrderDetailsQecodeBinding)bind(component, view, R.layout.pop_order_details_qecode);
  }
}
