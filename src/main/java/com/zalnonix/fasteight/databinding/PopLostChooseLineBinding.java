/*
 * Exposes the views of pop_lost_choose_line as final fields: a Button btnNext, a close ImageView
 * and a RecyclerView named xrv. The inflate overloads build the tree from that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree that is already inflated. The
 * subclass resolves the views and passes them to the protected constructor.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopLostChooseLineBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView xrv;

  /**
   * The parameter order btnNext, close, xrv is alphabetical, not layout order, so the subclass
   * reorders its slots to fit it.
   */
  protected PopLostChooseLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView close, RecyclerView xrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.close = close;
    this.xrv = xrv;
  }

  @NonNull
  public static PopLostChooseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLostChooseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLostChooseLineBinding>inflateInternal(inflater, R.layout.pop_lost_choose_line, root, attachToRoot, component);
  }

  @NonNull
  public static PopLostChooseLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLostChooseLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached, and the caller must add it to a container.
    return ViewDataBinding.<PopLostChooseLineBinding>inflateInternal(inflater, R.layout.pop_lost_choose_line, null, false, component);
  }

  public static PopLostChooseLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLostChooseLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's lookup result for the pop_lost_choose_line layout to this type.
    return (PopLostChooseLineBinding)bind(component, view, R.layout.pop_lost_choose_line);
  }
}
