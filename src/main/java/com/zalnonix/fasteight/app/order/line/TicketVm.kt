/*
 * View model that loads line details and ticket lists from two services and publishes each result
 * into lazily created StateLiveData for observers. Every request goes through the private post
 * overload, which reorders its arguments for the imported post and always passes true.
 * getLineDetail fills lineDetail, and both getList overloads fill listData.
 */
package com.zalnonix.fasteight.app.order.line

import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.app.order.details.post
import com.zalnonix.fasteight.app.order.line.bean.LineDetail
import com.zalnonix.fasteight.app.order.line.bean.TicketDetail
import com.zalnonix.fasteight.base.BaseViewModel
import com.zalnonix.fasteight.ext.toDateString
import com.zalnonix.fasteight.livedata.StateLiveData

class TicketVm : BaseViewModel() {
    /** This version's call form of [post] (url, liveData, args), as in CreateOrderNewVm. */
    private inline fun <reified T : Any> post(url: String, data: StateLiveData<T>, map: HashMap<String, Any>) =
        post(url, map, data, true)

    val lineDetail by lazy { StateLiveData<List<LineDetail>>() }
    /**
     * Shared by both getList overloads, so its contents alone do not show which endpoint produced
     * the list.
     */
    val listData by lazy { StateLiveData<List<TicketDetail>>() }

    fun getLineDetail(id: Long) {
        post<List<LineDetail>>(
            api(NewApi.productApi, "selectByPrimaryKeys"),
            lineDetail,
            args(arrayOf(id))
        )
    }

    fun getList(id: Long, count: Int, dateStr: Long, filterTime: String) {
        post<List<TicketDetail>>(
            api(NewApi.intercitySpecialLineApi, "getSpecialByLineId"),
            listData,
            args(hashMapOf<String, Any>().apply {
                // The numeric id and member count are sent as strings.
                this["lineId"] = id.toString()
                this["memberNum"] = count.toString()
                // The Long timestamp is reduced to a day-only pattern, so its time of day is
                // dropped here.
                this["startDateStr"] = dateStr.toDateString("yyyy-MM-dd")
                this["timeInterval"] = filterTime
            })
        )
    }

    /**
     * Chartered variant: sends the same fields as the other getList plus startTime, to a different
     * endpoint.
     */
    fun getList(id: Long, count: Int, dateStr: Long, filterTime: String, startTime: Long) {
        post<List<TicketDetail>>(
            api(NewApi.intercitySpecialLineApi, "getDriverLineByChartered"),
            listData,
            args(hashMapOf<String, Any>().apply {
                this["lineId"] = id.toString()
                this["memberNum"] = count.toString()
                this["startDateStr"] = dateStr.toDateString("yyyy-MM-dd")
                this["timeInterval"] = filterTime
                // Only the hours and minutes of startTime are sent.
                this["startTime"] = startTime.toDateString("HH:mm")
            })
        )
    }
}
