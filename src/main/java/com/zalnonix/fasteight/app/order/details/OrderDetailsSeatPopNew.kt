/*
 * A bottom-anchored pop-up lists an order's passengers and, depending on the passenger type and
 * charter flag, a seat grid. The passenger type of the first entry in mData picks the layout, and
 * the entries that are not refunded supply the seat numbers that get marked in the grid. The view
 * is built once in onViewCreated, which fills mSeatDatas. getShowStr reads mSeatDatas afterwards,
 * so it must not be called before the view exists.
 */
package com.zalnonix.fasteight.app.order.details

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.OrderSeatDataChild
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.bean.bindRecyclerview
import com.zalnonix.fasteight.app.order.bean.fillData
import com.zalnonix.fasteight.databinding.PopOrderDetailsSeatNewBinding
import com.zalnonix.fasteight.ext.getGetTimeError
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.flex
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class OrderDetailsSeatPopNew(
    var mContext: Context,
    var num: Int,
    var isCharter: Boolean = false,
    var mData: MutableList<OrderSeatDataChild>,
    var isChooseSeat: Int = -1,
) : BasePopupWindow(mContext) {
    private lateinit var mBinding: PopOrderDetailsSeatNewBinding
    lateinit var mSeatDatas: MutableList<SeatData>
    var type: Int = 0

    init {
        // Background alignment and popup gravity are both BOTTOM, so the panel sits on the bottom
        // edge, matching the slide-in and slide-out animations below.
        setContentView(R.layout.pop_order_details_seat_new)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding must be set before initView, which reads every view through mBinding.
        mBinding = PopOrderDetailsSeatNewBinding.bind(contentView)
        initView()
    }

    var count = 0
    var index = -1
    /**
     * Holds seat numbers parsed from the entries that are not refunded; they are matched against
     * SeatData.position when the grid is marked.
     */
    var mMemberSeatList: MutableList<Int> = mutableListOf()

    private fun initView() {
        // Both lists are recreated here, so a rebuilt content view does not stack old seats onto
        // new ones.
        mSeatDatas = mutableListOf()
        mMemberSeatList = mutableListOf()
        // mData must hold at least one entry, or this index throws; only the first entry's
        // passengerType decides the layout for every passenger.
        type = mData[0].passengerType

        // seats of the tickets that were not refunded
        val takeStatus = mData.filter { it.status != "退票" }
        try {
            // Seats that are empty or not numeric are skipped, and the rest are marked as taken
            // below.
            mMemberSeatList.addAll(takeStatus.mapNotNull { it.seat.toIntOrNull() })
        } catch (e: Exception) {
            e.printStackTrace()
            getGetTimeError()
        }
        with(mBinding) {
            close.setOnRepeatClickListener {
                dismiss()
            }
            if (isCharter) {//包车
                // In a charter, the grid shows for types 1 and 3, or whenever isChooseSeat is 0.
                // Every seat left in mSeatDatas after fillData(num) is checked, because the whole
                // vehicle belongs to the order.
                if (type == 1 || type == 3 || isChooseSeat == 0) {
                    rv.visible()
                    //充填座位数据
                    val ex = mSeatDatas.fillData(num)
                    for (seatData in mSeatDatas) {
                        seatData.isCheck = true
                    }
                    mSeatDatas.bindRecyclerview(rv, ex)
                } else {
                    rv.gone()
                }

                // Types 1 and 2 lay the names out in a flex row. Any other type uses a two-column
                // list that shows each entry's takeStatus when it is not null or empty.
                if (type != 1 && type != 2) {
                    rvTitle.vertical(2)
                        .bindData(
                            mData,
                            R.layout.item_order_details_seat_cancel_order
                        ) { holder, t, position ->
                            holder.setText(R.id.name, t.name)
                            holder.setText(R.id.cancle, t.takeStatus)
                            holder.setVisible(
                                R.id.cancle,
                                t.takeStatus.isNullOrEmpty().not()
                            )
                        }
                } else {
                    rvTitle.flex()
                        .bindData(
                            mData,
                            R.layout.item_order_details_seat_cancel_order
                        ) { holder, t, position ->
                            holder.setText(R.id.name, t.name)
                            holder.setText(R.id.cancle, t.takeStatus)
                            holder.setVisible(
                                R.id.cancle,
                                t.takeStatus.isNullOrEmpty().not()
                            )
                        }
                }
                llEmpty.gone()
                tvEmpty.setText("购票人")
            } else {
                // Outside a charter, type 2 shows names only, with the cancel marker visible just
                // for refunded entries and no seat grid. Types other than 1, 2 and 3 get no lists
                // bound here.
                if (type == 2) {
                    rv.gone()
                    tvEmpty.setText("购票人")
                    llEmpty.gone()
                    rvTitle.flex()
                        .bindData(
                            mData,
                            R.layout.item_order_details_seat_cancel_order
                        ) { holder, t, position ->
                            holder.setText(R.id.name, t.name)
                            holder.setVisible(R.id.cancle, t.status == "退票")
                        }
                } else if (type == 1 || type == 3) {
                    if (type == 1) {
                        rvTitle.flex().bindData(
                            mData,
                            R.layout.item_order_details_seat_cancel_order
                        ) { holder, t, position ->
                            holder.setText(R.id.name, t.name)
                            holder.setVisible(R.id.cancle, t.status == "退票")
                        }
                    } else {
                        // summary rows: adult and child counts with their refunds
                        val adult = mData.filter { it.type == "成人" }
                        val child = mData.filter { it.type == "儿童" }
                        val adultCancel: List<OrderSeatDataChild> = adult.filter { it.status == "退票" }
                        val childCancel = child.filter { it.status == "退票" }
                        val dataList = mutableListOf<OrderSeatDataChild>()
                        val dataAdult = OrderSeatDataChild()
                        dataAdult.name = "成人${adult.size}"

                        if (adultCancel.isNotEmpty()) {
                            dataAdult.takeStatus = "已退${adultCancel.size}人"
                        } else {
                            dataAdult.takeStatus = ""
                        }
                        dataList.add(dataAdult)
                        if (child.isNotEmpty()) {
                            val dataChild = OrderSeatDataChild()
                            dataChild.name = "儿童${child.size}"
                            if (childCancel.isNotEmpty()) {
                                dataChild.takeStatus = "已退${childCancel.size}人"
                            } else {
                                dataChild.takeStatus = ""
                            }
                            dataList.add(dataChild)
                        }
                        rvTitle.vertical(2)
                            .bindData(
                                dataList,
                                R.layout.item_order_details_seat_cancel_order
                            ) { holder, t, position ->
                                holder.setText(R.id.name, t.name)
                                holder.setText(R.id.cancle, t.takeStatus)
                                holder.setVisible(R.id.cancle, t.takeStatus.isNullOrEmpty().not())
                            }
                    }
                    rv.visible()
                    llEmpty.visible()
                    val takeStatus = mData.filter { it.status != "退票" }
                    // The seat line joins the takeStatus of every entry that is not refunded with
                    // " · ", so refunded passengers drop out of it.
                    val joinToString = takeStatus.map { it.takeStatus }.joinToString(" · ")
                    seat.text = joinToString
                    //充填座位数据
                    val ex = mSeatDatas.fillData(num)
                    // A seat is marked as taken (type 2, checked) only if its position equals one
                    // of the parsed seat numbers; an empty list leaves the grid unmarked.
                    if (mMemberSeatList.isNotEmpty()) {
                        for (seatData in mSeatDatas) {
                            if (mMemberSeatList.contains(seatData.position)) {
                                seatData.type = 2
                                seatData.isCheck = true
                            }
                        }
                    }
                    mSeatDatas.bindRecyclerview(rv, ex)
                }
            }
        }
    }

    /**
     * Builds a list of the seats whose type is 1, separated by "、". Each seat is its name followed
     * by position minus one, or the bare name when that result is 0. For example, seat A at
     * position 3 and seat B at position 1 give "A2、B".
     */
    fun getShowStr(): String {
        val sb = StringBuilder()
        for (seatData in mSeatDatas) {
            if (seatData.type == 1) {
                sb.append(seatData.name).append(if (seatData.position - 1 != 0) seatData.position - 1 else "")
                    .append("、")
            }
        }
        return if (sb.isEmpty()) {
            ""
        } else {
            // Cuts the last "、" appended after the final seat; the empty case returns "" above, so
            // the length is at least 2 here.
            sb.substring(0, sb.length - 1)
        }
    }

    override fun onCreateShowAnimation(): Animation? {
        // Slides in from the bottom, matching the BOTTOM gravity set in init.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
