/*
 * Holds the views of the act_cooperate_card_manager layout as final fields: a pull-to-refresh
 * container, a status view, a RecyclerView, a count text and an add row. It provides static
 * inflate and bind factories. Each factory resolves R.layout.act_cooperate_card_manager through
 * ViewDataBinding and the mappers added in androidx.databinding.DataBinderMapperImpl. The concrete
 * subclass returned there locates the five views and calls the constructor below.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCooperateCardManagerBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Receives already-cast views in a fixed order (contentView, count, llAdd, rv, statusView) that
   * the subclass relies on. Reordering here alone would mismatch fields and casts. The local field
   * count from the subclass is zero.
   */
  protected ActCooperateCardManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout contentView, TextView count, LinearLayout llAdd,
      RecyclerView rv, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.count = count;
    this.llAdd = llAdd;
    this.rv = rv;
    this.statusView = statusView;
  }

  @NonNull
  public static ActCooperateCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be given and receives the tree. If it is false, root only
    // lends layout parameters to the tree's top view.
    return ViewDataBinding.<ActCooperateCardManagerBinding>inflateInternal(inflater, R.layout.act_cooperate_card_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActCooperateCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is detached and has no parent-based layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ActCooperateCardManagerBinding>inflateInternal(inflater, R.layout.act_cooperate_card_manager, null, false, component);
  }

  @NonNull
  public static ActCooperateCardManagerBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that already exists, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static ActCooperateCardManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when the view came from act_cooperate_card_manager, because then the
    // concrete subclass is returned.
    return (ActCooperateCardManagerBinding)bind(component, view, R.layout.act_cooperate_card_manager);
  }
}
