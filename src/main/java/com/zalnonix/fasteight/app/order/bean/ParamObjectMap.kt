/*
 * Holds two optional payloads, both null unless a caller sets them.
 */
package com.zalnonix.fasteight.app.order.bean

data class ParamObjectMap(
    /*** 积攒专线需要
     * */
    var kbSpecialLineInfo: KbSpecialLineInfo? = null,
    /*** 客运券需要
     * */
    var kbCourtesyDTO: KbCourtesyDTO? = null
)
