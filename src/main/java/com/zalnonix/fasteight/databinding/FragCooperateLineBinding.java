/*
 * Holds the six id-bearing views of frag_cooperate_line, typed as the widgets that layout uses. It
 * creates instances either by inflating the layout or by binding to a view already inflated from
 * it. Each entry point without a component argument resolves DataBindingUtil's default component
 * and forwards to its component-taking twin. Only those twins call ViewDataBinding with the layout
 * id.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnonix.fasteight.R;

public abstract class FragCooperateLineBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views the subclass found by id;
   * nothing here checks them.
   */
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  protected FragCooperateLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout contentView, EditText et, LinearLayout leftLayout,
      LinearLayout rightLayout, RecyclerView rv, MultipleStatusView statusView) {
    // The superclass constructor must run before the fields can be assigned; it records the root
    // and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.et = et;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.rv = rv;
    this.statusView = statusView;
  }

  @NonNull
  public static FragCooperateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCooperateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that DataBindingUtil builds for the freshly inflated frag_cooperate_line
    // root.
    return ViewDataBinding.<FragCooperateLineBinding>inflateInternal(inflater, R.layout.frag_cooperate_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragCooperateLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCooperateLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragCooperateLineBinding>inflateInternal(inflater, R.layout.frag_cooperate_line, null, false, component);
  }

  /**
   * Takes a view already inflated from frag_cooperate_line, for example one created by a fragment
   * without data binding, and returns its binding.
   */
  public static FragCooperateLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCooperateLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to create for the view, and the cast
    // depends on it being this class.
    return (FragCooperateLineBinding)bind(component, view, R.layout.frag_cooperate_line);
  }
}
