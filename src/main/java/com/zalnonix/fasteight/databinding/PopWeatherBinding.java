/*
 * Abstract binding for the weather popup layout, with one public final field for each view that
 * has an id. Its static methods either inflate R.layout.pop_weather or bind a view that is already
 * inflated, and they return the binding the data binding library creates for it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
 */
package com.zalnonix.fasteight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.fasteight.R;

public abstract class PopWeatherBinding extends ViewDataBinding {
    @NonNull
    public final TextView endarea;
    @NonNull
    public final TextView endcity;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView startarea;
    @NonNull
    public final TextView startcity;
    @NonNull
    public final Button sure;
    @NonNull
    public final View viewBg;
    /**
     * Stores views that a subclass has already looked up. PopWeatherBindingImpl passes its casts
     * in this parameter order, so reordering the parameters means reordering those casts.
     */
    protected PopWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView endarea
        , TextView endcity
        , ImageView ivImg
        , View line
        , RecyclerView rv
        , TextView startarea
        , TextView startcity
        , Button sure
        , View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endarea = endarea;
        this.endcity = endcity;
        this.ivImg = ivImg;
        this.line = line;
        this.rv = rv;
        this.startarea = startarea;
        this.startcity = startcity;
        this.sure = sure;
        this.viewBg = viewBg;
    }

    @NonNull
    public static PopWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pop_weather, root, attachToRoot, component);
    }

    @NonNull
    public static PopWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<PopWeatherBinding>inflateInternal(inflater, R.layout.pop_weather, null, false, component);
    }

    @NonNull
  public static PopWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @Deprecated
  public static PopWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from pop_weather; the cast assumes the view really
    // came from that layout.
    return (PopWeatherBinding)bind(component, view, R.layout.pop_weather);
  }
}
