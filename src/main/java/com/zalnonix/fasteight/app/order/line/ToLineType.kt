/*
 * Declares seven plain enum constants that carry no fields or behaviour.
 */
package com.zalnonix.fasteight.app.order.line

enum class ToLineType {
    Nor,
    Rebook,
    Choose,
    Chater,
    Ad,
    Fast,
    Search
}
