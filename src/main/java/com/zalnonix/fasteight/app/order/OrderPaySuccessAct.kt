/*
 * Shows the screen after an order is paid: it reads the order, line, destination point and title
 * from the launch intent, asks the view model for favorite status, line details, a gift guide
 * image, a service phone and nearby hotels, and then renders each reply in `initObserve`. The
 * `collectStatus` and `lineId` fields are set by the favorite observers and read by the collect
 * button to choose between adding and removing a favorite. The `params` query object is filled in
 * `initData` and reused by the "more hotels" button, so it must be filled before that button can
 * be tapped.
 */
package com.zalnonix.fasteight.app.order

import android.content.Context
import android.content.Intent
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PhoneUtils
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.mine.collect.CollectLineData
import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.app.order.bean.HotelRoom
import com.zalnonix.fasteight.app.order.details.OrderDetailsAct
import com.zalnonix.fasteight.app.order.hotel.HotelDetailAct
import com.zalnonix.fasteight.app.order.hotel.HotelListAct
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActOrderPaySuccessBinding
import com.zalnonix.fasteight.databinding.PopGiftSuccessBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.createCenterPop
import com.zalnonix.fasteight.ext.getDataBinding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.runUiDelay
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.toast
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Its `initData` sends every request and wires the buttons, and its `initObserve` applies each
 * view model result to the layout.
 */
