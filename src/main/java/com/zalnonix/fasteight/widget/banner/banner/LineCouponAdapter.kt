/*
 * Banner adapter for LineCouponData pages. Each page loads the coupon's entrance image, and a tap
 * opens WelfareDetailsAct for that coupon's id and then runs the mReslut callback.
 */
package com.zalnonix.fasteight.widget.banner.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.mine.welfare.details.WelfareDetailsAct
import com.zalnonix.fasteight.app.order.line.bean.LineCouponData
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.youth.banner.adapter.BannerAdapter

class LineCouponAdapter : BannerAdapter<LineCouponData, LineCouponAdapter.BannerViewHolder> {
    private var mRadius: Int = 10
    /**
     * A no-op unless the four-argument constructor supplies one.
     */
    var mReslut: () -> Unit = {}
    private var mContext: Context
    var resize: Int = 0;//图片高

    /**
     * Leaves mRadius at 10 and mReslut as the no-op default.
     */
    constructor(context: Context, data: List<LineCouponData>) : super(data) {
        mContext = context
    }

    constructor(context: Context, data: List<LineCouponData>, radius: Int, result: () -> Unit) : super(
        data
    ) {
        mContext = context
        mRadius = radius
        mReslut = result
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var img_bg: ImageView = view.findViewById(R.id.img_bg)

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with a null parent gives no layout params, so match-parent params are set so
        // each page fills the banner.
        val view: View = View.inflate(mContext, R.layout.item_pop_line_coupon_banner, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: LineCouponData, position: Int, size: Int) {
        var realUrl: String? = if (resize == 0) {
            data.banner
        } else {
            data.banner
        }
        holder.img_bg.loadImage(data.entrance, 0, 10f)
        // The details screen is started first and the callback runs after it, so the callback sees
        // the navigation already requested.
        holder.img_bg.setOnRepeatClickListener {
            WelfareDetailsAct.start(mContext,data.id)
            mReslut()
        }
    }
}
