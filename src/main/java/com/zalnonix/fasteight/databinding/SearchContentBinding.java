/*
 * Abstract binding for the search content layout, exposing its status view, refresh layout and
 * list as public final fields that a subclass fills. The static inflate and bind methods target
 * R.layout.search_content. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchContentBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout contentView;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final MultipleStatusView statusView;
    /**
     * This parameter order fixes how SearchContentBindingImpl passes the views it looks up.
     * MultipleStatusView and SmartRefreshLayout come from the imported libraries.
     */
    protected SearchContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout contentView
        , RecyclerView rv
        , MultipleStatusView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.rv = rv;
        this.statusView = statusView;
    }

    @NonNull
    public static SearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_content, root, attachToRoot, component);
    }

    @NonNull
    public static SearchContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchContentBinding>inflateInternal(inflater, R.layout.search_content, null, false, component);
    }

    @NonNull
  public static SearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static SearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_content.
    return (SearchContentBinding)bind(component, view, R.layout.search_content);
  }
}
