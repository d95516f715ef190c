package com.zalnonix.fasteight.app.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.diandianclient.kt.order.pay.BasePayAct
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.bean.fillData
import com.zalnonix.fasteight.app.order.bean.reset
import com.zalnonix.fasteight.databinding.ActCreateOrderBinding
import com.zalnonix.fasteight.databinding.PopSelectContactBinding
import com.zalnonix.fasteight.databinding.PopSelectSeatBinding
import com.zalnonix.fasteight.ext.add
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getBottomPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow

class CreateOrderAct : BasePayAct<ActCreateOrderBinding, CreateOrderVm>() {

    lateinit var mSelectSeatBinding: PopSelectSeatBinding   //选择座位
    private var mAddContactBinding: PopSelectContactBinding? = null   //选择联系人
    var mSelectSeatPop: BasePopupWindow? = null
    private var mContactList: MutableList<ContactData> = mutableListOf()
    var mSelectContactList: MutableList<ContactData> = mutableListOf()
    var mSeatDatas: MutableList<SeatData> = mutableListOf()
    var mSelectSeatData: MutableList<SeatData> = mutableListOf()
    private var mMemberSeatList: MutableList<Int>? = null
    private var isRealName = false
    private var mData: DriverLineDetailsData2? = null
    private var isGotoVip = false
    private var isBaoche = false

    /**
     * 是否从包车来的
     */
    private var isFromChartered: Boolean = false


    fun refreshSelectContact() {

        if (isRealName) {
            mBinding.statusView.visible()
            mBinding.llNoRealName.gone()
            if (mSelectContactList.isEmpty()) {
                mBinding.statusView.showEmpty()
                mBinding.add.gone()
            } else {
                mBinding.statusView.showContent()
                mBinding.add.visible()
            }
        } else {
            mBinding.statusView.gone()
            mBinding.add.gone()
            mBinding.llNoRealName.visible()
        }
        // When the checkbox is checked, the seat picker is hidden and the chartering hint is shown
        // instead.
        mBinding.tvBaocheHint.visibility = if (mBinding.checkbox.isChecked) View.VISIBLE else View.GONE
        mBinding.selectSeat.visibility = if (!mBinding.checkbox.isChecked) View.VISIBLE else View.GONE
        mBinding.contentView.adapter?.notifyDataSetChanged()
        mAddContactBinding?.rv?.adapter?.notifyDataSetChanged()
        mAddContactBinding?.hint2?.visibility = if (mContactList.size == 0) View.VISIBLE else View.GONE
        // Any change to the passenger list discards the seat choice, because confirming requires
        // exactly one seat per selected contact.
        mSeatDatas.reset()
        mSelectSeatData.clear()
        // The seat popup binding only exists after initSeatPop, so refreshing the contacts before
        // the popup is built must skip its adapter.
        if (::mSelectSeatBinding.isInitialized) {
            mSelectSeatBinding.rv.adapter!!.notifyDataSetChanged()
        }
        showPriceDetails()
    }

