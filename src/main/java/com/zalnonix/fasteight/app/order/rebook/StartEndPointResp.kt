/*
 * Response model that holds the lists of start and end points.
 */
package com.zalnonix.fasteight.app.order.rebook

data class StartEndPointResp(
    var endPoint: MutableList<StartEndPoint> = mutableListOf(),
    var startPoint: MutableList<StartEndPoint> = mutableListOf()
)
