package com.zalnonix.fasteight.widget.flipper;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies FlipperView's pages: one view per data item, made by onCreateView and filled by
 * onBindView. setData replaces the items and tells the registered FlipperView to rebuild.
 */
public abstract class FlipperAdapter<T> {

    private final List<T> data = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private final List<FlipperObserver> observers = new ArrayList<>();

    public abstract View onCreateView(int position, T data);

    public abstract void onBindView(int position, View view, T data);

    public void registerDataSetObserver(FlipperObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public void unregisterDataSetObserver(FlipperObserver observer) {
        observers.remove(observer);
    }

    @SuppressWarnings("unchecked")
    public void setData(List dataList) {
        List<T> copy = dataList != null ? new ArrayList<>((List<T>) dataList) : new ArrayList<T>();
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        return data.size();
    }

    public void notifyDataSetChanged() {
        for (FlipperObserver observer : observers) observer.onDataChange();
    }

    /** Builds (and binds) one view per item; the list is kept so getViewIndex can find a page. */
    public List<View> getChildViews() {
        views.clear();
        for (int i = 0; i < data.size(); i++) {
            View view = onCreateView(i, data.get(i));
            onBindView(i, view, data.get(i));
            views.add(view);
        }
        return views;
    }

    /** Position of a page built by getChildViews, or -1. */
    public int getViewIndex(View view) {
        return views.indexOf(view);
    }
}
