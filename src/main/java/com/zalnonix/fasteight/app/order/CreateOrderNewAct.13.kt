package com.zalnonix.fasteight.app.order

import android.content.Intent
import android.graphics.Paint
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.fasteight.app.mine.bean.VipFlagData
import com.zalnonix.fasteight.app.mine.contact.ContactData
import com.zalnonix.fasteight.app.mine.vip.VipAct
import com.zalnonix.fasteight.app.order.bean.DriverLineDetailsData2
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCreateOrderNewBinding
import com.zalnonix.fasteight.ext.checkLocationPermission
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.onceToast
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.startAct
import com.zalnonix.fasteight.ext.twoWithZero
import com.zalnonix.fasteight.ext.visible

// Excerpt: this file shows the last part of the class. It covers the gift display and its count,
// the remaining seat count, and the companion launcher.
// Members used from other parts of the class:
//   fun setGotoVip(isGotoVip: Boolean)
//   fun pricing()
class CreateOrderNewAct : BaseVMActivity<ActCreateOrderNewBinding, CreateOrderNewVm>() {

    private lateinit var mSelectContactList: MutableList<ContactData>

    private var mData: DriverLineDetailsData2? = null

    private var mVipFlag: VipFlagData? = null


    private var isFromChartered: Boolean = false

    private var isDispatch: Boolean = false

    private var isRealName: Boolean = false

    var isAlternate = false

    private var daCount: Int = 1
    private var xiaoCount: Int = 0

    var giftCount: Int = 0 //选择的礼品数量


    /**
     * Does nothing until both mData and mVipFlag are set, so it must run again once the later of
     * the two arrives.
     */
    private fun setGift() {
        // 赠品
        if(mData == null || mVipFlag == null){
            return
        }
        val data = mData!!.paramObjectMap?.kbCourtesyDTO
        if(data != null){
            // The gift row stays hidden only for a zero-buy gift when vipFlag is false. A zero-buy
            // gift with vipFlag true but memberFlagVipFlag false shows the full price and the
            // open-VIP prompt instead.
            if (!(mVipFlag!!.vipFlag.not() &&  data.isZeroBuy == 1)){
                mBinding.llGift.visible()
                mBinding.ivGift.loadImage(data.productImg, 0, 8f)
                mBinding.ivGift.setOnRepeatClickListener {
                    GiftDetailsAct.start(this,data.id)
                }
                mBinding.tvGiftName.text = data.productName
                if (data.isZeroBuy == 1){
                    mBinding.tvGiftTag.visible()
                    if (mVipFlag!!.memberFlagVipFlag){
                        mBinding.tvGiftPrice.text = "0"
                        mBinding.tvGiftOldPrice.visible()
                        mBinding.tvGiftOldPrice.text = "原价" + twoWithZero(data.productPrice)
                        // OR keeps the view's existing paint flags and only adds the
                        // strike-through.
                        mBinding.tvGiftOldPrice.paintFlags =
                            mBinding.tvGiftOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        mBinding.llGiftCount.visible()
                        mBinding.llOpenVip.gone()
                        mBinding.tvGiftTag.visible()
                    }else{
                        mBinding.tvGiftPrice.text = twoWithZero(data.productPrice).toString()
                        mBinding.tvGiftOldPrice.gone()
                        mBinding.llOpenVip.visible()
                        mBinding.llGiftCount.gone()
                        mBinding.tvGiftTag.gone()
                        mBinding.vipOpen.setOnRepeatClickListener {
                            setGotoVip(true)
                            startAct(VipAct::class.java)
                        }
                    }
                }else{
                    mBinding.tvGiftPrice.text = twoWithZero(data.productPrice).toString()
                    mBinding.tvGiftTag.gone()
                    mBinding.llOpenVip.gone()
                    mBinding.llGiftCount.visible()
                }
                // Each call to setGift replaces these listeners, so they always use the latest
                // data.
                mBinding.giftDown.setOnClickListener {
                    // Keeps giftCount from going negative. The count is also not lowered when an
                    // upper limit drops later.
                    if(giftCount == 0){
                        onceToast("商品数量已经是0啦")
                        return@setOnClickListener
                    }

                    giftCount--
                    mBinding.giftCount.text = giftCount.toString()

                    // The total depends on giftCount, so it is recalculated after every change.
                    pricing()
                }
                mBinding.giftUp.setOnClickListener {
                    // Upper limits per tap: zero-buy with vipRestrict 0 is capped by freeNum when
                    // the checkbox is checked, by the selected contacts in real-name mode, and by
                    // daCount + xiaoCount otherwise. Any other zero-buy gift is capped at 1, and a
                    // paid gift at 999.
                    if (data.isZeroBuy==1 && data.vipRestrict == 0){//VIP限制为0
                        if (mBinding.checkbox.isChecked) {
                            if (giftCount >= mData!!.freeNum) {
                                onceToast("该商品最多可买${mData!!.freeNum}份")
                                return@setOnClickListener
                            }
                        }else if (isRealName){
                            //是实名
                            if(mSelectContactList.size==0){
                                onceToast("请先添加乘客人")
                                return@setOnClickListener
                            }
                            // With 3 contacts chosen, the count can rise to 3. A fourth tap only
                            // shows the toast.
                            if (giftCount >= mSelectContactList.size) {
                                onceToast("该商品最多可买${mSelectContactList.size}份")
                                return@setOnClickListener
                            }
                        }else {
                            if(giftCount >= (daCount + xiaoCount)){
                                onceToast("该商品最多可买${daCount + xiaoCount}份")
                                return@setOnClickListener
                            }
                        }
                    }else if (data.isZeroBuy==1){
                        if(giftCount >= 1){
                            onceToast("该商品最多可买1份")
                            return@setOnClickListener
                        }

                    }else{
                        if(giftCount >= 999){
                            onceToast("该商品最多可买999份")
                            return@setOnClickListener
                        }

                    }



                    giftCount++
                    mBinding.giftCount.text = giftCount.toString()

                    pricing()


                }
            }
        }
    }

