/*
 * Screen contract: implementers must provide initData and initObserve, while initView defaults to
 * doing nothing.
 */
package com.zalnonix.fasteight.base

import android.os.Bundle

interface IBaseView {

    /**
     * 数据加载
     */
    fun initData()

    /**
     * view初始化
     */
    fun initView(savedInstanceState: Bundle?) {}

    /**
     * LiveData观察
     */
    fun initObserve()
}
