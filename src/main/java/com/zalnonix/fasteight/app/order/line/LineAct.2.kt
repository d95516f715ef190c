package com.zalnonix.fasteight.app.order.line

/**
 * Each check is true only for its one matching ToLineType value.
 */
fun ToLineType.isRebook(): Boolean {
    return this == ToLineType.Rebook
}

fun ToLineType.isChoose(): Boolean {
    return this == ToLineType.Choose
}

fun ToLineType.isChater(): Boolean {
    return this == ToLineType.Chater
}

fun ToLineType.isAd(): Boolean {
    return this == ToLineType.Ad
}

fun ToLineType.isFast(): Boolean {
    return this == ToLineType.Fast
}

fun ToLineType.isSearch(): Boolean {
    return this == ToLineType.Search
}
