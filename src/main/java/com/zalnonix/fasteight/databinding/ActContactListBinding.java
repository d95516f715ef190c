/*
 * Exposes the four views of the act_contact_list layout as final fields, with static factories
 * that inflate that layout or bind a view already inflated from it. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin then calls the ViewDataBinding helper for the act_contact_list layout id and casts the
 * result.
 */
package com.zalnonix.fasteight.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.zalnonix.fasteight.R;

public abstract class ActContactListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentView;
    @NonNull
    public final View line;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final Button sure;
    /**
     * Passes the component, root and field count to ViewDataBinding before storing the four views.
     */
    protected ActContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView contentView
        , View line
        , MultipleStatusView statusView
        , Button sure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.line = line;
        this.statusView = statusView;
        this.sure = sure;
    }
    @NonNull
    public static ActContactListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContactListBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates act_contact_list with root as parent. When attachToRoot is false, the parent
        // only supplies layout parameters and the view is not added to it.
        return (ActContactListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_contact_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActContactListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContactListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActContactListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_contact_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActContactListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContactListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type, so the view must come from act_contact_list.
        return (ActContactListBinding)bind(bindingComponent, view, R.layout.act_contact_list);
    }
}
