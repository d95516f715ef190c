/*
 * Shows a bottom popup that lets the user pick which seats of an order to cancel, and how many
 * units of an attached gift item to return with them. Seat rows and the select-all control change
 * each seat's isCheck flag in mData.seatData. allCheck then recomputes the select-all icon, the
 * selected-count label and the gift counter from those flags. The confirm button checks the
 * selection and passes the gift count and the checked seat ids to the result callback, then closes
 * the popup.
 */
package com.zalnonix.fasteight.app.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.CancelOrderData
import com.zalnonix.fasteight.app.order.bean.OrderSeatDataChild
import com.zalnonix.fasteight.databinding.PopCancelOrderBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.onceToast
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * mData.seatData is changed in place by the checkbox handlers, so the caller's CancelOrderData
 * keeps the final selection.
 */
class CancelOrderPop(
    var mContext: Context,
    var mData: CancelOrderData,
    var result: (giftCount: Int, ids: List<Int>) -> Unit
) : BasePopupWindow(mContext) {

    /**
     * Number of gift units to return, kept between 0 and mData.gifCount by the up and down buttons
     * and by allCheck.
     */
    private var giftCount: Int = 0
    /**
     * Assigned in onViewCreated, so itemclick and allCheck must not run before the content view
     * exists.
     */
    private lateinit var mBinding: PopCancelOrderBinding

    init {
        setContentView(R.layout.pop_cancel_order)
        setAlignBackground(true)
        setAlignBackgroundGravity(Gravity.BOTTOM)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopCancelOrderBinding.bind(contentView)
        initView()
    }

    private fun initView() {

        mBinding.apply {
            // The counter starts at 0 selected; allCheck rewrites this label after every selection
            // change.
            seatDesc.text = "选择退票人(0/${mData.seatData.size})"
            flClose.setOnClickListener { dismiss() }
            cancel.setOnRepeatClickListener { dismiss() }
            sure.setOnRepeatClickListener {
                val cancelSeats = mData.seatData.filter { it.isCheck }
                val reserveSeats = mData.seatData.filter { !it.isCheck }
                // Inside mBinding.apply, a bare giftCount names the binding's TextView, so the Int
                // field needs the qualified this@CancelOrderPop reference.
                if (cancelSeats.isEmpty() && this@CancelOrderPop.giftCount == 0) {
                    mContext.onceToast("请选择您要取消的乘客或商品!")
                } else {
                    // Cancelling every seat skips the adult check, because no passenger is left
                    // behind.
                    if (cancelSeats.size == mData.seatData.size) {
                        val ids = cancelSeats.map { it.id }
                        result(this@CancelOrderPop.giftCount, ids)
                        dismiss()
                    } else {
                        // At least one remaining seat must have type "成人"; for example, keeping
                        // only one non-adult seat shows the toast and blocks the cancellation.
                        val count = reserveSeats.filter { it.type == "成人" }.size
                        if (count == 0) {
                            mContext.onceToast("儿童乘车，必须有一名成人跟随")

                        } else {
                            val ids = cancelSeats.map { it.id }
                            result(
                                if (mData.kbCourtesyDTO?.isZeroBuy == 1 || mData.gifCount == 0) {
                                    0
                                } else {
                                    this@CancelOrderPop.giftCount
                                }, ids
                            )
                            dismiss()
                        }
                    }
                }
            }

            xrv.vertical().bindData(mData.seatData, R.layout.item_cancel_order) { view, it, i ->

                if (it.passengerType == 1 || it.passengerType == 3) {
                    view.setText(R.id.title, it.name + "·" + it.takeStatus)
                } else {
                    view.setText(R.id.title, it.name)
                }
                view.setImageResource(R.id.type, it.getImg())
                view.setImageResource(R.id.cb, it.getCheckImg())
                view.setOnClickListener(R.id.cb) {
                    // A non-empty isAll blocks single-seat toggling and is shown as the toast
                    // text.
                    if (mData.isAll.isNullOrEmpty()) {
                        itemclick(mData.seatData, i)
                    } else {
                        mContext.onceToast(mData.isAll)
                    }
                }
            }

            // If every seat is already checked, this unchecks all of them; otherwise it checks all
            // of them. allCheck(true) then sets giftCount to gifCount when all seats are checked,
            // or to 0 when none are.
            all.setOnClickListener {
                val sized = mData.seatData.filter { it.isCheck }.size
                if (sized == mData.seatData.size) {
                    for (seat in mData.seatData) {
                        seat.isCheck = false
                    }
                } else {
                    for (seat in mData.seatData) {
                        seat.isCheck = true
                    }
                }
                allCheck(true)
                xrv.adapter?.notifyDataSetChanged()
            }

            val item = mData.kbCourtesyDTO
            item?.also {
                // The gift panel appears only when a gift DTO exists, it is not zero-buy and
                // gifCount is non-zero. With a null DTO, clGift keeps its layout visibility.
                if (item.isZeroBuy != 1 && mData.gifCount != 0) {
                    clGift.visible()
                    tvGiftName.text = item.productName
                    tvGiftPrice.text = item.productPrice.twoWithZero()
                    ivGift.loadImage(item.productImg, 0, 8f)
                    // Shows the most units that can be returned, for example "*2" when gifCount is
                    // 2.
                    tvGiftOldPrice.text = "*${mData.gifCount}"
                    giftDown.setOnClickListener {
                        val onSelect = mData.seatData.filter { it.isCheck }
                        // When all seats are selected, the gift count stays locked at its maximum.
                        // Decreasing it is refused with either the isAll message or a fixed
                        // message.
                        if (mData.isAll?.isNotEmpty() == true && onSelect.size == mData.seatData.size) {
                            mContext.onceToast(mData.isAll)
                        } else {
                            if (mData.seatData.size == onSelect.size) {
                                mContext.onceToast("选择全部退票人时，商品需一起全部取消")
                            } else {
                                if (this@CancelOrderPop.giftCount == 0) {
                                    mContext.onceToast("商品数量已经是0啦")
                                } else {
                                    this@CancelOrderPop.giftCount--
                                    this@CancelOrderPop.giftCount.toString().also { giftCount.text = it }
                                }
                            }
                        }
                    }

                    giftUp.setOnClickListener {
                        // Increments stop at gifCount; for example, with gifCount 2, a third press
                        // only shows a toast.
                        if (this@CancelOrderPop.giftCount >= mData.gifCount) {
                            mContext.onceToast("该商品最多只能退${mData.gifCount}份")
                        } else {
                            this@CancelOrderPop.giftCount++
                            this@CancelOrderPop.giftCount.toString().also { giftCount.text = it }
                        }
                    }
                } else {
                    clGift.gone()
                }
            }

        }

    }


    /**
     * first records whether every seat was checked before the toggle. allCheck uses it to reset
     * giftCount to 0 only when the all-checked state is broken. For example, with three seats
     * checked and giftCount 2, unchecking one sets giftCount to 0.
     */
    fun itemclick(data: List<OrderSeatDataChild>, position: Int) {
        val item = data[position]
        val first = data.filter { it.isCheck }.size == mData.seatData.size
        item.isCheck = !item.isCheck
        mBinding.xrv.adapter?.notifyDataSetChanged()
        allCheck(first)
    }

    /**
     * When all seats are checked, giftCount is forced to gifCount. Otherwise it is reset to 0 only
     * when isAll is true, and any manually chosen count is kept.
     */
    fun allCheck(isAll: Boolean = false) {
        if (mData.seatData.filter { it.isCheck }.size == mData.seatData.size) {
            mBinding.cbAll.setImageResource(R.mipmap.icon_cb_created_order_checked)
            giftCount = mData.gifCount
        } else {
            if (isAll) {
                giftCount = 0
            }
            mBinding.cbAll.setImageResource(R.mipmap.icon_cb_created_order_nor)
        }
        giftCount.toString().also { mBinding.giftCount.text = it }
        mBinding.seatDesc.text =
            "选择退票人(${mData.seatData.filter { it.isCheck }.size}/${mData.seatData.size})"
    }

    /**
     * Slides the popup in from the bottom edge, matching its bottom gravity.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    companion object {
        /**
         * Builds a new popup for each call and shows it at once; the popup keeps no state between
         * calls.
         */
        fun show(
            ctx: Context,
            seatData: CancelOrderData,
            result: (giftCount: Int, ids: List<Int>) -> Unit
        ) {
            CancelOrderPop(ctx, seatData, result).showPopupWindow()
        }
    }


}
