/*
 * Shows the hotels for one destination. start() puts a HoteListData into the intent as a
 * Parcelable, initData reads it back, sets the header and asks HotelListVM2 to load hotels for it,
 * and the getHoteListData observer draws whatever list comes back. Each hotel card shows at most
 * two of its rooms in a nested list and opens HotelDetailAct by hotel id, while the header's more
 * link passes the same params on to HotelListAct.
 */
package com.zalnonix.fasteight.app.order.hotel

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.R
import com.zalnonix.fasteight.app.order.bean.HotelRoom
import com.zalnonix.fasteight.app.order.bean.HoteListData
import com.zalnonix.fasteight.base.BaseVMActivity
import com.zalnonix.fasteight.databinding.ActHotellist2Binding
import com.zalnonix.fasteight.ext.gone
import com.zalnonix.fasteight.ext.loadImage
import com.zalnonix.fasteight.ext.setOnClickListener
import com.zalnonix.fasteight.ext.visible
import com.zalnonix.fasteight.widget.easyadapter.bindData
import com.zalnonix.fasteight.widget.easyadapter.vertical

class HolelListAct2 : BaseVMActivity<ActHotellist2Binding, HotelListVM2>(R.layout.act_hotellist2) {

    var params: HoteListData = HoteListData()
    companion object {
        fun start(ctx: Context, params: HoteListData) {
            val intent = Intent(ctx, HolelListAct2::class.java)
            // The cast selects the Parcelable overload of putExtra, and initData reads the value
            // back under the same "params" key.
            intent.putExtra("params", params as Parcelable)
            ctx.startActivity(intent)
        }
    }

    override fun title(): String {
        return "目的地酒店/民宿"
    }

    override fun initObserve() {
        mViewModel.getHoteListData.observe(this) { it ->
            if (it==null || it.isEmpty()||it.size==0){
                mBinding.hotelview.gone()
                dismissLoading()
            }else{
                mBinding.hotelview.visible()
                mBinding.rv2.vertical(2).bindData(it,R.layout.item_hotel){holder,item,_ ->
                    holder.setText(R.id.tv_title,item.name)
                    // Uses only the first cover photo and falls back to an empty image path when a
                    // hotel has none.
                    if (item.kbHotelCoverList!=null&&item.kbHotelCoverList.size>0){
                        holder.loadImage(R.id.img,item.kbHotelCoverList[0].photo)
                    }else{
                        holder.loadImage(R.id.img,"")
                    }
                   val starbar= holder.getView<RatingBar>(R.id.star)
                   starbar.rating=item.level.toFloat()
                    holder.setText(R.id.tv_price,item.bottomPrice.toString())
                    holder.setText(R.id.tv_address,item.address)
                    holder.setOnClickListener(R.id.dest_more){
                        // Inside this lambda `this` is the activity, so the detail screen opens
                        // from here with the hotel's id.
                        HotelDetailAct.start(this,item.id)
                    }
                    val rv = holder.getView<RecyclerView>(R.id.rv)
                    if (item.kbHotelRoomList!=null){
                        val list =ArrayList<HotelRoom>()
                        // Caps the nested list at two rooms: a hotel with 5 rooms shows rooms 0
                        // and 1, and one with 2 or fewer rooms shows all of them through addAll.
                        if (item.kbHotelRoomList.size>2){
                            list.add(item.kbHotelRoomList[0])
                            list.add(item.kbHotelRoomList[1])
                        }else{
                            list.addAll(item.kbHotelRoomList)
                        }
                        rv.vertical(2).bindData(list,R.layout.item_hotelroom){holder2,item2,pos->
                            if (pos==0){
                                holder2.setBackgroundResource(R.id.roomname,R.drawable.corner3_solid1566fe)
                            }else if (pos==1){
                                holder2.setBackgroundResource(R.id.roomname,R.drawable.corner3_solid_51c7dd)
                            }
                            holder2.setText(R.id.roomname,item2.roomName)
                        }
                    }else{
                        // With no room list the nested adapter is cleared, so the card shows no
                        // rooms.
                        rv.adapter = null
                    }
                }
                dismissLoading()
            }
        }
    }

    override fun initData() {
        // The `!!` throws if the activity was opened without the "params" extra, so it must be
        // started through start().
        params = intent.getParcelableExtra<Parcelable>("params")!! as HoteListData
        mBinding.tvname.text = params.contryName + "·酒店/民宿";
        mBinding.destMore.setOnClickListener {
            HotelListAct.start(this,params)
        }
        // The result arrives through the getHoteListData observer registered in initObserve.
        mViewModel.getHoteListData(params)
    }
}
