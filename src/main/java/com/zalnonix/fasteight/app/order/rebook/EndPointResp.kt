/*
 * Data holder for a mutable StartEndPoint list, which starts empty unless one is passed in.
 */
package com.zalnonix.fasteight.app.order.rebook

data class EndPointResp(
    var endPoint: MutableList<StartEndPoint> = mutableListOf()
)
