/*
 * Gives typed access to the four views with ids in the pop_select_contact layout: two TextViews, a
 * RecyclerView and a Button. It offers static ways to get one, either by inflating that layout or
 * by wrapping a view already inflated from it. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, and
 * only those twins call into ViewDataBinding. The fields are final and set once by the subclass
 * constructor, so a binding keeps the same views for its whole life.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button sure;

  /**
   * Only the concrete subclass calls this, passing views it has already pulled out of the inflated
   * tree; _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected PopSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView hint2, RecyclerView rv, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.hint2 = hint2;
    this.rv = rv;
    this.sure = sure;
  }

  @NonNull
  public static PopSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false yields a detached tree; with a parent and true, the
    // inflated root is added to that parent before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_select_contact through DataBindingUtil, which picks the binding
    // class registered for that layout id and returns it typed as this class.
    return ViewDataBinding.<PopSelectContactBinding>inflateInternal(inflater, R.layout.pop_select_contact, root, attachToRoot, component);
  }

  @NonNull
  public static PopSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes have nothing to be measured against, so the
    // caller sets layout params when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view is never attached here, whatever container
    // later shows it.
    return ViewDataBinding.<PopSelectContactBinding>inflateInternal(inflater, R.layout.pop_select_contact, null, false, component);
  }

  @NonNull
  public static PopSelectContactBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from pop_select_contact instead of inflating a second
    // copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static PopSelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for the given view; the
    // cast then narrows the result to this type.
    return (PopSelectContactBinding)bind(component, view, R.layout.pop_select_contact);
  }
}
