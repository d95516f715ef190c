package com.zalnonix.fasteight.app.mine.lostfound.data

/**
 * @Description 失物查找乘车列表item数据类
 */
data class LostSearchData(var id:Long = 0,var description:String ="")
