/*
 * Shows a bottom-anchored popup with a grid of seats for an order, marks the seats whose positions
 * are in mMemberSeatList as sold, and lists those seats in a summary line. Once the content view
 * exists, initView fills mSeatDatas through fillData and binds the grid. The returned column count
 * picks both the span and the three- or four-column item layout. Each cell is drawn from the
 * seat's type, and getShowStr reads mSeatDatas, so it only works after initView has run.
 */
package com.zalnonix.fasteight.app.order.details

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.SeatData
import com.zalnonix.fasteight.app.order.bean.fillData
import com.zalnonix.fasteight.databinding.PopOrderDetailsSeatBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.itemClick
import com.zalnonix.fasteight.widget.easyadapter.vertical

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class OrderDetailsSeatPop(
    var mContext: Context,
    var name: String,
    var num: Int,
    var mMemberSeatList: List<Int>,
) :
    BasePopupWindow(mContext) {

    private lateinit var mBinding: PopOrderDetailsSeatBinding

    /**
     * Created in initView, so reading it before the content view is bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSeatDatas: MutableList<SeatData>



    var index = -1

    var count = 0


    init {
        setContentView(R.layout.pop_order_details_seat)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopOrderDetailsSeatBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        mSeatDatas = mutableListOf()
        val close = mBinding.close
        close.setOnRepeatClickListener {
            dismiss()
        }
        // fillData returns the number of seats per row, which is also the grid span count
        val itemLayout = mSeatDatas.fillData(num)

        // Every seat whose position appears in the member list becomes type 1 (sold). The contains
        // scan is linear, so the cost grows with seats times members.
        if (mMemberSeatList.isNotEmpty()){
            mSeatDatas.forEach {
                if (mMemberSeatList.contains(it.position)){
                    it.type = 1
                }
            }
        }
        mBinding.rv.vertical(itemLayout)
            .bindData(
                mSeatDatas,
                if (itemLayout == 3) R.layout.item_popr_select_seat3 else R.layout.item_popr_select_seat4
            ) { holder, item, position ->

                val iv = holder.getView<ImageView>(R.id.iv)
                // This local shadows the constructor's name property inside the lambda. The title
                // on the later mBinding.name line still uses the property.
                val name = holder.getView<TextView>(R.id.name)
                val desc = holder.getView<TextView>(R.id.desc)
                desc.gone()
                when (item.type) {

                    0 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        name.text = item.name
                        name.setTextColor(mContext.color(R.color.black))
                        iv.visible()
                        name.visible()
                    }

                    1 -> {
                        iv.setImageResource(R.mipmap.icon_seat_enable)
                        // Sold seats show a fixed sold label instead of the seat name.
                        name.text = "已售"
                        name.setTextColor(mContext.color(R.color.black))
                        iv.visible()
                        name.visible()
                    }

                    2 -> {

                        // isCheck only changes the text colour, because both branches use the same
                        // icon and label.
                        if (item.isCheck) {
                            iv.setImageResource(R.mipmap.icon_seat_nor)
                            // Position 1 shows the bare name, and later positions add position
                            // minus one, so position 3 named "A" reads "A2".
                            name.text =
                                item.name + if (item.position == 1) "" else (item.position - 1).toString()
                            name.setTextColor(mContext.color(R.color.white))
                        } else {
                            iv.setImageResource(R.mipmap.icon_seat_nor)
                            name.text =
                                item.name + if (item.position == 1) "" else (item.position - 1).toString()
                            name.setTextColor(mContext.color(R.color.black))
                        }
                        iv.visible()
                        name.visible()
                    }

                    else -> {
                        // Any type other than 0, 1 or 2 leaves an empty cell that still takes its
                        // grid slot.
                        holder.setINVisible(R.id.iv, false)
                        iv.gone()
                        name.gone()
                    }

                }
            }.itemClick { _, _, _ -> }
        mBinding.name.text = name
        mBinding.seat.text = getShowStr()
    }

    /**
     * Slides in from the bottom to match the bottom gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }


    /**
     * Joins the labels of all type-1 seats with "、" in list order. With sold positions 1 and 3
     * named "A", it returns "A、A2", and it returns "" when nothing is sold.
     */
    fun getShowStr(): String {
        val builder = StringBuilder()
        mSeatDatas.forEach {
            if (it.type == 1)
                // The if yields either "" or an Int, and string plus turns either one into text.
                builder.append(it.name + if (it.position - 1 == 0) "" else it.position - 1).append("、")
        }
        if (builder.isEmpty()) return ""
        // Removes the single trailing separator added after the last seat.
        return builder.substring(0, builder.length - 1)
    }

}
