/*
 * Data class of fifteen mutable, nullable strings that each default to empty. The name class is
 * backticked because it is a Kotlin keyword.
 */
package com.zalnonix.fasteight.app.bean

data class Index(
    var `class`: String?="",
    var collect: String?="",
    var fastQuery: String?="",
    var date: String?="",
    var route: String?="",
    var leave: String?="",
    var where: String?="",
    var placeDeparture: String?="",
    var destination: String?="",
    var fastTicket: String?="",
    var customized: String?="",
    var intercity: String?="",
    var tabbar1: String?="",
    var tabbar2: String?="",
    var tabbar3: String?=""
)
