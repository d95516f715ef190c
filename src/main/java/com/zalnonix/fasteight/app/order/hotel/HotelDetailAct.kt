/*
 * Shows one hotel's details. start() passes the hotel id, initData reads it and asks HotelDetailVM
 * for the detail, and the getDetailData observer fills in the name, rating, address, HTML remark,
 * phone, cover banner and room list. Tapping the phone dials the shown number, and tapping the
 * navigation link opens AMap driving navigation to endPoind. endPoind stays at (0.0, 0.0) until
 * detail data arrives, so navigation started before then targets that point.
 */
package com.zalnonix.fasteight.app.order.hotel

import android.content.Context
import android.content.Intent
import android.view.View
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActHoteldetailBinding
import com.zalnonix.fasteight.ext.callPhone
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.loadDataWithBaseURL
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.util.KeyWordUtil
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.youth.banner.indicator.RectangleIndicator

class HotelDetailAct : BaseVMActivity<ActHoteldetailBinding, HotelDetailVM>(R.layout.act_hoteldetail) {

    var orderId: Int = 0
    /**
     * Written by the detail observer and read by the navigation click handler.
     */
    var endPoind: LatLng = LatLng(0.0, 0.0)

    companion object {
        fun start(ctx: Context, id: Int) {
            val intent = Intent(ctx, HotelDetailAct::class.java)
            intent.putExtra("id", id)
            ctx.startActivity(intent)
        }
    }

    override fun title(): String {
        return "酒店详情"
    }

    override fun initObserve() {
        mBinding.phone.setOnRepeatClickListener {
            // Dials whatever text the phone view holds; the observer sets that text from the
            // hotel's phone.
            callPhone(mBinding.phone.getTextString())
        }
        mBinding.destMore.setOnRepeatClickListener {
            val endPoi = Poi("乘客上车点", endPoind, null)
            // Only the end point is given; the start and waypoint arguments are null.
            val params = AmapNaviParams(
                null,
                null,
                endPoi, AmapNaviType.DRIVER, AmapPageType.NAVI
            )
            AmapNaviPage.getInstance().showRouteActivity(
                applicationContext, params, NaviInfoCallBack())
        }

        mViewModel.getDetailData.observe(this) { it ->
            if (it != null) {
                // Stores the hotel's coordinates so that later taps on the navigation link route
                // to them.
                endPoind = LatLng(it.latitude, it.longitude)
                mBinding.tvTitle.text = it.name
                mBinding.star.rating = it.level.toFloat()
                mBinding.address.text = it.address
                // Scroll bars and overscroll are turned off on the remark view before its HTML is
                // loaded.
                mBinding.remark.isVerticalScrollBarEnabled = false;
                mBinding.remark.overScrollMode = View.OVER_SCROLL_NEVER;
                mBinding.remark.loadDataWithBaseURL(it.remark);
                // changeTextColor is called over the whole number, from 0 to its length, with
                // R.color.color_247cff.
                mBinding.phone.text =
                    KeyWordUtil.changeTextColor(
                        0,
                        it.phone.length,
                        it.phone,
                        mBinding.phone,
                        R.color.color_247cff,
                        true
                    )
                val list: ArrayList<BannerDataInfo> = ArrayList()
                // The banner is set up only when a cover list exists, and it gets an adapter only
                // when that list has at least one cover; an empty list leaves it without an
                // adapter.
                it.kbHotelCoverList?.let { list2 ->
                    for (cover in list2) {
                        // Each banner item supplies its cover's photo through the lambda.
                        list.add(BannerDataInfo { cover.photo })
                    }
                    val banner = mBinding.topBanner
                    banner
                        .addBannerLifecycleObserver(this)
                        .setIndicator(RectangleIndicator(this))
                    if (list.size > 0) {
                        banner.setAdapter(DefaultBannerAdapter(banner.context, list, 0))
                    }
                }
                // A null room list leaves rv2 unbound.
                it.kbHotelRoomList?.let { list2 ->
                    mBinding.rv2.vertical().bindData(list2, R.layout.item_hoteldetail) { holder, item,_ ->
                        holder.loadImage(R.id.img, item.photo)
                        holder.setText(R.id.roomname,item.roomName)
                        holder.setText(R.id.tv_price,item.price.toString())
                    }
                }

            }
        }
    }

    override fun initData() {
        // A missing id falls back to 0, and the detail request is still made with it.
        orderId = intent.getIntExtra("id", 0)
        mViewModel.DetailData(orderId)
    }
}
