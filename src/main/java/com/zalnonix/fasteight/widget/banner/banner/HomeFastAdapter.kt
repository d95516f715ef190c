/*
 * Banner adapter in which each page binds one HomeFastData's childData into an inner RecyclerView,
 * set up through vertical(2) and bindData. Each child shows its image and adName, and tapping the
 * image passes that child to the mReslut callback. The point indicator depends on the whole page
 * list, not on the page being bound.
 */
package com.zalnonix.fasteight.widget.banner.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.home.bean.HomeFastData
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical
import com.youth.banner.adapter.BannerAdapter

class HomeFastAdapter(
    context: Activity,
    data: MutableList<HomeFastData>
) : BannerAdapter<HomeFastData, HomeFastAdapter.BannerViewHolder>(data) {
    private var mContext: Activity = context
    /**
     * Holds the same list handed to the base class; onBindView reads only its size.
     */
    lateinit var mData:MutableList<HomeFastData>
    /**
     * A no-op by default, so image taps do nothing unless the three-argument constructor supplies
     * a callback.
     */
    var mReslut: (it: HomeFastData) -> Unit = {}

    init {
        mData=data
    }

    /**
     * Delegates to the primary constructor, so init has already set mData before the callback is
     * stored.
     */
    constructor(context: Activity, data: MutableList<HomeFastData>,result: (it: HomeFastData) -> Unit) : this(context,data) {
        mReslut=result
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without these ids fail as soon as the holder is created.
         */
        var rv: RecyclerView = view.findViewById<RecyclerView>(R.id.rv)!!
        var point: ImageView = view.findViewById<ImageView>(R.id.point)!!

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view: View = View.inflate(mContext, R.layout.item_banner_home_fast, null)
        // Inflating with a null parent leaves the view without layout params, so match-parent
        // params are set here to make the page fill the banner.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(view)
    }

    override fun onBindView(bannerViewHolder: BannerViewHolder, data: HomeFastData, position: Int, size: Int) {
        // With one page, e.g. mData.size 1, the point is hidden; with 2 or more it is shown.
        if (mData.size >1){
            bannerViewHolder.point.visible()
        }else{
            bannerViewHolder.point.gone()
        }
        bannerViewHolder.rv.vertical(2).bindData(data.childData, R.layout.item_banner_home_fast_item) { holder, t, position ->
            holder.loadImage(R.id.iv, url = "${t.showImg}?x-oss-process=image/resize,h_300,m_lfit")
            holder.setText(R.id.tv, t.adName)
            holder.setOnClickListener(R.id.iv){
                mReslut(t)
            }
        }

    }


}
