/*
 * Callbacks an adapter uses to notify a FlipperView of data changes.
 */
package com.zalnonix.fasteight.widget.flipper;

/**
 * 数据变化观察者，由适配器通知FlipperView刷新视图
 */

public interface FlipperObserver<T> {
    void onItemInsert(int pos, T t);
    void onItemChange(int pos, T t);
    void onDataChange();
}
