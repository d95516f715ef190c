package com.zalnonix.fasteight.widget.banner.banner

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.zalnonix.fasteight.ext.dp2px

/**
 * Banner of a lost-and-found item's photos: each photo shown whole (fit centre, corners of
 * radiusDp dp); a tap reports the photo's position (to open the preview there).
 */
class LostBannerAdapter(
    private val context: Context,
    data: List<BannerDataInfo>,
    private val radiusDp: Int,
    private val onClick: (Int) -> Unit
) : BannerImageAdapter<BannerDataInfo>(data) {

    override fun onBindView(holder: BannerImageHolder, data: BannerDataInfo, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        var request = Glide.with(holder.imageView).load(data.bannerImageUrl)
        request = if (radiusDp > 0) request.transform(FitCenter(), RoundedCorners(context.dp2px(radiusDp.toFloat())))
        else request.fitCenter()
        request.into(holder.imageView)
        holder.imageView.setOnClickListener { onClick(position) }
    }
}
