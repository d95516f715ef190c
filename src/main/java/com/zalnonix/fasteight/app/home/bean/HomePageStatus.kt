/*
 * Carries a single integer home page switch flag, zero unless set.
 */
package com.zalnonix.fasteight.app.home.bean

data class HomePageStatus(
    var homepageGrayingSwitch: Int = 0 //首页灰度开关
)
