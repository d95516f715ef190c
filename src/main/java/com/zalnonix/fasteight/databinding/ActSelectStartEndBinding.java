/*
 * Holds typed references to the views of R.layout.act_select_start_end, which include three
 * RecyclerViews, two EditTexts, several TextViews and ConstraintLayouts, and a nested
 * SearchContentBinding for an included layout. The inflate overloads either take a parent and
 * attach flag or take neither. The ones without a component resolve the default binding component
 * and delegate to inflation through ViewDataBinding. bind wraps a tree already inflated from this
 * layout. The protected constructor assigns the nineteen supplied references, views and the nested
 * binding alike, to final fields.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

public abstract class ActSelectStartEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final TextView chooseEnd;

  @NonNull
  public final ConstraintLayout clSearchContent;

  @NonNull
  public final ConstraintLayout clSearchMain;

  @NonNull
  public final ConstraintLayout clSearchOther;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etMain;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hintMain;

  @NonNull
  public final RecyclerView left;

  @NonNull
  public final LinearLayout llStartCity;

  @NonNull
  public final TextView reSelect;

  @NonNull
  public final RecyclerView right;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is a binding, not a view: it exposes the views of the included layout, and the concrete
   * subclass receives it from the mapped array.
   */
  @NonNull
  public final SearchContentBinding searchContent;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvEmpty2;

  /**
   * Typed as a plain View, so only View methods are available through this reference.
   */
  @NonNull
  public final View vWhite;

  /**
   * Parameters follow field-name order, and the nested binding is passed in the same way as the
   * views.
   */
  protected ActSelectStartEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelSearch, TextView chooseEnd, ConstraintLayout clSearchContent,
      ConstraintLayout clSearchMain, ConstraintLayout clSearchOther, EditText et, EditText etMain,
      TextView hint, TextView hintMain, RecyclerView left, LinearLayout llStartCity,
      TextView reSelect, RecyclerView right, RecyclerView rv, SearchContentBinding searchContent,
      TextView startCity, MultipleStatusView statusView, TextView tvEmpty2, View vWhite) {
    // The concrete subclass passes 1 here, so the base class can observe the nested binding as a
    // local field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.chooseEnd = chooseEnd;
    this.clSearchContent = clSearchContent;
    this.clSearchMain = clSearchMain;
    this.clSearchOther = clSearchOther;
    this.et = et;
    this.etMain = etMain;
    this.hint = hint;
    this.hintMain = hintMain;
    this.left = left;
    this.llStartCity = llStartCity;
    this.reSelect = reSelect;
    this.right = right;
    this.rv = rv;
    this.searchContent = searchContent;
    this.startCity = startCity;
    this.statusView = statusView;
    this.tvEmpty2 = tvEmpty2;
    this.vWhite = vWhite;
  }

  @NonNull
  public static ActSelectStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActSelectStartEndBinding>inflateInternal(inflater, R.layout.act_select_start_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActSelectStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSelectStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree has no parent.
    return ViewDataBinding.<ActSelectStartEndBinding>inflateInternal(inflater, R.layout.act_select_start_end, null, false, component);
  }

  public static ActSelectStartEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSelectStartEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from act_select_start_end, the layout id used by
    // the base bind.
    return (ActSelectStartEndBinding)bind(component, view, R.layout.act_select_start_end);
  }
}
