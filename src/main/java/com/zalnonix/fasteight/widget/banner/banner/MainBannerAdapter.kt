/*
 * Banner adapter for AdData pages. Binding loads the ad image with Glide, using rounded corners, a
 * full disk cache and a cross-fade, and fills in the title and description. A tap on the item
 * layout clears GlobalInfo.lineTitle and then routes by adSkipType. Type 2432 asks MainVm for a
 * notice by the skip id, and every other type goes to Click65or150. The optional resize height
 * only changes the image URL.
 */
package com.zalnonix.fasteight.widget.banner.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.GlobalInfo
import com.zalnonix.fasteight.app.MainVm
import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.ext.Click65or150
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.youth.banner.adapter.BannerAdapter

class MainBannerAdapter : BannerAdapter<AdData, MainBannerAdapter.BannerViewHolder> {
    private var mRadius: Int = 10
    private var mContext: Context
    var resize: Int = 0;//图片高
    /**
     * Only the five-argument constructor sets mGlobalInfo and mViewModel. With the two-argument
     * constructor they stay unset and a click does nothing.
     */
    lateinit var mGlobalInfo: GlobalInfo
    /**
     * Set in the same constructor as mGlobalInfo, so the isInitialized check on mGlobalInfo in the
     * click handler also covers this field.
     */
    private lateinit var mViewModel: MainVm

    constructor(
        context: Context,
        view: MainVm,
        data: List<AdData>,
        radius: Int,
        glinfo: GlobalInfo,
    ) : super(data) {
        mContext = context
        mRadius = radius
        mGlobalInfo = glinfo
        mViewModel=view
    }

    constructor(context: Context, data: List<AdData>) : super(data) {
        mContext = context
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var img_bg: ImageView = view.findViewById<ImageView>(R.id.img_bg)!!
        var title: TextView = view.findViewById<TextView>(R.id.title)!!
        var desc: TextView = view.findViewById<TextView>(R.id.desc)!!
        var layout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.item_layout)!!
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View = View.inflate(mContext, R.layout.item_pop_main_ad_banner, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: AdData, position: Int, size: Int) {
        // A resize of 0 uses adContent as it is. A positive height such as 400 gives
        // adContent?x-oss-process=image/resize,h_400,m_lfit, a proportionally scaled 400 px high
        // copy.
        var realUrl: String? = if (resize == 0) {
            data.adContent
        } else {
            "${data.adContent}?x-oss-process=image/resize,h_${resize},m_lfit"
        }
        // The corner radius is fixed at 10dp converted to pixels. DiskCacheStrategy.ALL keeps both
        // the source and the transformed image on disk.
        Glide.with(mContext)
            .load(realUrl)
            .apply(RequestOptions().transform(RoundedCorners(mContext.dp2px(10f))).diskCacheStrategy(DiskCacheStrategy.ALL))
            .transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
            .into(holder.img_bg)

        holder.title.text = data.adName
        holder.desc.text = data.remark

        holder.layout.setOnRepeatClickListener {
            // Reading an uninitialised lateinit property throws, so this check must come before
            // any use of mGlobalInfo or mViewModel.
            if (!::mGlobalInfo.isInitialized) return@setOnRepeatClickListener
            mGlobalInfo.lineTitle.value = ""
            // Only skip type 2432 takes the notice path, and the skip id is passed as a string.
            // Every other type, Click65or150 included, gets the context and the same GlobalInfo.
            if (data.adSkipType == 2432) {
                mViewModel.getNoticeVoById(data.adSkipId.toString())
            } else {
                data.Click65or150(mContext, mGlobalInfo)
            }
        }
    }

}
