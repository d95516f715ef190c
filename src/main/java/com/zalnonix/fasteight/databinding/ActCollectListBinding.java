/*
 * Exposes the views of the act_collect_list layout as typed final fields and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and delegates to its
 * deprecated twin, which passes the layout id to ViewDataBinding. A concrete subclass locates the
 * views and hands them to the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

public abstract class ActCollectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Stores the five views handed over by a subclass; the superclass keeps the component, the root
   * and the count of observed local fields.
   */
  protected ActCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout add, CheckBox checkbox, RecyclerView contentView, ConstraintLayout llBottom,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.checkbox = checkbox;
    this.contentView = contentView;
    this.llBottom = llBottom;
    this.statusView = statusView;
  }

  /**
   * root, when given, supplies layout parameters for the inflated root view, which is added to
   * root only if attachToRoot is true.
   */
  @NonNull
  public static ActCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCollectListBinding>inflateInternal(inflater, R.layout.act_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  @Deprecated
  public static ActCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCollectListBinding>inflateInternal(inflater, R.layout.act_collect_list, null, false, component);
  }

  public static ActCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding.bind returned the binding for this layout id, so the view
   * should be a root inflated from act_collect_list.
   */
  @Deprecated
  public static ActCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCollectListBinding)bind(component, view, R.layout.act_collect_list);
  }
}
