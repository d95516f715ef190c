/*
 * Holds one notice: its id, title, content, and update time as both a number and text.
 */
package com.zalnonix.fasteight.app.home.bean

data class NoticeData(
    var content: String? = "",
    var noticeId: Int? = 0,
    var noticeTitle: String? = "",
    var updateTime: Long? = 0,
    var updateTimeStr: String? = ""
)