    fun initSeatPop() {
        mSelectSeatBinding = getDataBinding(R.layout.pop_select_seat)
        // mData must be set before this popup is built, or the !! throws.
        mSelectSeatBinding.tvEmpty.text = "选择座位(${mData!!.seatNum}座车)"
        mSelectSeatPop = getBottomPop(this, mSelectSeatBinding)

        mSelectSeatBinding.close.setOnRepeatClickListener {
            mSelectSeatPop?.dismiss()
        }
        // fillData returns the column count. Three columns use the seat3 item layout; any other
        // count uses seat4.
        val seatCols: Int = mSeatDatas.fillData(mData!!)
        // Seats whose position is in mMemberSeatList become type 1 and render as sold.
        if (!mMemberSeatList.isNullOrEmpty()) {
            mSeatDatas.forEach {
                if (mMemberSeatList!!.contains(it.position)) {
                    it.type = 1
                }
            }
        }

        mSelectSeatBinding.rv
            .vertical(seatCols)
            .bindData(
                mSeatDatas,
                if (seatCols == 3) R.layout.item_popr_select_seat3 else R.layout.item_popr_select_seat4
            ) { holder, t, _ ->
                val iv = holder.getView<ImageView>(R.id.iv)
                val name = holder.getView<TextView>(R.id.name)
                val desc = holder.getView<TextView>(R.id.desc)
                // The types match the click toasts: 0 is the driver seat, 1 is sold, 2 is
                // selectable, and any other value is hidden.
                when (t.type) {
                    0 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name.text = t.name
                        name.setTextColor(color(R.color.ff49))
                        iv.visible()
                        name.visible()
                        desc.gone()
                    }
                    1 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name.text = "已售"
                        name.setTextColor(color(R.color.ff49))
                        iv.visible()
                        name.visible()
                        desc.gone()
                    }
                    2 -> {
                        iv.setImageResource(
                            if (t.isCheck) R.mipmap.icon_seat_sel else R.mipmap.icon_seat_nor
                        )
                        // The label adds position minus one except at position 1. For example,
                        // position 3 shows the name followed by "2".
                        name.text = t.name + if (t.position == 1) "" else (t.position - 1).toString() + ""
                        name.setTextColor(color(if (t.isCheck) R.color.white else R.color.ff49))
                        // The shown price includes mSiteFee, formatted with two decimals.
                        desc.text = "${t.price.add(mSiteFee).twoWithZero()}元"
                        desc.setTextColor(color(if (t.isCheck) R.color.white else R.color.ff49))
                        iv.visible()
                        name.visible()
                        desc.visible()
                    }
                    else -> {
                        holder.setINVisible(R.id.iv, false)
                        iv.gone()
                        name.gone()
                        desc.gone()
                    }
                }
            }
            .itemClick { datas, _, pos ->

                var number = 0
                datas.forEach {
                    if (it.isCheck) number++
                }
                val t = datas[pos]
                when (t.type) {
                    0 -> this.toast("司机位置不可选")
                    1 -> this.toast("该位置已售")
                    2 -> {
                        // 选择人数不可多于选择通讯录呢
                        if (t.isCheck || mSelectContactList.size != number) {
                            t.isCheck = !t.isCheck
                        } else {
                            this.toast("座位数不可大于乘车人数")
                        }
                    }
                }
                mSelectSeatBinding.rv.adapter!!.notifyDataSetChanged()
            }

        mSelectSeatBinding.sure.setOnRepeatClickListener {
            // The selection is rebuilt from the current checks on every confirm, so seats
            // unchecked since the last confirm are dropped.
            mSelectSeatData.clear()
            mSeatDatas.forEach {
                if (it.isCheck) {
                    mSelectSeatData.add(it)
                }
            }
            if (mSelectSeatData.isEmpty()) {
                this.toast("请选择座位")
                return@setOnRepeatClickListener
            }
            // For example, 3 passengers with 1 seat checked shows "请再选择2个座位" and keeps the popup
            // open.
            if (mSelectContactList.size != mSelectSeatData.size) {
                this.toast("请再选择${mSelectContactList.size - mSelectSeatData.size}个座位")
                return@setOnRepeatClickListener
            }

            mSelectSeatPop?.dismiss()
            showPriceDetails()
        }
    }

    /**
     * This locks the page when it was opened from chartering but the trip is not a chartered
     * service. Buying is disabled and the chartering checkbox is cleared and frozen.
     */
    fun showCharterFail() {
        //是从包车来的以及不是包车服务
        if (isFromChartered && !isBaoche) {
            mBinding.buy.setBackgroundColor(color(R.color.black_alpha_66))
            mBinding.buy.isEnabled = false
            mBinding.gotoHint.text = "请确认您的购票信息"
            mBinding.gotos.text = "去支付"
            mBinding.llChooseSeat.gone()
            mBinding.tvBaocheHint.text = "车辆已被占座"
            mBinding.tvBaocheHint.visible()
            mBinding.tvBaoche.setTextColor(color(R.color.ff8f8f8f))
            mBinding.tvBaocheHint.setTextColor(color(R.color.ff8f8f8f))
            mBinding.checkbox.isChecked = false
            mBinding.checkbox.isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // isGotoVip is cleared each time the screen returns to the foreground.
        isGotoVip = false
    }
}
