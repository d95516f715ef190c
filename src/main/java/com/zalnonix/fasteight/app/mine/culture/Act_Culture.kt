/*
 * Shows the culture page: initData asks the view model for data and observes its live data, and
 * each delivered CultureBean fills the top banner from the comma-separated image list and loads
 * the middle and bottom images with Glide.
 */
package com.zalnonix.fasteight.app.mine.culture

import com.bumptech.glide.Glide
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActCultureBinding
import com.zalnonix.fasteight.widget.banner.banner.BannerDataInfo
import com.zalnonix.fasteight.widget.banner.banner.DefaultBannerAdapter
import com.youth.banner.indicator.RectangleIndicator

class Act_Culture : BaseVMActivity<ActCultureBinding, ActCultureVm>(R.layout.act_culture) {

    override fun initData() {
        mViewModel.getCulture()

        // LiveData hands a new observer its latest value, so observing after the request starts
        // does not lose the result.
        mViewModel.getCulture.observe(this) {
            val bannerDataList: MutableList<BannerDataInfo> = ArrayList()

            // Banner and images are only shown when top images are present
            if (!it.topImages.isNullOrEmpty()) {

                // For example "a.png,b.png" gives two banner pages.
                val split = it.topImages.split(",")

                for (s in split) {
                    bannerDataList.add(BannerDataInfo { s })
                }

                mBinding.topBanner.apply {
                    addBannerLifecycleObserver(this@Act_Culture)
                    setIndicator(RectangleIndicator(this@Act_Culture))
                    setAdapter(DefaultBannerAdapter(this@Act_Culture, bannerDataList, 0))
                }

                // dontTransform skips Glide's scale-type transformation for this image only.
                Glide.with(this).load(it.middleImage).dontTransform().into(mBinding.img)

                Glide.with(this).load(it.bottomImage).into(mBinding.ivBottom)
            }
        }
    }

    override fun title(): String? {
        return "《 快巴出行司乘文明公约 》"
    }

    override fun initObserve() {
    }
}
