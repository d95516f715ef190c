/*
 * Holds one hotel's details: price range, address, coordinates, contact, room types and cover
 * images. Latitude and longitude have no defaults, so every construction must supply them.
 */
package com.zalnonix.fasteight.app.order.bean

data class HotelData(
        var highestPrice:Int = 0,//最高价格
        var  bottomPrice:Int = 0,//最低价格
        var  address:String = "",//酒店地址
        var  level:Int = 0,
        var  latitude:Double,//纬度
        var  longitude:Double,//经度
        var  remark:String="",
        var name:String="",//酒店名
        var phone:String="",//联系电话
        var  id:Int = 0,//酒店id
        var kbHotelRoomList:ArrayList<HotelRoom> = arrayListOf(),//房型集合
        var kbHotelCoverList:ArrayList<HotelCover> = arrayListOf()//封面图片
)