    /**
     * 设置自己选择的每辆车剩余座位数
     */
    fun setResidueCount() {
        // Hidden for alternate orders and for lineType 2.
        if (!isAlternate && !(mData != null && mData!!.lineType == 2)) {
            // For example, freeNum 12 with daCount 1 and xiaoCount 0 gives 11. On lineType 3 that
            // shows "有票", and 9 or fewer shows the number.
            val residue = mData!!.freeNum - daCount - xiaoCount
            //线路类型3：剩余座位多于9时只显示有票
            if(mData != null && mData!!.lineType == 3){
                if(residue > 9){
                    mBinding.count.text = "有票"
                }else{
                    mBinding.count.text = "剩余座位：$residue"
                }
            }else{
                mBinding.count.text = "剩余座位：$residue"
            }
        } else {
            mBinding.count.gone()
        }
    }

    override fun title(): String {
        return "订单"
    }


    companion object {
        fun start(
            ctx: AppCompatActivity,
            driverCityLineId: Long,
            calendarPriceFlag: Int,
            date: Long,
            isAlternate: Boolean = false,
            isFromChartered: Boolean = false,
            isDispatch: Boolean = false,
            lineId: Long = 0,
            cityCode: String = "",

            endCity: String? = "",
            contryCode: String? = "",
            contryName: String? = ""
        ) {
            // The activity opens only from the permission callback, so nothing starts unless the
            // location check passes.
            checkLocationPermission(ctx) {
                // The receiving side reads values by these exact key strings, including
                // "contryCode" and "contryName".
                ctx.startActivity(Intent(ctx, CreateOrderNewAct::class.java).apply {
                    putExtra("contryName", contryName)
                    putExtra("lineId", lineId)
                    putExtra("driverCityLineId", driverCityLineId)
                    putExtra("calendarPriceFlag", calendarPriceFlag)
                    putExtra("date", date)
                    putExtra("isAlternate", isAlternate)
                    putExtra("isFromChartered", isFromChartered)
                    putExtra("isDispatch", isDispatch)
                    putExtra("cityCode", cityCode)
                    putExtra("contryCode", contryCode)
                    putExtra("endCity", endCity)
                })
            }
        }

    }

}
