package com.zalnonix.fasteight.app.order

import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.LatLng
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.bean.getShowContent
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.web.WebActViewModel
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.ext.appendClickSpan
import com.zalnonix.fasteight.ext.calculateDistance
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getTimeError
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.invisible
import com.zalnonix.fasteight.ext.isNull
import com.zalnonix.fasteight.ext.setAllClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.router.H5RouterPath
import com.zalnonix.fasteight.util.LocationUtils

class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {

    private var mStartPoint: MyPoint? = null
    private var mEndPoint: MyPoint? = null
    private var isBaoche = false
    private var isChooseSeat = false
    private var mData: DriverLineDetailsData2? = null
    private var isAlternate = false
    private var isRealName = false
    private var isDispatch = false
    private var isFromChartered = false
    private var mSelectContactList = mutableListOf<ContactData>()
    private var mMemberSeatList = mutableListOf<Int>()

    /**
     * Fills the order screen from the loaded line details; closes the screen when the line
     * has no start or end points.
     */
    private fun onLineDetailsLoaded(act: CreateOrderAct, lineData: DriverLineDetailsData2) {
        act.mData = lineData
        // mData is stored before this check. A missing line or an empty start or end point list
        // closes the screen here, so the first() and last() calls below always have a point to
        // read.
        if (lineData.isNull() || act.mData?.startPoints.isNullOrEmpty() || act.mData?.endPoints.isNullOrEmpty()) {
            act.toast("途径点为空")
            act.finish()
            return
        }
        act.mViewModel.getExtensionPrice(lineData.lineId)

        // The first start point is the default. It is replaced only when a location is available
        // and at least one start point shares its city code.
        act.mStartPoint = act.mData!!.startPoints.first()
        LocationUtils.getLocation()?.let { location ->
            try {
                // Prefer the nearest start point in the user's current city
                val cityStartPoints = act.mData!!.startPoints.filter { cityCode ->
                    cityCode.cityCode == with(City) { location.adCode.getNewCode() }
                }
                if (cityStartPoints.isNotEmpty()) {
                    cityStartPoints.forEach { point ->
                        point.calculateDistance = act.calculateDistance(
                            LatLng(point.latitude, point.longitude),
                            LatLng(location.lat, location.lon)
                        )
                    }
                    // The nearest matching point wins. sortedBy is stable, so equal distances keep
                    // their list order.
                    act.mStartPoint = cityStartPoints.sortedBy { point ->
                        point.calculateDistance
                    }[0]
                }
            } catch (e: Exception) {
                // Any failure while matching or measuring leaves the default first start point in
                // place.
                e.printStackTrace()
                getTimeError
            }
        }
        act.mBinding.run {
            act.mBaseBinding.includeToolbar.title.text = "${act.mData?.paramObjectMap?.kbSpecialLineInfo?.startRouteName} - ${act.mData?.paramObjectMap?.kbSpecialLineInfo?.endRouteName}"
            startName.text = lineData.paramObjectMap?.kbSpecialLineInfo?.startCityRouteName ?: lineData.startName
            endName.text = lineData.paramObjectMap?.kbSpecialLineInfo?.endCityRouteName ?: lineData.endName
            startName2.text = act.mStartPoint?.locationName
            // The re-pick control shows when there is more than one start point or shuttleType is
            // "1" or "3".
            reStartName.isVisible = act.mData!!.startPoints.size > 1 || act.mData!!.shuttleType in listOf("1", "3")
            act.mEndPoint = act.mData!!.endPoints.last()
            endName2.text = act.mEndPoint?.pointAddress
            // The same rule applies to the end side, with shuttleType "2" or "3".
            reEndName.isVisible = act.mData!!.endPoints.size > 1 || act.mData!!.shuttleType in listOf("2", "3")
            if (act.mData?.lineType == 2) {
                statusView.findViewById<TextView>(R.id.num).gone()
            } else if (act.mData?.lineType != 3) {
                statusView.findViewById<TextView>(R.id.num).text = "剩余${lineData.freeNum}座"
            }
            act.setGift()
            // The carrier line is assigned first and the notices are appended after it. The
            // newline is added only when a carrier name exists.
            company.text =
                if (act.mData!!.carrierName.isNullOrEmpty()) "" else "承运方：${act.mData!!.carrierName}\n"
            shutleType.text = act.mGlobalInfo.pickTypes.value?.getShowContent(act.mData!!.shuttleType)
            shutleType2.text = act.mGlobalInfo.pickTypes.value?.getShowContent(act.mData!!.shuttleType)
            company.append("点击支付表示已阅读并同意")
            company.appendClickSpan("《购票须知》", act.color(R.color.main_bg), false) {
                // If the config value is absent, tapping the link does nothing.
                act.mGlobalInfo.getConfigValue("rulesBuySpecialLine")?.let { it1 ->
                    ARouter.getInstance().build(H5RouterPath.App.H5_ACT)
                        .withString(WebActViewModel.Extra.TITLE, "购票须知")
                        .withString(WebActViewModel.Extra.URL, it1)
                        .navigation()
                }
            }
            company.append("和")
            company.appendClickSpan("《个人信息保护说明》", act.color(R.color.main_bg), false) {
                act.mGlobalInfo.getConfigValue("specialLineRulesBuySpecialLine")
                    ?.let { it1 ->
                        ARouter.getInstance().build(H5RouterPath.App.H5_ACT)
                            .withString(WebActViewModel.Extra.TITLE, "个人信息保护说明")
                            .withString(WebActViewModel.Extra.URL, it1)
                            .navigation()
                    }
            }
            // A missing realNameFlag is treated the same as "1".
            act.isRealName = act.mData?.realNameFlag.isNullOrEmpty() || act.mData?.realNameFlag == "1"

            // The list is cleared first so a reload does not duplicate entries. Without real name,
            // one blank ContactData stands in as the passenger.
            act.mSelectContactList.clear()
            if (!act.isRealName) {
                act.mSelectContactList.add(ContactData())
            }

            // For example, 7 seats with 6 free sets isBaoche.
            act.isBaoche = act.mData!!.seatNum - 1 == act.mData!!.freeNum
            act.isChooseSeat = act.mData?.chooseSeatStatus.isNullOrEmpty() || act.mData?.chooseSeatStatus == "0"
            llBaoche.isVisible = act.isBaoche || act.isFromChartered
            llChooseSeat.isVisible = act.isChooseSeat && !act.isAlternate
            // These run after the visibility lines above, so they override them.
            if (act.isAlternate) {
                llBaoche.gone()
            }
            if (act.mData?.lineType == 2) {
                carNo.gone()
                num.invisible()
                llBaoche.gone()
                // The flags are forced off here, so the calls at the end of this block see
                // lineType 2 lines as having no charter and no seat choice.
                act.isBaoche = false
                act.isChooseSeat = false
            }
            if (act.isDispatch) {
                llBaoche.gone()
                statusView.findViewById<TextView>(R.id.num).text =
                    "${if (act.mData!!.freeNum > 9) "有票" else "剩余${act.mData!!.freeNum}座"}　"
                dispatchDesc.text = if (act.mData?.carTypes.isNullOrEmpty()) {
                    ""
                } else {
                    act.mData!!.carTypes!![0]
                }
                // The arrow and the popup toggle appear only when there is more than one car type.
                if (!act.mData?.carTypes.isNullOrEmpty() && act.mData!!.carTypes!!.size > 1) {
                    ivDispatchArrow.visible()
                    setAllClickListener(act, dispatchDesc, ivDispatchArrow) {
                        if (seatPopV.visibleOrGone(isAdd = false)) {
                            seatPopV.show()
                        } else {
                            seatPopV.hide()
                        }
                    }
                }
            }
            act.refreshSelectContact()
            act.dismissLoading()
            val memberSeat = act.mData!!.memberSeat
            if (!memberSeat.isNullOrEmpty()) {
                val seats = memberSeat.split(",")
                if (seats.isNotEmpty()) {
                    seats.forEach {
                        // Empty segments are skipped, so "1,,3" gives [1, 3]. A non-numeric
                        // segment makes toInt throw.
                        if (it.isEmpty()) return@forEach
                        act.mMemberSeatList.add(it.toInt())
                    }
                }
            }
            startTime.text = "${lineData.realStartTime}发车"
            carNo.text = "${lineData.driverName}　${lineData.carNo}"
            num.text = "${lineData.seatNum}座豪华商务车"
            // The two end stops are not counted. For example, 2 start points plus 3 end points
            // shows "3个停靠站", and exactly 2 shows "专线直达".
            val stopSum = lineData.startPoints.size + lineData.endPoints.size
            pointCount.text = if (stopSum > 2) "${stopSum - 2}个停靠站" else "专线直达"
            pointCount2.text = if (stopSum > 2) "${stopSum - 2}个停靠站" else "专线直达"
            // This runs only after the flags and the seat list above are settled.
            act.setResidueCount()
            act.initSeatPop()
            act.getSiteFee()
            act.showCharterFail()
        }
    }
}
