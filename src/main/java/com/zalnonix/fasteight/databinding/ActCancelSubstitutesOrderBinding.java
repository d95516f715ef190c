/*
 * Typed view holder for the act_cancel_substitutes_order layout, keeping twelve of its views,
 * among them two buttons, a RecyclerView and a MultipleStatusView, in public final fields set once
 * by the constructor. Callers either inflate the layout through the static inflate methods, which
 * create views and binding together, or call bind on a view tree already inflated from it. Each
 * short overload forwards to a deprecated long one with the default component from
 * DataBindingUtil, and the long ones hand the layout id to the ViewDataBinding helpers.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

public abstract class ActCancelSubstitutesOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout llAddPerson;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView personNum;

  @NonNull
  public final TextView personNumHint;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final Button sure;

  /**
   * Takes the twelve views in field-name order; the subclass fills them from slots of its view
   * array, for example back from slot 2, and passes zero observed fields.
   */
  protected ActCancelSubstitutesOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button back, LinearLayout contentView, TextView count,
      LinearLayout llAddPerson, LinearLayout llBottom, TextView personNum, TextView personNumHint,
      TextView price, TextView price2, RecyclerView rv, MultipleStatusView statusView, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.contentView = contentView;
    this.count = count;
    this.llAddPerson = llAddPerson;
    this.llBottom = llBottom;
    this.personNum = personNum;
    this.personNumHint = personNumHint;
    this.price = price;
    this.price2 = price2;
    this.rv = rv;
    this.statusView = statusView;
    this.sure = sure;
  }

  @NonNull
  public static ActCancelSubstitutesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_cancel_substitutes_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActCancelSubstitutesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_cancel_substitutes_order under root, attaching it only if attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<ActCancelSubstitutesOrderBinding>inflateInternal(inflater, R.layout.act_cancel_substitutes_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActCancelSubstitutesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_cancel_substitutes_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActCancelSubstitutesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree standalone; the caller adds getRoot() to a container
    // if it should be shown.
    return ViewDataBinding.<ActCancelSubstitutesOrderBinding>inflateInternal(inflater, R.layout.act_cancel_substitutes_order, null, false, component);
  }

  @NonNull
  public static ActCancelSubstitutesOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActCancelSubstitutesOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for this layout's id on the given view and casts it to this type.
    return (ActCancelSubstitutesOrderBinding)bind(component, view, R.layout.act_cancel_substitutes_order);
  }
}
