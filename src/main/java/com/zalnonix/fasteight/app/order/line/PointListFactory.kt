/*
 * Holds one lazily created start/end point state holder, and every receiver shares that instance.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.order.rebook.StartEndPointResp
import com.zalnonix.fasteight.livedata.StateLiveData

/**起终点站点数据*/
val Any.getPointList: StateLiveData<StartEndPointResp> by lazy {
    StateLiveData()
}
