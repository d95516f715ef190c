/*
 * Holds one product's id, unit price, count and total price, each defaulting to zero.
 */
package com.zalnonix.fasteight.app.order

data class ProductPrice(
    var count: Int = 0,
    var productAllPrice: Double = 0.0,
    var productId: Int = 0,
    var productPrice: Double = 0.0
)
