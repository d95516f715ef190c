/*
 * Carries a map point's location, line, timing and flag data in a mutable Kotlin data class that
 * Android can pass between components as a Parcel. writeToParcel lays the fields out in
 * constructor order, and createFromParcel reads them back in that same order, so the two must be
 * edited together. Each nullable number, the nullable Boolean and the nested point are preceded by
 * an int marker: 0 for null and 1 for present. Strings and non-null numbers are written without a
 * marker.
 */
package com.zalnonix.fasteight.app.order

import android.os.Parcel
import android.os.Parcelable

/**
 * All 23 properties are constructor parameters, so the generated equals, hashCode and copy cover
 * every one of them, including the nested customPoint. The nullable fields default to non-null
 * values, so a point built with no arguments still writes a 1 marker for each of them.
 */
data class MyPoint(
            var beforeTime: Int? = 0,
            var calculateDistance: Int = 0,
            var shuttleType: Int = 0,
            var cityCode: String? = "",
            var countyCode: String? = "",
            var pointsCoordinates: String? = "",
            var createTime: Long? = 0,
            var delFlag: String? = "",
            var pointNear: String? = "",
            var driverLineId: Int? = 0,
            var grayFlag: Boolean? = false,
            var customPoint: MyPoint? = null,
            var id: Int? = 0,
            var latitude: Double = 0.0,
            var lineId: Int? = 0,
            var longitude: Double = 0.0,
            var pointAddress: String? = "",
            var locationName: String? = "",
            var pointId: Int = 0,
            var pointType: String? = "",
            var predictTime: Long = 0,
            var pushRadius: Double? = 0.0,
            var updateTime: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyPoint> {
        /**
         * Kotlin evaluates these arguments left to right, so each read consumes the parcel in the
         * same sequence that writeToParcel used. Each marked field reads its marker first and
         * reads the value only when the marker is nonzero. For example, beforeTime = 5 was written
         * as 1 then 5 and comes back as 5, while null was written as a single 0 and nothing more
         * is read for it.
         */
        override fun createFromParcel(parcel: Parcel): MyPoint {
            return MyPoint(
         // beforeTime
              if(parcel.readInt()==0) null else parcel.readInt(),
               // calculateDistance
              parcel.readInt(),
               // shuttleType
              parcel.readInt(),
               // cityCode
              parcel.readString(),
               // countyCode
              parcel.readString(),
               // pointsCoordinates
              parcel.readString(),
               // createTime
              if(parcel.readInt() ==0) null else parcel.readLong(),
               // delFlag
              parcel.readString(),
               // pointNear
              parcel.readString(),
               // driverLineId
              if(parcel.readInt()==0) null else parcel.readInt(),
               // grayFlag
              if(parcel.readInt() ==0) null else parcel.readInt()!=0,
               // customPoint
              if(parcel.readInt() ==0) null else MyPoint.CREATOR.createFromParcel(parcel),
               // id
              if(parcel.readInt() ==0) null else parcel.readInt(),
               // latitude
              parcel.readDouble(),
               // lineId
              if(parcel.readInt() ==0) null else parcel.readInt(),
               // longitude
              parcel.readDouble(),
               // pointAddress
              parcel.readString(),
               // locationName
              parcel.readString(),
               // pointId
              parcel.readInt(),
               // pointType
              parcel.readString(),
               // predictTime
              parcel.readLong(),
               // pushRadius
              if(parcel.readInt() ==0) null else parcel.readDouble(),
               // updateTime
              parcel.readString())
        }
        /**
         * The framework calls this to allocate a typed array, whose slots stay null until they are
         * filled.
         */
        override fun newArray(size: Int): Array<MyPoint?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * grayFlag is written as two ints, so true becomes 1 then 1 and false becomes 1 then 0. A
     * present customPoint writes all of its own fields inline right after its marker, and the
     * creator reads them back by calling itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    // beforeTime
    beforeTime.let { if(it==null)parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(it)} }
    // calculateDistance
    parcel.writeInt(calculateDistance)
    // shuttleType
    parcel.writeInt(shuttleType)
    // cityCode
    parcel.writeString(cityCode)
    // countyCode
    parcel.writeString(countyCode)
    // pointsCoordinates
    parcel.writeString(pointsCoordinates)
    // createTime
    createTime.let { if(it==null)parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeLong(it)} }
    // delFlag
    parcel.writeString(delFlag)
    // pointNear
    parcel.writeString(pointNear)
    // driverLineId
    driverLineId.let { if(it==null)parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(it)} }
    // grayFlag
    grayFlag.let { if(it==null)parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(if(it)1 else 0)} }
    // customPoint
    customPoint.let { if(it==null)parcel.writeInt(0) else {parcel.writeInt(1);it.writeToParcel(parcel,flags)} }
    // id
    id.let { if(it==null)parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(it)} }
    // latitude
    parcel.writeDouble(latitude)
    // lineId
    lineId.let { if(it==null)parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(it)} }
    // longitude
    parcel.writeDouble(longitude)
    // pointAddress
    parcel.writeString(pointAddress)
    // locationName
    parcel.writeString(locationName)
    // pointId
    parcel.writeInt(pointId)
    // pointType
    parcel.writeString(pointType)
    // predictTime
    parcel.writeLong(predictTime)
    // pushRadius
    pushRadius.let { if(it==null)parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeDouble(it)} }
    // updateTime
    parcel.writeString(updateTime)
    }
    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
