/*
 * Holds a point record, with latitude and longitude as strings, as a data class whose every
 * property is nullable, mutable and defaulted, so it can be built with no arguments and filled in
 * field by field.
 */
package com.zalnonix.fasteight.app.mine.collect

/**
 * Equality and hashCode cover all 24 properties, and each Any() default is a new object compared
 * by identity, so StartPoint() == StartPoint() is false; class needs backticks because it is a
 * Kotlin keyword.
 */
data class StartPoint(var beforeTime: Int? = 0,
                      var cityCode: String? = "",
                      var `class`: String? = "",
                      var countyCode: Any? = Any(),
                      var createTime: Long? = 0,
                      var delFlag: String? = "",
                      var expirationTime: Any? = Any(),
                      var id: Int? = 0,
                      var latitude: String? = "",
                      var lineId: Int? = 0,
                      var lineIdList: Any? = Any(),
                      var longitude: String? = "",
                      var pointAddress: String? = "",
                      var pointSort: Int? = 0,
                      var pointType: String? = "",
                      var pointTypeName: Any? = Any(),
                      var positionIconPath: Any? = Any(),
                      var positionType: Any? = Any(),
                      var positionTypeName: Any? = Any(),
                      var pushRadius: Double? = 0.0,
                      var rangePrice: Double? = 0.0,
                      var scenicId: Any? = Any(),
                      var updateTime: Any? = Any(),
                      var willExpireFlag: Any? = Any()
) {

}
