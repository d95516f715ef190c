/*
 * Declares the typed view fields of the act_complaint_order layout and the static entry points
 * that produce a binding for it. Both inflate paths and the bind path go through ViewDataBinding
 * helpers with the act_complaint_order layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. The fields are final and set
 * once by the constructor, which only a subclass can call.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.fasteight.R;

public abstract class ActComplaintOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout contentView;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final com.classic.common.MultipleStatusView statusView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView xrv;
    /**
     * Takes the views a subclass has already found in the inflated tree. _localFieldCount is the
     * number of observable fields that subclass tracks.
     */
    protected ActComplaintOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btn
        , com.scwang.smart.refresh.layout.SmartRefreshLayout contentView
        , FrameLayout flBottom
        , com.classic.common.MultipleStatusView statusView
        , androidx.recyclerview.widget.RecyclerView xrv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.contentView = contentView;
        this.flBottom = flBottom;
        this.statusView = statusView;
        this.xrv = xrv;
    }
    @NonNull
    public static ActComplaintOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActComplaintOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and casts
        // the resulting binding to this type.
        return (ActComplaintOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActComplaintOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActComplaintOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is returned unattached and gets no layout parameters
        // from a parent.
        return (ActComplaintOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_complaint_order, null, false, bindingComponent);
    }
    @NonNull
    public static ActComplaintOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActComplaintOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from act_complaint_order instead of inflating a new one;
        // the cast expects a binding for that layout.
        return (ActComplaintOrderBinding)bind(bindingComponent, view, R.layout.act_complaint_order);
    }
}
