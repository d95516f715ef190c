/*
 * Wraps the pop_tips layout: a LinearLayout, an ImageView and four TextViews are held in final
 * fields, and static inflate and bind methods create the binding. Both routes end in
 * ViewDataBinding helpers given R.layout.pop_tips and a data binding component, which is
 * DataBindingUtil's default unless a deprecated overload supplies one. The subclass those helpers
 * return sets the fields through the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class PopTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView left;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  /**
   * Four parameters share the TextView type, so swapping two of them compiles but binds the wrong
   * text views.
   */
  protected PopTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView left, LinearLayout llTitle, TextView right, TextView title,
      ImageView titleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.left = left;
    this.llTitle = llTitle;
    this.right = right;
    this.title = title;
    this.titleIcon = titleIcon;
  }

  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; LayoutInflater then ignores attachToRoot and returns the tree
    // detached.
    return ViewDataBinding.<PopTipsBinding>inflateInternal(inflater, R.layout.pop_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent and attachToRoot false.
    return ViewDataBinding.<PopTipsBinding>inflateInternal(inflater, R.layout.pop_tips, null, false, component);
  }

  @NonNull
  public static PopTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a pop_tips view that is already inflated instead of creating a new tree.
    return (PopTipsBinding)bind(component, view, R.layout.pop_tips);
  }
}
