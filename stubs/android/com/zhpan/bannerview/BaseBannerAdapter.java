// Stand-in for BannerViewPager's BaseBannerAdapter (com.github.zhpanvip:bannerviewpager 3.x, not served): a plain
// RecyclerView adapter (usable by a ViewPager2) that inflates getLayoutId(viewType) and calls bindData per page.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private final List<T> data = new ArrayList<>();

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    public void setData(List<? extends T> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, data.get(position), position, data.size());
    }

    /**
     * In this stub this is always the plain list size, whereas the library's adapter reports a
     * much larger count when looping is on, so that pages wrap around.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }
}
