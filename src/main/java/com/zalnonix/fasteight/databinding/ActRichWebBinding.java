/*
 * Wraps the act_rich_web layout, whose only referenced view is a WebView exposed as the web field.
 * The static methods inflate the layout, with or without a parent, or bind to a view tree that
 * already holds it, and each one ends in inflateInternal or the base bind with
 * R.layout.act_rich_web. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActRichWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  /**
   * Keeps the WebView handed in by the subclass; the field is final, so it stays the same instance
   * for the binding's lifetime.
   */
  protected ActRichWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  @NonNull
  public static ActRichWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only uses root as the would-be parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActRichWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component unchanged to inflateInternal together with this layout's resource id.
    return ViewDataBinding.<ActRichWebBinding>inflateInternal(inflater, R.layout.act_rich_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActRichWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, since no parent is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActRichWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view itself.
    return ViewDataBinding.<ActRichWebBinding>inflateInternal(inflater, R.layout.act_rich_web, null, false, component);
  }

  public static ActRichWebBinding bind(@NonNull View view) {
    // Use when the view was already inflated from act_rich_web.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActRichWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_rich_web.
    return (ActRichWebBinding)bind(component, view, R.layout.act_rich_web);
  }
}
