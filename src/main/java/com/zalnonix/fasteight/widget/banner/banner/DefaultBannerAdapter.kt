package com.zalnonix.fasteight.widget.banner.banner

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zalnonix.fasteight.ext.dp2px

/**
 * Banner pages that each show one image (Glide, centre-cropped, corners of radiusDp dp) and report
 * a tap with the page's position.
 */
class DefaultBannerAdapter(
    private val context: Context,
    data: List<BannerDataInfo>,
    private val radiusDp: Int,
    private val clickListener: BannerClickListEner? = null
) : BannerImageAdapter<BannerDataInfo>(data) {

    fun interface BannerClickListEner {
        fun click(i: Int)
    }

    /** Image height in px asked of the image server (OSS resize); 0 loads the original. */
    private var resize = 0

    fun setResize(px: Int) {
        resize = px
    }

    override fun onBindView(holder: BannerImageHolder, data: BannerDataInfo, position: Int, size: Int) {
        val url = data.bannerImageUrl
        val realUrl = if (resize == 0 || url.isNullOrEmpty()) url
        else "$url?x-oss-process=image/resize,h_$resize,m_lfit"
        var request = Glide.with(holder.imageView).load(realUrl)
        request = if (radiusDp > 0) request.transform(CenterCrop(), RoundedCorners(context.dp2px(radiusDp.toFloat())))
        else request.centerCrop()
        request.into(holder.imageView)
        holder.imageView.setOnClickListener { clickListener?.click(position) }
    }
}
