/*
 * Holds typed references to the four views of R.layout.act_select_line: a RecyclerView, a
 * MultipleStatusView, a Button and a TabLayout. The inflate overloads either take a parent and
 * attach flag or take neither, and the ones without a component supply the default binding
 * component before delegating. bind wraps a tree already inflated from this layout. The protected
 * constructor only stores the supplied views.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.google.android.material.tabs.TabLayout;
import com.zalnonix.fasteight.R;

public abstract class ActSelectLineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final Button sure;

  @NonNull
  public final TabLayout tab;

  /**
   * Parameters are ordered by field name, and a subclass must map each one to the matching view
   * before calling this.
   */
  protected ActSelectLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentView, MultipleStatusView statusView, Button sure, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.statusView = statusView;
    this.sure = sure;
    this.tab = tab;
  }

  @NonNull
  public static ActSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates; attachToRoot decides whether the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelectLineBinding>inflateInternal(inflater, R.layout.act_select_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree that has no parent.
    return ViewDataBinding.<ActSelectLineBinding>inflateInternal(inflater, R.layout.act_select_line, null, false, component);
  }

  public static ActSelectLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from act_select_line, since that is the layout id handed
    // to the base bind.
    return (ActSelectLineBinding)bind(component, view, R.layout.act_select_line);
  }
}