class OrderPaySuccessAct :
    BaseVMActivity<ActOrderPaySuccessBinding, OrderPaySuccessVm>(R.layout.act_order_pay_success) {
    //0没收藏 1已收藏
    var collectStatus = 0
    /**
     * Holds the favorite record id from `lineOfOrderIsFavorite` or `addCollect`, not the line id
     * passed in the intent; delete requests send this value.
     */
    var lineId: Long? = 0L
    /**
     * Filled by the `getSpecialLineById` observer and not read anywhere else in this class.
     */
    var mData: CollectLineData? = null
    /**
     * Hotel search query built in `initData`; the same instance is passed to `HotelListAct` and
     * exposed through `params_2`.
     */
    private val params = HoteListData()
    var isAlternate = false
    /**
     * Becomes true after the favorite hint has been shown once, so later non-favorite replies do
     * not show it again.
     */
    var isFirst = false
    var orderId = 0L
    override fun title(): String {
        return "支付成功"
    }

    companion object {
        /**
         * `isAlternate` travels as an Int: 1 selects the alternate flow, and any other value
         * selects the normal flow.
         */
        fun start(ctx: Context, orderId: Long, lineId: Long, endcityname: String?, mypoint: MyPoint?, isAlternate: Int = 0, title: String = "") {
            val intent = Intent(ctx, OrderPaySuccessAct::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("lineId", lineId)
            intent.putExtra("isAlternate", isAlternate)
            intent.putExtra("mypoint", mypoint)
            intent.putExtra("endCityName", endcityname)
            intent.putExtra("title", title)
            ctx.startActivity(intent)
        }
    }

    override fun initData() {
        // The company lookup uses the globally selected city, not the destination city from the
        // intent.
        mViewModel.getCompanyByAreaCode(with(City) { City.getGlobalCity().getNewCode() })
        orderId = intent.getLongExtra("orderId", 0L)
        val lId = intent.getLongExtra("lineId", 0L)
        val isAlternate1 = intent.getIntExtra("isAlternate", 0)
        val mypoint = intent.getParcelableExtra<MyPoint>("mypoint")
        val endCityName = intent.getStringExtra("endCityName")
        val title = intent.getStringExtra("title")
        // An absent or empty title falls back to the default "支付成功" text.
        mBinding.tv.text= if(title.isNullOrEmpty()) "支付成功" else title
        isAlternate = isAlternate1 == 1

        mViewModel.lineOfOrderIsFavorite(lId)//判断线路是否被收藏
        mViewModel.getSpecialLineById(lId)
        // The guide image request receives the alternate flag as 1 or 0, matching how
        // `isAlternate` was decoded above.
        mViewModel.getGuideImg(orderId, if (isAlternate) 1 else 0)
        // The service phone is only requested in the normal flow, so the phone icon can only
        // appear for non-alternate orders.
        if (!isAlternate){
            mViewModel.getOrderServicePhone(orderId)
        }

        mBinding.collect.setOnRepeatClickListener {
            // Adding uses the line id from the intent, while removing uses the favorite id stored
            // in `lineId`, which becomes 0 if that field is null.
            if (collectStatus == 0) {
                mBinding.llHint.gone()
                mViewModel.addCollect(lId)
            } else {
                mViewModel.delCollect(listOf(lineId ?: 0))
            }
        }

        mBinding.run {
            gotoOrderDetails.setOnRepeatClickListener {
                // In the alternate flow, a 1 is posted on the "alternate_pay_success" bus for
                // other screens to react to, instead of opening the order details. Both branches
                // close this screen.
                if (isAlternate){
                    LiveEventBus.get<Int>("alternate_pay_success").post(1)
                }else{
                    OrderDetailsAct.start(this@OrderPaySuccessAct, orderId)
                }
                finish()
            }
            destMore.setOnRepeatClickListener {
                HotelListAct.start(this@OrderPaySuccessAct,params)
            }
        }
        params.longitude = mypoint?.longitude.toString()
        params.latitude = mypoint?.latitude.toString()
        params.cityCode = mypoint?.cityCode.toString()
        // A null endcityname from start becomes an empty city name.
        params.cityName = endCityName ?: ""
        // At most 6 hotels are requested for the preview list.
        params.limit = 6
        mViewModel.getHoteListData(params)
    }

    override fun initObserve() {
        mViewModel.run {
            // A null result shows nothing. Otherwise, a centered popup shows the guide image. The
            // left button closes it, and the right button opens the gift details while leaving the
            // popup open.
            getGuideImg.observe(this@OrderPaySuccessAct) { data ->
                if (data != null) {
                    val bind =
                        this@OrderPaySuccessAct.getDataBinding<PopGiftSuccessBinding>(R.layout.pop_gift_success)
                    val pop = this@OrderPaySuccessAct.createCenterPop(bind)
                    pop!!.setBackgroundColor(this@OrderPaySuccessAct.color(R.color.black_alpha_aa))
                    bind.img.loadImage(data.guideImg, 0, 0f)
                    pop.showPopupWindow()
                    bind.left.setOnRepeatClickListener {
                        pop.dismiss()
                    }
                    bind.right.setOnRepeatClickListener {
                        GiftDetailsAct.start(this@OrderPaySuccessAct,data.id)
                    }

                }
            }
            lineOfOrderIsFavorite.observe(this@OrderPaySuccessAct) { resp ->
                if (resp.favoriteId > 0) {
                    collectStatus = 1
                    mBinding.collectStatus.text = "已收藏"
                    mBinding.ivCollect.setImageResource(R.mipmap.icon_collect_sel)
                    lineId = resp.favoriteId
                } else {
                    collectStatus = 0
                    mBinding.collectStatus.text = "收藏路线 "
                    mBinding.ivCollect.setImageResource(R.mipmap.icon_collect_nor)
                    if (!isFirst) {
                        // The hint appears for 5000 ms and then hides. Tapping collect before then
                        // also hides it.
                        mBinding.llHint.visible()
                        runUiDelay(5000) {
                            mBinding.llHint.gone()
                        }
                        isFirst = true
                    }
                }
            }
            getSpecialLineById.observe(this@OrderPaySuccessAct) {
                mData = it
            }
            addCollect.observe(this@OrderPaySuccessAct) {//收藏成功
                // The value returned by the add call becomes the id that a later tap will delete.
                lineId = it
                toast("添加收藏成功")
                mBinding.collectStatus.text = "已收藏"
                collectStatus = 1
                mBinding.ivCollect.setImageResource(R.mipmap.icon_collect_sel)
            }
            // `lineId` is left unchanged here. A re-add replaces it through the `addCollect`
            // observer.
            delCollect.observe(this@OrderPaySuccessAct) {//取消收藏成功
                mBinding.collectStatus.text = "收藏路线 "
                toast("取消收藏成功")
                collectStatus = 0
                mBinding.ivCollect.setImageResource(R.mipmap.icon_collect_nor)
            }
            getHoteListData.observe(this@OrderPaySuccessAct){
                // The list is shown only when the result is non-null and has at least one hotel.
                // Otherwise, the whole hotel block is hidden.
                if (it != null && it.isNotEmpty() && it.size!=0  ) {
                    mBinding.hotelview.visible()
                    mBinding.rv2.vertical(2).bindData(it,R.layout.item_hotel) { item ,hotel,_->
                        item.setText(R.id.tv_title,hotel.name)
                        // The first cover photo is used. Without covers, an empty path is loaded
                        // so the image view is still set.
                        if (hotel.kbHotelCoverList!=null && hotel.kbHotelCoverList.size>0){
                            item.loadImage(R.id.img,hotel.kbHotelCoverList[0].photo)
                        }else{
                            item.loadImage(R.id.img,"")
                        }
                        (item.getView<RatingBar>(R.id.star)).rating=hotel.level.toFloat()
                        item.setText(R.id.tv_price,hotel.bottomPrice.toString())
                        item.setText(R.id.tv_address,hotel.address)
                        item.setOnClickListener(R.id.dest_more){
                            HotelDetailAct.start(this@OrderPaySuccessAct,hotel.id)
                        }
                        val rv=item.getView<RecyclerView>(R.id.rv)
                        // Each hotel shows at most two rooms. For example, 3 rooms give rooms 0
                        // and 1, while a list of 1 or 2 rooms is shown as is.
                        if (hotel.kbHotelRoomList!=null){
                            val temp: MutableList<HotelRoom> = ArrayList()
                            if (hotel.kbHotelRoomList.size>2){
                                temp.add(hotel.kbHotelRoomList[0])
                                temp.add(hotel.kbHotelRoomList[1])
                            }else{
                                temp.addAll(hotel.kbHotelRoomList)
                            }
                            rv.vertical(2).bindData(temp ,R.layout.item_hotelroom){ it ,item,p->
                                if (p==0){
                                    it.setBackgroundResource(R.id.roomname,R.drawable.corner3_solid1566fe)
                                }else if(p==1){
                                    it.setBackgroundResource(R.id.roomname,R.drawable.corner3_solid_51c7dd)
                                }
                                it.setText(R.id.roomname,item.roomName)
                            }
                        }else{
                            // Clears any adapter previously set on this row's inner list, so a
                            // hotel without rooms shows no room rows.
                            rv.adapter = null
                        }
                    }
                    // The loading dialog is dismissed whether or not hotels arrive.
                    dismissLoading()
                }else{
                    mBinding.hotelview.gone()
                    dismissLoading()
                }
            }

            getServicePhoneData.observe(this@OrderPaySuccessAct){ data ->//splineType为2或3时可拨打电话
                if (data.splineType==2 || data.splineType==3){
                    if (data.operatePhone!=null && data.operatePhone!!.isNotEmpty()){
                        mBinding.ivPhone.visible()
                        mBinding.ivPhone.setOnClickListener {
                            PhoneUtils.dial(data.operatePhone!!)
                        }
                    }
                }

            }

        }
    }

    /**
     * Returns the same `params` instance, so changes made through it affect the query used by the
     * "more hotels" button.
     */
    val params_2: HoteListData
        get() = params
}
