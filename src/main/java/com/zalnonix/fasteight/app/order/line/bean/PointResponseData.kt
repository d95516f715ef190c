/*
 * Groups the start and end StartEndPoint lists as mutable vars, so either list can be replaced
 * after construction.
 */
package com.zalnonix.fasteight.app.order.line.bean

import com.zalnonix.fasteight.app.order.rebook.StartEndPoint

class PointResponseData(startPoint: List<StartEndPoint>,endPoint: List<StartEndPoint>){
    var startPoint :List<StartEndPoint> = startPoint
    var endPoint :List<StartEndPoint> = endPoint
}
