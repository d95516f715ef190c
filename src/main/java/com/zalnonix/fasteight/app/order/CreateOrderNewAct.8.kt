package com.zalnonix.fasteight.app.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.bean.fillData
import com.zalnonix.fasteight.app.order.bean.reset
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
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

class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {

    private var isRealName = false
    private var mContactList: MutableList<ContactData> = mutableListOf()
    var mSelectContactList: MutableList<ContactData> = mutableListOf()
    private var mAddContactBinding: PopSelectContactBinding? = null
    var mSiteFee = 0.0
    var mSelectSeatBinding: PopSelectSeatBinding? = null
    var mSelectSeatPop: BasePopupWindow? = null
    var mSeatDatas: MutableList<SeatData> = mutableListOf()
    var mSelectSeatData: MutableList<SeatData> = mutableListOf()
    private var mData: DriverLineDetailsData2? = null

    //已售座位号列表
    private var mMemberSeatList: MutableList<Int>? = null

    /**
     * Any change to the passenger list drops the chosen seats, because confirming seats requires
     * exactly one seat per passenger.
     */
    fun refreshSelectContact() {
        if (isRealName) {
            mBinding.statusView.visible()
            mBinding.llNoRealName.gone()
            if (mSelectContactList.isNullOrEmpty()) {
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
        // While the checkbox is ticked, seat selection is hidden and the hint shown instead.
        mBinding.tvBaocheHint.visibility =
            if (mBinding.checkbox.isChecked) View.VISIBLE else View.GONE
        mBinding.selectSeat.visibility =
            if (mBinding.checkbox.isChecked) View.GONE else View.VISIBLE
        mBinding.contentView.adapter?.notifyDataSetChanged()
        // mAddContactBinding stays null until the contact popup is built, so these updates do
        // nothing before then.
        mAddContactBinding?.rv?.adapter?.notifyDataSetChanged()
        mAddContactBinding?.hint2?.visibility =
            if (mContactList.size == 0) View.VISIBLE else View.GONE
        // Clears the check state in mSeatDatas and the confirmed list together, so the picker and
        // the price start from no seats.
        reset(mSeatDatas)
        mSelectSeatData.clear()
        mSelectSeatBinding?.rv?.adapter?.notifyDataSetChanged()
        rePricing(true)
    }

    fun initSeatPop(d: DriverLineDetailsData2? = mData) {
        mSelectSeatBinding = getDataBinding<PopSelectSeatBinding>(R.layout.pop_select_seat)
        // The title reads mData, not d, so mData must already be set or this throws.
        mSelectSeatBinding!!.tvEmpty.text = "选择座位(${mData!!.seatNum}座车)"
        mSelectSeatPop = getBottomPop(this, mSelectSeatBinding!!)
        mSelectSeatBinding!!.close.setOnRepeatClickListener {
            mSelectSeatPop?.dismiss()
        }
        // fillData returns the column count, which picks both the grid width and the three- or
        // four-column item layout.
        val seatNum = fillData(mSeatDatas, d!!)
        //标记已售座位
        if(!mMemberSeatList.isNullOrEmpty()){
            for (i in mSeatDatas){
                if (mMemberSeatList!!.contains(i.position)){
                    i.type = 1
                }
            }
        }
        mSelectSeatBinding!!.rv.vertical(seatNum)
            .bindData(mSeatDatas, if (seatNum == 3) R.layout.item_popr_select_seat3 else R.layout.item_popr_select_seat4) { h, d, _ ->
                val iv = h.getView<ImageView>(R.id.iv)
                val name1 = h.getView<TextView>(R.id.name)
                val desc = h.getView<TextView>(R.id.desc)
                // Type 0 is the driver's seat, 1 is sold, 2 can be picked, and any other type is
                // an empty cell.
                when (d.type) {
                    0 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name1.text = d.name
                        name1.setTextColor(color(R.color.ff49))
                        iv.visible()
                        name1.visible()
                        desc.gone()
                    }
                    1 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name1.text = "已售"
                        name1.setTextColor(color(R.color.ff49))
                        iv.visible()
                        name1.visible()
                        desc.gone()
                    }
                    2 -> {
                        iv.setImageResource(if (d.isCheck) R.mipmap.icon_seat_sel else R.mipmap.icon_seat_nor)
                        name1.text = d.name + d.position
                        name1.setTextColor(color(if (d.isCheck) R.color.white else R.color.ff49))
                        // The shown price is the seat price plus mSiteFee, so a price of 30.0 with
                        // a fee of 5.0 shows 35.0.
                        desc.text = (add(d.price, mSiteFee)).twoWithZero() + "元"
                        desc.setTextColor(color(if (d.isCheck) R.color.white else R.color.ff49))
                        iv.visible()
                        name1.visible()
                        desc.visible()
                    }
                    else -> {
                        h.setINVisible(R.id.iv, false)
                        iv.gone()
                        name1.gone()
                        desc.gone()
                    }
                }
            }
            .itemClick { ds, _, position ->
                val size = ds.filter { it.isCheck }.size
                val d = ds[position]
                when (d.type) {
                    0 -> {
                        toast("司机位置不可选")
                    }
                    1 -> {
                        toast("该位置已售")
                    }
                    2 -> {
                        if (!d.isCheck) {
                            if (mSelectContactList.size == size) {
                                toast("座位数不可大于乘车人数")
                            } else d.isCheck = !d.isCheck
                        } else {
                            d.isCheck = !d.isCheck
                        }
                    }
                }
                mSelectSeatBinding!!.rv.adapter!!.notifyDataSetChanged()
            }
        mSelectSeatBinding!!.sure.setOnRepeatClickListener {
            mSelectSeatData.clear()
            for (i in mSeatDatas) {
                if (i.isCheck) {
                    mSelectSeatData.add(i)
                }
            }
            if (mSelectSeatData.isEmpty()) {
                toast("请选择座位")
                return@setOnRepeatClickListener
            } else {
                // With three passengers and one seat chosen, the message asks for 2 more seats.
                if (mSelectContactList.size != mSelectSeatData.size) {
                    toast("请再选择${mSelectContactList.size - mSelectSeatData.size}个座位")
                    return@setOnRepeatClickListener
                }
            }
            mSelectSeatPop?.dismiss()
            rePricing(true)
            // The label joins name and position with "、", for each checked seat in grid order.
            mBinding.seat.text = mSeatDatas.filter { it.isCheck }
                .joinToString("、") { it.name + it.position }
        }
    }

}
