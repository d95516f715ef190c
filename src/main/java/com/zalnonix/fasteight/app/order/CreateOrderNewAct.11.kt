package com.zalnonix.fasteight.app.order

import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.LatLng
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.bean.getShowContent
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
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
import com.zalnonix.fasteight.util.LocationUtils

class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {

    private var isDispatch = false

    private var isAlternate = false

    private var isBaoche = false

    private var isChooseSeat = false//是否可选座

    private var isFromChartered = false

    private var isRealName = false

    private var mData: DriverLineDetailsData2? = null

    private var mStartPoint: MyPoint? = null

    private var mEndPoint: MyPoint? = null

    private val mMemberSeatList = mutableListOf<Int>()

    private val mSelectContactList = mutableListOf<ContactData>()

    //处理数据
    private fun onLineDetailsLoaded(mData: DriverLineDetailsData2?) {
        this@CreateOrderNewAct.mData = mData
        // Later steps call first() and last() on both point lists, so a missing line or an empty
        // start or end list closes the screen.
        if (isNull(this@CreateOrderNewAct.mData) || this@CreateOrderNewAct.mData?.startPoints.isNullOrEmpty() || this@CreateOrderNewAct.mData!!.endPoints.isNullOrEmpty()) {
            toast("途径点为空")
            finish()
            return
        }
        mViewModel.getExtensionPrice(mData!!.lineId)
        // This is the default start point. It stays in place when there is no location, no start
        // point in the current city, or the lookup throws.
        mStartPoint = mData.startPoints.first()
        val mCurrentLocation = LocationUtils.getLocation()
        if (mCurrentLocation != null) {
            try {
                val mDataList: List<MyPoint>
                mDataList =
                    mData.startPoints.filter { with(City) { mCurrentLocation.adCode.getNewCode() } == it.cityCode }
                if (mDataList.isNotEmpty()) {
                    mDataList.forEach {
                        it.calculateDistance = calculateDistance(
                            this@CreateOrderNewAct,
                            LatLng(it.latitude, it.longitude),
                            LatLng(mCurrentLocation.lat, mCurrentLocation.lon)
                        )
                    }
                    // Ascending distance, so index 0 is the start point nearest the user.
                    mStartPoint =
                        mDataList.sortedWith { o1, o2 -> o1.calculateDistance.compareTo(o2.calculateDistance) }[0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
                getTimeError
            }
        }


        mBaseBinding.includeToolbar.title.text =
            "${mData.paramObjectMap?.kbSpecialLineInfo?.startRouteName} - ${mData.paramObjectMap?.kbSpecialLineInfo?.endRouteName}"
        mBinding.startName.text =
            mData.paramObjectMap?.kbSpecialLineInfo?.startCityRouteName ?: mData.startName
        mBinding.endName.text =
            mData.paramObjectMap?.kbSpecialLineInfo?.endCityRouteName ?: mData.endName
        mBinding.startName2.text = mStartPoint?.locationName
        // The start can be changed when there are several start points or the shuttle type is "1"
        // or "3".
        mBinding.reStartName.visibility =
            if (mData.startPoints.size > 1 || mData.shuttleType == "1" || mData.shuttleType == "3") {
                View.VISIBLE
            } else {
                View.GONE
            }
        mEndPoint = mData.endPoints.last()
        mBinding.endName2.text = mEndPoint?.pointAddress
        // The end can be changed when there are several end points or the shuttle type is "2" or
        // "3".
        mBinding.reEndName.visibility =
            if (mData.endPoints.size > 1 || mData.shuttleType == "2" || mData.shuttleType == "3") {
                View.VISIBLE
            } else {
                View.GONE
            }
        val mSeatView = mBinding.statusView.findViewById<TextView>(R.id.num)
        if (this@CreateOrderNewAct.mData?.lineType == 2) {
            mSeatView.gone()
        } else if (this@CreateOrderNewAct.mData?.lineType == 3) {
            mBinding.llCar.visible()
            // A missing driverCityLineId extra is sent as 0.
            mViewModel.getDispathCarModel(
                this@CreateOrderNewAct.mData!!.lineId,
                intent.getLongExtra("driverCityLineId", 0L)
            )
        } else {
            // memberSeat is a comma list and empty entries are skipped, so "1,,3" gives [1, 3].
            this@CreateOrderNewAct.mData!!.memberSeat?.takeIf { it.isNotEmpty() }
                ?.split(",")?.takeUnless { it.isEmpty() }?.forEach {
                    if (it.isNotEmpty()) {
                        mMemberSeatList.add(Integer.parseInt(it))
                    }
                }
            mSeatView.text = "剩余${mData.freeNum}座"
            initSeatPop()
        }
        setGift()
        mBinding.company.text = if (mData.carrierName.isNullOrEmpty()) {
            ""
        } else {
            "承运方：${mData.carrierName}\n"
        }
        mBinding.shutleType.text = mGlobalInfo.pickTypes.value?.getShowContent(mData.shuttleType)
        mBinding.shutleType2.text = mGlobalInfo.pickTypes.value?.getShowContent(mData.shuttleType)
        mBinding.company.append("点击支付表示已阅读并同意")
        mBinding.company.appendClickSpan(
            "《购票须知》",
            color(R.color.main_bg),
            false,
            PurchaseNoticeClick()
        )
        mBinding.company.append("和")
        mBinding.company.appendClickSpan(
            "《个人信息保护说明》",
            color(R.color.main_bg),
            false,
            PrivacyNoticeClick()
        )

        // A null or empty realNameFlag counts as real-name booking.
        isRealName = mData.realNameFlag.isNullOrEmpty() || mData.realNameFlag == "1"
        // The list is cleared first so a reload does not stack placeholder contacts.
        mSelectContactList.clear()
        if (isRealName) {
            //实名制
        } else {
            mSelectContactList.add(ContactData())
        }

        // All seats but one are free, e.g. seatNum 5 and freeNum 4.
        isBaoche = mData.seatNum - 1 == mData.freeNum
        // A null or empty status allows seat choosing, the same as "0".
        isChooseSeat = mData.chooseSeatStatus.isNullOrEmpty() || mData.chooseSeatStatus == "0"
        mBinding.apply {
            llBaoche.visibility = if (isBaoche || isFromChartered) View.VISIBLE else View.GONE
            llChooseSeat.visibility =
                if (isChooseSeat && !isAlternate) View.VISIBLE else View.GONE
        }
        // Alternate mode hides the charter row even when isBaoche or isFromChartered set it
        // visible.
        if (isAlternate) {
            mBinding.llBaoche.gone()
        }
        // This runs after the visibility step and also clears the flags, so later logic does not
        // treat this line type as charter or seat-choosable.
        if (this@CreateOrderNewAct.mData?.lineType == 2) {
            mBinding.carNo.gone()
            mBinding.num.invisible()
            mBinding.llBaoche.gone()
            isBaoche = false
            isChooseSeat = false
        }
        if (isDispatch) {
            mBinding.llBaoche.gone()
            mBinding.statusView.findViewById<TextView>(R.id.num).text = buildString {
                // More than 9 free seats shows "有票" instead of a count, and a null freeNum throws
                // here.
                append(if (mData.freeNum!! > 9) "有票" else "剩余${mData.freeNum}座")
                append('　')
            }
            mBinding.dispatchDesc.text = buildString {
                if (!mData.carTypes.isNullOrEmpty()) {
                    append(mData.carTypes!![0])
                }
            }
            // The arrow and its click handler appear only when there is more than one car type.
            if (!mData.carTypes.isNullOrEmpty() && mData.carTypes!!.size > 1) {
                mBinding.ivDispatchArrow.visible()
                this@CreateOrderNewAct.setAllClickListener(mBinding.dispatchDesc, mBinding.ivDispatchArrow, listener = DispatchArrowClick())
            }
        }
        refreshSelectContact()
        dismissLoading()

        mBinding.startTime.text = "${mData.realStartTime}发车"
        mBinding.carNo.text = "${mData.driverName}　${mData.carNo}"
        mBinding.num.text = "${mData.comfortName}${mData.seatNum}座"
        // The first and last sites are origin and destination. For example, 2 start and 3 end
        // points give 3 stops, and exactly 2 sites means a direct line.
        val siteCount = mData.startPoints.size + mData.endPoints.size
        mBinding.pointCount.text =
            if (siteCount > 2) "${siteCount - 2}个停靠站" else "专线直达"
        mBinding.pointCount2.text =
            if (siteCount > 2) "${siteCount - 2}个停靠站" else "专线直达"
        setResidueCount()

        getSiteFee()

        showCharterFail()
    }


}
