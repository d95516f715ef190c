/*
 * Shows a filterable, paged hotel list for the city passed in the launch intent. initData reads
 * the HoteListData, wires search, refresh, load-more and three filter popups, and binds the
 * adapter to hotelList. Every user change edits the shared params object and calls getLists, which
 * sets the page and asks the view model. Replies come back through the LiveData observers in
 * initObserve; processData appends them to hotelList and refreshes the adapter. page, params and
 * hotelList are shared by all these paths, so each request must go through getLists to keep them
 * consistent.
 */
package com.zalnonix.fasteight.app.order.hotel

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.app.order.bean.HotelData
import com.zalnonix.fasteight.app.order.bean.HotelRoom
import com.zalnonix.fasteight.app.order.hotel.pop.AreaPop
import com.zalnonix.fasteight.app.order.hotel.pop.DistancePop
import com.zalnonix.fasteight.app.order.hotel.pop.StarPop
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActHotellistBinding
import com.zalnonix.fasteight.ext.color
import com.zalnonix.fasteight.ext.getTextString
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.invisible
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setDrawRight
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.setOnRepeatClickListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.updateData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class HotelListAct : BaseVMActivity<ActHotellistBinding, HotelListVM>(R.layout.act_hotellist) {

    /**获取标题 这里写成自定义标题栏*/
    val hoteltitle: String= "酒店/民宿"
    /**
     * initData overwrites the toolbar text directly, prefixing the city name when one is supplied,
     * so this value is only the bare suffix.
     */
    override fun title() = hoteltitle

    //筛选项
    private var starlist: ArrayList<String> = arrayListOf("不限", "星级" ,"星级")
    //星级筛选
    var starPosition = 1

    var priceList: ArrayList<String> = arrayListOf("不限", "价格", "价格")
    /**
     * -1 means no price option has been picked yet; getSortFlage treats it like "no price order",
     * and the popup arrow is swapped only once this is 0 or more.
     */
    var pricePosition = -1

    /**
     * Display labels, kept index-for-index with distancontentList: position 2 shows "1公里内" and
     * sends "1000".
     */
    var distanceList: ArrayList<String> = arrayListOf("不限", "500m内", "1公里内", "3公里内", "5公里内", "10公里内")
    var areaList:ArrayList<HotelListVM.CountyContent> = arrayListOf()
    val  distancontentList = arrayListOf("","500", "1000", "3000", "5000", "10000")
    /**
     * Holds the chosen label, not the metres value; it is passed to DistancePop as the current
     * selection and tested for emptiness before the arrow icon is swapped.
     */
    var distance:String = ""

    //列表参数
    private var page = 0
    /**
     * Replaced in initData by the launch extra and then mutated by every filter, so it always
     * carries the latest full query.
     */
    var params = HoteListData()

    //列表
    var hotelList: ArrayList<HotelData> = ArrayList()

    companion object {
        // Callers must supply params; initData reads this extra with !! and throws if it is
        // absent.
        fun start(ctx: Context, params: HoteListData) {
            Intent(ctx, HotelListAct::class.java).apply {
                putExtra("params",params)
            }.run { ctx.startActivity(this) }
        }
    }



    override fun initData() {
        params = intent.getParcelableExtra("params")!!

        // The reply arrives asynchronously through the getAreaData observer, so areaList may still
        // be empty when the user first taps the distance button.
        mViewModel.getAreaData(params.cityCode)
        // A passed county code only changes the button label; it is cleared below, so the first
        // request carries no county filter until one is picked in AreaPop.
        if (params.countyCode.isNotEmpty()){
            mBinding.distancecreen.text="区域选择"
        }

        if (!params.cityName.isNullOrEmpty()){
            mBaseBinding.includeToolbar.title.text=params.cityName+hoteltitle
        }else{
            mBaseBinding.includeToolbar.title.text=hoteltitle
        }

        // processData treats any page shorter than 10 as the last one, so this limit and that
        // check must change together.
        params.limit = 10
        //默认排序参数
        params.sortFlage = 1

        params.countyCode=""

        getLists(false)
        mBinding.search.setOnRepeatClickListener {
            //点击搜索
            params.hotelName = mBinding.edHotelname.getTextString()
            getLists(false)
        }

        //触底刷新
        mBinding.contentView.setOnLoadMoreListener {
            getLists(true)
        }
        //下拉刷新
        mBinding.contentView.setOnRefreshListener {
            hotelList.clear()
            getLists(false)
        }

        mBinding.starscreen.setOnRepeatClickListener {
            mBinding.line.visible()
            // Before the popup opens, the arrow switches to iv_screenselect once a choice exists;
            // the result callback sets iv_screenselect1.
            if (starPosition>=0){
                mBinding.starscreen.setDrawRight(R.mipmap.iv_screenselect, 14)
            }
            // StarPop is reused for the price menu; each callback stores its position and lets
            // getSortFlage merge both positions into one sort code before reloading.
            StarPop(
                this,
                starPosition, starlist,
                result = { position ->
                    starPosition = position
                    mBinding.starscreen.setTextColor(color(R.color.main_bg))
                    mBinding.starscreen.setDrawRight(R.mipmap.iv_screenselect1, 14)
                  if (position==0){
                      mBinding.starscreen.text = "不限"
                  }
                  if (position==1){
                      mBinding.starscreen.text = "星级 高-低"
                  }
                  if (position==2){
                      mBinding.starscreen.text = "星级 低-高"
                  }
                  getSortFlage(starPosition,pricePosition)
                    //隐藏背景
                    mBinding.line.invisible()
                }
            ).showPopupWindow(mBinding.line)
        }

        mBinding.pricescreen.setOnRepeatClickListener {
            mBinding.line.visible()
            if (pricePosition>=0){
                mBinding.pricescreen.setDrawRight(R.mipmap.iv_screenselect,14)
            }
            StarPop(
                this,
                pricePosition, priceList,
                result = { position ->
                    pricePosition = position
                    mBinding.line.invisible()
                    if (position==0){
                        mBinding.pricescreen.text = "不限"
                    }
                    if (position==1){
                        mBinding.pricescreen.text = "价格 高-低"
                    }
                    if (position==2){
                        mBinding.pricescreen.text = "价格 低-高"
                    }
                    mBinding.pricescreen.setTextColor(color(R.color.main_bg))
                    mBinding.pricescreen.setDrawRight(R.mipmap.iv_screenselect1,14)
                    getSortFlage(starPosition,pricePosition)
                }
            ).showPopupWindow(mBinding.line)
        }
        // Local but captured by the click lambda, so the last area pick persists between popup
        // openings for the life of this screen.
        var selectPosition=-1
        mBinding.distancecreen.setOnRepeatClickListener {
            mBinding.line.visible()
            if (distance.isNotEmpty()){
                mBinding.distancecreen.setDrawRight(R.mipmap.iv_screenselect,14)
            }
            // AreaPop is used only when contryName is non-empty and the area reply has arrived;
            // otherwise the distance menu is shown instead.
            if (params.contryName.isNotEmpty() && areaList.size>0){
                AreaPop(
                    this,
                    params.cityName,areaList,selectPosition,
                    result = { position ->
                        selectPosition = position
                        params.countyCode=areaList[position].adcode
                        mBinding.distancecreen.text = areaList[position].name
                        getLists(false)
                        //隐藏背景
                        mBinding.line.invisible()
                        mBinding.distancecreen.setTextColor(color(R.color.main_bg))
                        mBinding.distancecreen.setDrawRight(R.mipmap.iv_screenselect1,14)
                    }
                ).showPopupWindow(mBinding.line)
            }else{
                DistancePop(
                    this,
                    distanceList,distance,

                    result = { position ->
                        //distance 500 1000 3000 5000 10000
                        params.distance = distancontentList[position]
                        distance=distanceList[position]

                        mBinding.distancecreen.text = distance
                        getLists(false)
                        //隐藏背景
                        mBinding.line.invisible()
                        mBinding.distancecreen.setTextColor(color(R.color.main_bg))
                        mBinding.distancecreen.setDrawRight(R.mipmap.iv_screenselect1,14)
                    }
                ).showPopupWindow(mBinding.line)
            }

        }

        // The adapter holds the same hotelList instance that processData fills, so updateData only
        // has to refresh it.
        mBinding.xrv.vertical(2).bindData(hotelList, R.layout.item_hotel) { holder, t, p ->
            holder.setText(
                R.id.tv_title,
                t.name
            ).setText(
                R.id.tv_price,
                t.bottomPrice.toString()
            ).setText(
                R.id.tv_address,
                t.address
            )
             // Only the first cover photo is used; the else branch still issues a load so each
             // bind sets the image.
             if(!t.kbHotelCoverList.isNullOrEmpty() && t.kbHotelCoverList.size>0){
                holder.loadImage(R.id.img,t.kbHotelCoverList[0].photo)
            }else{
                holder.loadImage(R.id.img, "")
            }

            val star: RatingBar = holder.getView<RatingBar>(R.id.star)
            // The level is shown directly as the number of stars.
            star.rating= t.level.toFloat()
            holder.setOnClickListener(R.id.dest_more){
                HotelDetailAct.start(this,t.id)
            }

            val rv = holder.getView<RecyclerView>(R.id.rv)

            // At most two rooms are previewed: five rooms show the first two, and one or two rooms
            // are shown as they are. INVISIBLE keeps the row height when no rooms exist.
            if (t.kbHotelRoomList!=null && t.kbHotelRoomList.size>0){
                rv.visibility= View.VISIBLE
                val kbHotelRoomList: ArrayList<HotelRoom> = arrayListOf()
                if (t.kbHotelRoomList.size>2){
                    kbHotelRoomList.add(t.kbHotelRoomList[0])
                    kbHotelRoomList.add(t.kbHotelRoomList[1])
                }else{
                    kbHotelRoomList.addAll(t.kbHotelRoomList)
                }

                rv.vertical(2)
                .bindData(kbHotelRoomList, R.layout.item_hotelroom) { holder, t, p ->
                   when(p){
                       0->{
                           holder.setBackgroundResource(R.id.roomname,R.drawable.corner3_solid1566fe)
                       }
                       1->{
                           holder.setBackgroundResource(R.id.roomname,R.drawable.corner3_solid_51c7dd)
                       }

                   }
                    holder.setText(R.id.roomname, t.roomName)

                }
            }else{
                rv.visibility= View.INVISIBLE
            }
        }

    }

    /**
     * Maps the star position (0 to 2) and price position (-1 to 2) to one sort code. For example,
     * star 1 with price -1 gives 1, star 1 with price 2 gives 4, and star 0 with price 1 gives 7.
     * Star 0 with price -1 matches no inner branch, so the previous code is kept. The list then
     * reloads from page 0.
     */
    fun getSortFlage(star:Int,price:Int){
        when(star) {
            0->{
                when (price) {
                    0 -> {
                        params.sortFlage = 0
                    }
                    1 -> {
                        params.sortFlage = 7
                    }
                    2 -> {
                        params.sortFlage = 8
                    }
                }
            }
            1->{
                params.sortFlage = 1
                when (price) {
                    1 -> {
                        params.sortFlage = 3
                    }
                    2 -> {
                        params.sortFlage = 4
                    }
                }
            }
            2->{
                params.sortFlage = 2
                when (price) {
                    1 -> {
                        params.sortFlage = 5
                    }
                    2 -> {
                        params.sortFlage = 6
                    }
                }
            }
        }
        getLists(false)
    }

    /**
     * Pages are zero-based. Load-more advances page; any other call clears the list and restarts
     * at 0, so filters never mix with old results. showLoading here pairs with dismissLoading in
     * the observer.
     */
    private fun getLists(isLoadMore: Boolean) {
        showLoading()
        if (isLoadMore) {
            page++
        } else {
            hotelList.clear()
            page = 0
        }
        params.page = page
        mViewModel.getHoteListData(params)
    }

    /**
     * Clears the refresh and no-more-data states before appending, then decides load-more from the
     * page size. For example, 7 results end paging and 10 leave it open.
     */
    private fun processData(data: List<HotelData>) {
        mBinding.contentView.finishRefresh()
        //防止重复加载更多内容  重置此状态
        mBinding.contentView.resetNoMoreData()
        if (data.isNotEmpty()) {
            hotelList.addAll(data)
        }
        if (data.size < 10) {
            mBinding.contentView.finishLoadMoreWithNoMoreData()
        } else {
            mBinding.contentView.finishLoadMore()
        }
        // The empty view depends on the whole accumulated list, so an empty later page keeps
        // earlier results visible.
        if (hotelList.size>0){
            mBinding.msv.showContent()
        }else{
            mBinding.msv.showEmpty()
        }
        //使用扩展函数更新适配器数据
        mBinding.xrv.updateData(hotelList)
    }

    override fun initObserve() {
        mViewModel.apply {
            getHoteListData.observe(this@HotelListAct) {
                dismissLoading()
                // An empty first page hides the list; processData still ends the refresh and shows
                // the empty state. Later empty pages go through processData so load-more can finish.
                if(page==0&&it.isNullOrEmpty()){
                    mBinding.xrv.gone()
                    processData(emptyList())
                }else{
                    mBinding.xrv.visible()
                    processData(it)
                }

            }
            // Replaced wholesale, so the positions AreaPop returns always index the latest area
            // reply.
            getAreaData.observe(this@HotelListAct) {
                areaList.clear()
                areaList.addAll(it)
            }
        }
    }
}
