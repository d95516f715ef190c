/*
 * Typed view holder for the act_choose_line layout with three views: a RecyclerView held as
 * contentView, a MultipleStatusView and a title TextView, each set once by the constructor. Static
 * inflate builds the layout and binding in one step, while bind wraps a tree already inflated from
 * that layout. Short overloads supply DataBindingUtil's default component and call the deprecated
 * forms that pass the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

public abstract class ActChooseLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvLineTitle;

  /**
   * Views arrive in field-name order; the subclass fills contentView from slot 3 and tvLineTitle
   * from slot 1.
   */
  protected ActChooseLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, MultipleStatusView statusView, TextView tvLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.statusView = statusView;
    this.tvLineTitle = tvLineTitle;
  }

  @NonNull
  public static ActChooseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_choose_line, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActChooseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_choose_line, attaching it to root only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ActChooseLineBinding>inflateInternal(inflater, R.layout.act_choose_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActChooseLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_choose_line, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActChooseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: no parent, and the tree is not attached.
    return ViewDataBinding.<ActChooseLineBinding>inflateInternal(inflater, R.layout.act_choose_line, null, false, component);
  }

  @NonNull
  public static ActChooseLineBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActChooseLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for act_choose_line on the given view and casts it to this type.
    return (ActChooseLineBinding)bind(component, view, R.layout.act_choose_line);
  }
}
