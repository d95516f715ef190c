/*
 * Detail payload parsed from the response, with every field defaulting to empty so missing values
 * show as blank.
 */
package com.zalnonix.fasteight.app.home.theme.scenic

data class ScenicDetailData(
    val strategy:String="",
    val imageUrl:String="",
    val scenicName:String="",
    val describe:String="",
    /**
     * 简介
     */
    val briefIntroduction:String="",
    /**
     * 价格
     */
    val scenicTicketsList: List<ScenicDetailPice> = ArrayList(),
)
