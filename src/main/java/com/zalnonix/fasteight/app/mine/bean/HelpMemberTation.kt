/*
 * Holds six mutable String fields, each defaulting to empty, so an instance can be built with no
 * arguments.
 */
package com.zalnonix.fasteight.app.mine.bean

data class HelpMemberTation(
    var certificationStatus: String = "",
    var urgentFlag: String = "",
    var itinerarySharing: String = "",
    var realTimeTraffic: String = "",
    var realName: String = "",
    var idCard: String = "",
)
