/*
 * Holds the location, filter, sort, name and paging parameters of a hotel list query as mutable
 * fields with defaults, and makes the set Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel writes the twelve fields in declaration order. The Parcel constructor, reached
 * through CREATOR.createFromParcel, reads them back in that same order, so the two lists must stay
 * aligned.
 */
package com.zalnonix.fasteight.app.order.bean

import android.os.Parcel
import android.os.Parcelable

data class HoteListData(
    var cityCode: String = "",
    var longitude: String = "",//经度
    var latitude: String = "",//纬度
    var distance: String = "",//距离
    var sortFlage: Int = 0,//排序方式
    var moreFlage: Int = 0,//更多筛选
    var hotelName: String = "",//酒店名称
    var page: Int = 0,
    var limit: Int = 10,
    var countyCode: String = "",
    var cityName: String = "",//城市名称
    var contryName: String = ""
) : Parcelable {
    /**
     * Reads strings and ints by position. Adding, removing or reordering a field therefore needs
     * the same change in writeToParcel, or values shift into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityCode)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(distance)
        parcel.writeInt(sortFlage)
        parcel.writeInt(moreFlage)
        parcel.writeString(hotelName)
        parcel.writeInt(page)
        parcel.writeInt(limit)
        parcel.writeString(countyCode)
        parcel.writeString(cityName)
        parcel.writeString(contryName)
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HoteListData> {
        override fun createFromParcel(parcel: Parcel): HoteListData {
            return HoteListData(parcel)
        }

        override fun newArray(size: Int): Array<HoteListData?> {
            return arrayOfNulls(size)
        }
    }

}
