/*
 * Handles a tap on a city or district in the right-hand list of the start/end selection screen. It
 * first copies the tapped name and code, plus the province code of the currently selected left
 * entry, into the row at index i. It then branches on the activity's mType. Depending on the type,
 * the row is posted on a LiveEventBus channel, stored in the shared selectStartData, passed to
 * another screen's starter, or used to open a date or line screen. The class keeps no state beyond
 * t and act, and reads the activity's mLeftData, mLeftPosition, mStartCity and intent extras.
 */
package com.zalnonix.fasteight.app.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO
import com.zalnonix.fasteight.app.home.selectdate.SelectDateAct
import com.zalnonix.fasteight.app.order.line.ChooseLineAct
import com.zalnonix.fasteight.ext.toJson
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * t is the tapped entry that supplies the name and code; data and i come from the adapter's click
 * callback, with i indexing data.
 */
internal class InitDataListClick(
    private val t: StartEndCityDTO,
    private val act: SelectStartEndAct
) : (List<StartEndCityDTO>, ViewHolder, Int) -> Unit {
    override fun invoke(data: List<StartEndCityDTO>, holder: ViewHolder, i: Int) {
        // Row i is changed in place, so every branch below sees the tapped values. A null code
        // becomes an empty string, and mLeftPosition must point inside mLeftData.
        data[i].cityName = t.name
        data[i].cityCode = (t.code ?: "").toString()
        data[i].provinceCode = act.mLeftData[act.mLeftPosition].provinceCode

        // An mType not listed below leaves the row updated but does nothing else and keeps the
        // screen open.
        when (act.mType) {
            11 -> { //选择站点时，点击右侧的城市区县，返回数据
                // Row 0 gets the same values, and its JSON is stored in row i's allCity, so
                // whoever receives the row also carries a copy of the first row.
                data[0].cityName = t.name
                data[0].cityCode = (t.code ?: "").toString()
                data[0].provinceCode = act.mLeftData[act.mLeftPosition].provinceCode

                data[i].allCity = data[0].toJson()

                // The start channel gets the picked row and the end channel is cleared with null,
                // before the end selection opens and the choice is saved to history.
                LiveEventBus.get<StartEndCityDTO>("home_select_start_city")
                    .post(data[i])
                LiveEventBus.get<StartEndCityDTO>("home_select_end_city").post(null)
                SelectStartEndAct.selectEnd(act, data[i])
                act.setHistory(data[i])
                act.finish()
            }
            12 -> { //选择区县，跳转选择日期
                // mStartCity must already be set, or the !! throws; a start that came from search
                // skips the end-city broadcast.
                if (!act.mStartCity!!.isSearch) {
                    LiveEventBus.get<StartEndCityDTO>("home_select_end_city").post(data[i])
                }
                // If the intent has no date extra, 0L is passed instead.
                SelectDateAct.start(act, act.intent.getLongExtra("date", 0L), act.mStartCity!!, data[i])
                act.finish()
            }
            121 -> { //选择站点时，点击右侧的城市区县，返回数据
                // Types 121, 122, 131, 132, 141 and 142 all store the row in the shared
                // selectStartData and close.
                act.mGlobalInfo.selectStartData.postValue(data[i])
                act.finish()
            }
            151 -> { //首页 搜索功能里，选择区县，返回站点数据
                data[0].cityName = t.name
                data[0].cityCode = (t.code ?: "").toString()
                data[0].provinceCode = act.mLeftData[act.mLeftPosition].provinceCode
                // Same preparation as type 11, but the row is handed to the intercity end
                // selection instead.
                data[i].allCity = data[0].toJson()

                LiveEventBus.get<StartEndCityDTO>("home_select_start_city").post(data[i])
                LiveEventBus.get<StartEndCityDTO>("home_select_end_city").post(null)
                SelectStartEndAct.selectIntercitEnd(act, data[i])
                act.setHistory(data[i])
                act.finish()
            }
            141 -> { //选择站点时，点击右侧的城市区县，返回数据
                act.mGlobalInfo.selectStartData.postValue(data[i])
                act.finish()
            }
            142 -> { //选择站点时，点击右侧的城市区县，返回数据
                act.mGlobalInfo.selectStartData.postValue(data[i])
                act.finish()
            }
            131 -> { //选择站点时，点击右侧的城市区县，返回数据
                act.mGlobalInfo.selectStartData.postValue(data[i])
                act.finish()
            }
            132 -> { //选择站点时，点击右侧的城市区县，返回数据
                act.mGlobalInfo.selectStartData.postValue(data[i])
                act.finish()
            }
            152 -> { //首页 搜索功能里，选择区县，跳转选择日期
                if (!act.mStartCity!!.isSearch) {
                    LiveEventBus.get<StartEndCityDTO>("home_select_end_city").post(data[i])
                }
                // Same as type 12, except that an extra argument 2 is passed to the date screen.
                SelectDateAct.start(act, act.intent.getLongExtra("date", 0L), act.mStartCity!!, data[i], 2)
                act.finish()
            }
            153 -> {//自由上车站点，目的地选择区县站点
                // Types 153, 15 and 17 each hand the row to a different SelectStartEndAct starter
                // before closing.
                SelectStartEndAct.selectIntercitEndForLine(act, data[i])
                act.finish()
            }
            154 -> { //自由上车站点，目的地选择区县站点
                // Types 154 and 18 post the same eight-key map, built from mStartCity and the
                // picked row; any missing field becomes an empty string rather than null.
                LiveEventBus.get<HashMap<String, String>>("choose_end_city").post(
                    hashMapOf(
                        "startCityCode" to (act.mStartCity?.cityCode ?: ""),
                        "startCity" to (act.mStartCity?.cityName ?: ""),
                        "startArea" to (act.mStartCity?.adCode?.toString() ?: ""),
                        "startAreaName" to (act.mStartCity?.startName ?: ""),
                        "endCityCode" to (data[i].cityCode ?: ""),
                        "endCity" to (data[i].cityName ?: ""),
                        "endArea" to (data[i].adCode?.toString() ?: ""),
                        "endAreaName" to (data[i].endName ?: "")
                    )
                )

                act.finish()
            }
            135 -> {  // 包车选择出租地区
                // Types 135 and 136 send the row on the charter start and charter end channels
                // respectively.
                LiveEventBus.get<StartEndCityDTO>("charter_select_start_city").post(data[i])

                act.finish()
            }
            136 -> {  // 包车选择出租地区
                LiveEventBus.get<StartEndCityDTO>("charter_select_end_city").post(data[i])

                act.finish()
            }

            15 -> {//拼车选择目的地
                SelectStartEndAct.selectCollectEnd(act, data[i])

                act.finish()
            }
            16 -> {//拼车搜索
                // The start city is rebuilt from the intent's startCity JSON extra, which must be
                // present or the !! throws. It is posted together with the picked row as a
                // two-item list.
                LiveEventBus.get<MutableList<StartEndCityDTO>>("select_collect_ok").post(
                    mutableListOf<StartEndCityDTO>(
                        Gson().fromJson<StartEndCityDTO>(
                            act.intent.getStringExtra("startCity")!!,
                            object : TypeToken<StartEndCityDTO>() {}.type
                        ),
                        data[i]
                    )
                )

                act.finish()
            }

            17 -> {//选择途经站点
                SelectStartEndAct.selectEndForLine(act, data[i])

                act.finish()
            }

            18 -> {
                LiveEventBus.get<HashMap<String, String>>("choose_end_city").post(
                    hashMapOf(
                        "startCityCode" to (act.mStartCity?.cityCode ?: ""),
                        "startCity" to (act.mStartCity?.cityName ?: ""),
                        "startArea" to (act.mStartCity?.adCode?.toString() ?: ""),
                        "startAreaName" to (act.mStartCity?.startName ?: ""),
                        "endCityCode" to (data[i].cityCode ?: ""),
                        "endCity" to (data[i].cityName ?: ""),
                        "endArea" to (data[i].adCode?.toString() ?: ""),
                        "endAreaName" to (data[i].endName ?: "")
                    )
                )

                act.finish()
            }

            // 多日包车选择出发目的地
            122 -> {
                act.mGlobalInfo.selectStartData.postValue(data[i])
                act.finish()
            }

            // 多日包车选择出发目的地
            123 -> {
                // Types 123, 124, 133, 134, 143 and 144 read the start picked earlier from
                // selectStartData; if it is null, nothing happens and the activity stays open.
                // Inside apply, code is that start's code, and both codes must be non-null. For
                // example, type 133 calls ChooseLineAct.start with 2, the start code, the picked
                // code and 1.
                act.mGlobalInfo.selectStartData.value?.apply {
                    ChooseLineAct.start(act, 3, code!!, data[i].code!!, 1)
                }
            }

            // 多日包车选择出发目的地
            124 -> {
                act.mGlobalInfo.selectStartData.value?.apply {
                    ChooseLineAct.start(act, 3, code!!, data[i].code!!, 2)
                }
            }

            // 城际包车选择出发目的地
            133 -> {
                act.mGlobalInfo.selectStartData.value?.apply {
                    ChooseLineAct.start(act, 2, code!!, data[i].code!!, 1)
                }
            }

            // 城际包车选择出发目的地
            134 -> {
                act.mGlobalInfo.selectStartData.value?.apply {
                    ChooseLineAct.start(act, 2, code!!, data[i].code!!, 2)
                }
            }

            // 定制路线选择出发目的地
            143 -> {
                act.mGlobalInfo.selectStartData.value?.apply {
                    ChooseLineAct.start(act, 6, code!!, data[i].code!!, 1)
                }
            }

            // 定制路线选择出发目的地
            144 -> {
                act.mGlobalInfo.selectStartData.value?.apply {
                    ChooseLineAct.start(act, 6, code!!, data[i].code!!, 2)
                }
            }
        }
    }
}
